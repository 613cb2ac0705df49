package com.talrolia.social.business.topic

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.talrolia.social.business.entity.CommentParam
import com.talrolia.social.business.entity.CreateTopicReq
import com.talrolia.social.business.entity.DeleteDynamicParams
import com.talrolia.social.business.entity.GiveRewards
import com.talrolia.social.business.entity.RedeemGiftPack
import qncx.external.common.network.model.Page
import qncx.external.common.network.model.ResData

/**
 * Every call returns LiveData of ResData, so results arrive to an observer rather than as return
 * values.
 */
interface TopicRepository {
    fun getTopicList():LiveData<ResData<MutableList<ChatTopicEntity>>>


    fun walletDetail():LiveData<ResData<WalletDetailBean>>


    fun putComment(comment: CommentParam):LiveData<ResData<CommentEntity>>


    fun giftMenuList():LiveData<ResData<List<GiftMenuBean>>>


    fun giftInfoHistory(page:Int):LiveData<ResData<Page<GiftInfoHistoryBean>>>


    fun redeemGiftPack(pack:RedeemGiftPack):LiveData<ResData<RedeemGiftPackBean>>

    fun onGiftPackList(page:Int, size:Int):LiveData<ResData<Any>>

    fun giveRewards(rewards:GiveRewards):LiveData<ResData<Any>>

    fun getCommentList(commentId:Long, page:Int):LiveData<ResData<Page<CommentSubordinateEntity>>>

    /**
     * userId defaults to null, so callers may omit it.
     */
    fun getSquareList(page:Int, type:Int, userId:String? = null):LiveData<ResData<Page<SquareMessageBean>>>

    /**
     * This overload of getTopicList is paged and yields NoticeBean, not ChatTopicEntity.
     */
    fun getTopicList(page:Int,type:Int,size:Int):LiveData<ResData<Page<NoticeBean>>>

    fun createTopic(req:CreateTopicReq):LiveData<ResData<String>>

    fun getSquareTypeList():LiveData<ResData<List<FindTabsBean>>>

    fun searchTopic(type:String):LiveData<ResData<MutableList<ChatTopicEntity>>>

    fun getTopicType():LiveData<ResData<MutableList<TopicTypesBean>>>

    /**
     * This is the only call that needs a FragmentActivity as well as its data.
     */
    fun saveImg(activity:FragmentActivity,img:String):LiveData<ResData<String>>

    fun deleteTopic(params: DeleteDynamicParams):LiveData<ResData<Any>>

    fun onPostLike(feedId: Long, type: String): LiveData<ResData<FeedLike>>
    /**
     * Unlike the other list calls, this one returns a plain list, not a Page.
     */
    fun getLocationTopic(hex8: String, type: Int, size: Int):LiveData<ResData<MutableList<SquareMessageBean>>>

    fun getUserTopicList(userId:Long, page:Int, size:Int):LiveData<ResData<Page<SquareMessageBean>>>
    /**
     * 点赞
     */
    fun postLike(id: Long, type: String):LiveData<ResData<Any>>
    fun getFindType(page: Int, size: Int): LiveData<ResData<Any>>
}
