/*
 * Turns screen requests for topics, comments, likes, gifts, gift packs, the wallet and image
 * saving into repository calls, and exposes each result as observable LiveData. Each kind of
 * request has a private EventLiveData built with EventLiveData.of. Its lambda maps the posted
 * parameter to one TopicRepository call that yields a Resource. The public post methods pack their
 * arguments into a parameter object and call postEvent on the matching event. The matching result
 * property returns that same object typed as LiveData. The events share only the repository, so a
 * caller observes the result that belongs to the post method it used.
 */
package com.talrolia.social.business.topic

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.talrolia.social.business.entity.CommentParam
import com.talrolia.social.business.entity.CreateTopicReq
import com.talrolia.social.business.entity.DeleteDynamicParams
import com.talrolia.social.business.entity.DynamicCommentListResp
import com.talrolia.social.business.entity.FindUser
import com.talrolia.social.business.entity.GiftMenu
import com.talrolia.social.business.entity.GiftPack
import com.talrolia.social.business.entity.GiftPackHistory
import com.talrolia.social.business.entity.GiveRewards
import com.talrolia.social.business.entity.PageParams
import com.talrolia.social.business.entity.PageTopicParams
import com.talrolia.social.business.entity.PageTowParams
import com.talrolia.social.business.entity.RedeemGiftPack
import com.talrolia.social.business.entity.TopicReq
import com.talrolia.social.business.entity.TopicType
import com.talrolia.social.business.entity.Wallet
import qncx.external.common.base.EventLiveData
import qncx.external.common.base.Resource
import qncx.external.common.network.model.Page

class TopicViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * One repository instance serves every event lambda below; it is created here rather than
     * passed in, so every request goes through TopicRepositoryImpl.
     */
    private var repository: TopicRepository = TopicRepositoryImpl()

    /**
     * Gets the CreateTopicReq that postTopic fills in and passes it unchanged to the repository.
     */
    private val createTopic = EventLiveData.of<CreateTopicReq, Resource<String>> {
        repository.createTopic(it)
    }
    /**
     * postLike and removeLike call different repository methods and report on separate results.
     * Observe the result that matches the request method used.
     */
    private val postLike = EventLiveData.of<LikeParams, Resource<String>> {
        repository.postLike(it.relevanceId, it.type)
    }

    /**
     * The lambda never reads its Int; postTopicTypeList posts 0 only so that getTopicType runs.
     */
    private val topicType = EventLiveData.of<Int, Resource<ArrayList<TopicType>>> {
        repository.getTopicType()
    }
    private val findUser = EventLiveData.of<PageParams, Resource<Page<FindUser>>> {
        repository.getFindType(it.page, it.size)
    }
    /**
     * The application context is handed to the repository together with the image URL, so the
     * event this view model keeps holds no activity.
     */
    private val saveImg = EventLiveData.of<SaveParams, Resource<String>> {
        repository.saveImg(it.context, it.imgUrl)
    }
    /**
     * The lambda does not read its String and calls the no-argument getTopicList, which differs
     * from the three-argument call used by topicListEvent.
     */
    private val topicTypeList = EventLiveData.of<String, Resource<ArrayList<TopicType>>> {
        repository.getTopicList()
    }
    private val comment = EventLiveData.of<CommentParam, Resource<String>> {
        repository.putComment(it)
    }
    /**
     * CommentListParams holds page first, but the repository takes targetId first, so the lambda
     * swaps the order; a change to the data class fields needs the same change here.
     */
    private val commentList = EventLiveData.of<CommentListParams, Resource<Page<DynamicCommentListResp>>> {
        repository.getCommentList(it.targetId, it.page)
    }
    /**
     * Void events carry no payload: their post methods pass null, the only value a Void can hold.
     */
    private val giftMenuList = EventLiveData.of<Void, Resource<ArrayList<GiftMenu>>> {
        repository.giftMenuList()
    }
    private val onGiftPackList = EventLiveData.of<GiftPackListParams, Resource<Page<GiftPack>>> {
        repository.onGiftPackList(it.page, it.targetId)
    }
    private val redeemGiftPack = EventLiveData.of<RedeemGiftPack, Resource<String>> {
        repository.redeemGiftPack(it)
    }
    private val squareTypeList = EventLiveData.of<Void, Resource<List<TopicReq>>> {
        repository.getSquareTypeList()
    }
    private val removeLike = EventLiveData.of<LikeParams, Resource<String>> {
        repository.removeLike(it.relevanceId, it.type)
    }
    private val searchContent = EventLiveData.of<String, Resource<ArrayList<TopicType>>> {
        repository.searchTopic(it)
    }
    private val giveRewards = EventLiveData.of<GiveRewards, Resource<String>> {
        repository.giveRewards(it)
    }
    private val walletDetail = EventLiveData.of<Void, Resource<Wallet>> {
        repository.walletDetail()
    }

    /**
     * Besides page and size, dynamicSource is passed on; postSquareTopic fills it from its
     * optional s argument.
     */
    private val squareTopicEvent = EventLiveData.of<PageParams, Resource<Page<TopicReq>>> {
        repository.getSquareList(it.page, it.size, it.dynamicSource)
    }

    /**
     * This result is a Resource<Int>, unlike the String results of the other write requests.
     */
    private val deleteTopic = EventLiveData.of<DeleteDynamicParams, Resource<Int>> {
        repository.deleteTopic(it)
    }
    private val locationTopic = EventLiveData.of<PageTowParams, Resource<Page<TopicReq>>> {
        repository.getLocationTopic(it.type, it.page, it.size)
    }
    private val topicListEvent = EventLiveData.of<PageTopicParams, Resource<Page<TopicReq>>> {
        repository.getTopicList(it.type, it.page, it.size)
    }
    private val userTopicEvent = EventLiveData.of<UserTopicParams, Resource<Page<TopicReq>>> {
        repository.getUserTopicList(it.userId, it.page, it.size)
    }

    private val giftInfoHistory = EventLiveData.of<Int, Resource<Page<GiftPackHistory>>> {
        repository.giftInfoHistory(it)
    }

    /**
     * Each public property returns its private event typed as plain LiveData, so observers can
     * read results but only this class's post methods can start requests.
     */
    val topicTypeResult: LiveData<Resource<ArrayList<TopicType>>>
        get() = topicType

    val postLikeResult: LiveData<Resource<String>>
        get() = postLike

    val createTopicResult: LiveData<Resource<String>>
        get() = createTopic

    val topicList: LiveData<Resource<ArrayList<TopicType>>>
        get() = topicTypeList

    val findUserResult: LiveData<Resource<Page<FindUser>>>
        get() = findUser

    val saveImgResult: LiveData<Resource<String>>
        get() = saveImg

    val commentResult: LiveData<Resource<String>>
        get() = comment

    val commentListResult: LiveData<Resource<Page<DynamicCommentListResp>>>
        get() = commentList

    /**
     * Is a function rather than a property, but returns the same giftMenuList object on every
     * call, so repeated calls observe one stream.
     */
    fun giftMenuListResult(): LiveData<Resource<ArrayList<GiftMenu>>> {
        return giftMenuList
    }

    val giftPackListResult: LiveData<Resource<Page<GiftPack>>>
        get() = onGiftPackList

    /**
     * 兑换礼包
     */
    val redeemGiftPackResult: LiveData<Resource<String>>
        get() = redeemGiftPack

    /**
     * 广场类型列表
     */
    val squareTypeListResult: LiveData<Resource<List<TopicReq>>>
        get() = squareTypeList


    /**
     * 取消点赞
     */
    val removeLikeResult: LiveData<Resource<String>>
        get() = removeLike


    /**
     * 搜索返回
     */
    val searchResult: LiveData<Resource<ArrayList<TopicType>>>
        get() = searchContent


    /**
     * 打赏礼物
     */
    val giveRewardsResult: LiveData<Resource<String>>
        get() = giveRewards


    /**
     * 钱包信息
     */
    val walletDetailResult: LiveData<Resource<Wallet>>
        get() = walletDetail


    val squareTopic: LiveData<Resource<Page<TopicReq>>>
        get() = squareTopicEvent


    val deleteTopicResult: LiveData<Resource<Int>>
        get() = deleteTopic

    val locationTopicResult: LiveData<Resource<Page<TopicReq>>>
        get() = locationTopic

    val topicListResult: LiveData<Resource<Page<TopicReq>>>
        get() = topicListEvent

    val userTopic: LiveData<Resource<Page<TopicReq>>>
        get() = userTopicEvent

    val giftInfoHistoryResult: LiveData<Resource<Page<GiftPackHistory>>>
        get() = giftInfoHistory


    /**
     * 点赞
     */
    fun postLikeReq(relevanceId: Long, type: String) {
        postLike.postEvent(LikeParams(relevanceId, type))
    }

    /**
     * 发布动态
     */
    fun postTopic(
        content: String,
        topic: String,
        imgs: ArrayList<String>,
        integer: Int? = null
    ) {
        // The request is filled field by field; integer becomes turntableId and stays null when
        // the caller leaves it out.
        val req = CreateTopicReq()
        req.content = content
        req.topic = topic
        req.pathUrl = imgs
        req.turntableId = integer
        createTopic.postEvent(req)
    }

    fun postTopicTypeList() {
        topicType.postEvent(0)
    }

    /**
     * 话题列表
     */
    fun postTopicListReq() {
        topicTypeList.postEvent("")
    }

    /**
     * 找人feed流
     */
    fun postFindUser(page: Int) {
        // The page size is fixed at 10, as in postLocationTopic, postTopicList and postUserTopic;
        // for example postFindUser(3) asks for page 3 with size 10.
        findUser.postEvent(PageParams(page, 10))
    }

    fun postSaveImg(activity: FragmentActivity, imgUrl: String) {
        saveImg.postEvent(SaveParams(activity.applicationContext, imgUrl))
    }

    /**
     * 发布评论
     */
    fun postComment(content: String, targetId: Long, type: String) {
        comment.postEvent(CommentParam(content, targetId, type))
    }

    /**
     * 拉取评论
     */
    fun postCommentList(page: Int, targetId: Long) {
        commentList.postEvent(CommentListParams(page, targetId))
    }

    /**
     * 获取礼物菜单列表
     */
    fun postGiftMenuList() {
        giftMenuList.postEvent(null)
    }

    /**
     * 获取礼包列表
     */
    fun postGiftPackList(page: Int, targetId: Int) {
        // Here targetId is an Int, while comment and like requests use Long ids.
        onGiftPackList.postEvent(GiftPackListParams(page, targetId))
    }

    /**
     * 礼包兑换
     */
    fun postRedeemGiftPack(redeem: RedeemGiftPack) {
        redeemGiftPack.postEvent(redeem)
    }

    /**
     * 请求广场类型列表
     */
    fun postSquareTypeList() {
        squareTypeList.postEvent(null)
    }

    /**
     * 取消点赞
     */
    fun removeLikeReq(relevanceId: Long, type: String) {
        removeLike.postEvent(LikeParams(relevanceId, type))
    }

    /**
     * 话题搜索
     */
    fun postSearchTopic(topic: String) {
        searchContent.postEvent(topic)
    }

    /**
     * 打赏
     */
    fun postGiveRewards(give: GiveRewards) {
        giveRewards.postEvent(give)
    }

    /**
     * 钱包信息
     */
    fun postWalletDetail() {
        walletDetail.postEvent(null)
    }


    /**
     * 广场动态
     */
    fun postSquareTopic(page: Int, s: String? = null, integer: Int? = null) {
        // integer overrides the page size and defaults to 10: postSquareTopic(2) posts
        // PageParams(2, 10, null), and postSquareTopic(1, "x", 20) posts PageParams(1, 20, "x").
        squareTopicEvent.postEvent(PageParams(page, integer ?: 10, s))
    }

    fun postDeleteTopic(id: Long, position: Int) {
        // The list position travels with the id inside DeleteDynamicParams, so both reach the
        // repository in one event.
        deleteTopic.postEvent(DeleteDynamicParams(id, position))
    }

    /**
     * 位置动态列表
     */
    fun postLocationTopic(location: String, page: Int) {
        // The location string is the first PageTowParams argument; the locationTopic lambda passes
        // the params' type, page and size to getLocationTopic.
        locationTopic.postEvent(PageTowParams(location, page, 10))
    }

    /**
     * 话题列表
     */
    fun postTopicList(type: Int, page: Int) {
        topicListEvent.postEvent(PageTopicParams(type, page, 10))
    }

    /**
     * 用户动态
     */
    fun postUserTopic(userId: Long, page: Int) {
        userTopicEvent.postEvent(UserTopicParams(userId, page, 10))
    }

    /**
     * 礼包历史
     */
    fun postGiftInfoHistory(id: Int) {
        // Only the id is posted, with no page number, and it is the sole argument of
        // giftInfoHistory.
        giftInfoHistory.postEvent(id)
    }


    /**
     * These holders pack one request's arguments into a single event value; as data classes they
     * compare by content.
     */
    data class SaveParams(var context: Context, var imgUrl: String)
    data class CreateTopicParams(var topic: CreateTopicReq, var content: Context)
    data class CommentListParams(var page: Int, var targetId: Long)
    data class GiftPackListParams(var page: Int, var targetId: Int)
    /**
     * Both postLike and removeLike use this holder, so both requests carry the same relevanceId
     * and type.
     */
    data class LikeParams(var relevanceId: Long, var type: String)
    /**
     * postUserTopic always sets size to 10.
     */
    data class UserTopicParams(var userId: Long, var page: Int, var size: Int)
}
