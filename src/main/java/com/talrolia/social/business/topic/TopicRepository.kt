/*
 * Declares the data operations for topics, the square feed, comments, likes, gifts and the wallet,
 * without saying how they are carried out. Paged reads take a page number and return Page
 * wrappers. Writes such as putComment, createTopic and redeemGiftPack take a request object and
 * report back a String or Any. Several calls return untyped Any, so callers must know the shape of
 * that payload themselves.
 */
package com.talrolia.social.business.topic

import android.content.Context
import androidx.lifecycle.LiveData
import com.talrolia.social.business.entity.CommentParam
import com.talrolia.social.business.entity.CreateTopicReq
import com.talrolia.social.business.entity.DeleteDynamicParams
import com.talrolia.social.business.entity.GiveRewards
import com.talrolia.social.business.entity.RedeemGiftPack
import com.talrolia.social.business.entity.DynamicCommentListResp
import com.talrolia.social.business.entity.GiftMenu
import com.talrolia.social.business.entity.GiftPackHistory
import com.talrolia.social.business.entity.TopicReq
import com.talrolia.social.business.entity.TopicType
import com.talrolia.social.business.entity.Wallet
import qncx.external.common.network.model.Page
import qncx.external.common.base.Resource

/**
 * Every call returns LiveData of Resource, so results arrive to an observer rather than as return
 * values.
 */
interface TopicRepository {
    fun getTopicList():LiveData<Resource<MutableList<TopicType>>>


    fun walletDetail():LiveData<Resource<Wallet>>


    fun putComment(comment: CommentParam):LiveData<Resource<String>>


    fun giftMenuList():LiveData<Resource<List<GiftMenu>>>


    /**
     * Only the page number is passed here; unlike onGiftPackList, the page size is not a
     * parameter.
     */
    fun giftInfoHistory(page:Int):LiveData<Resource<Page<GiftPackHistory>>>


    fun redeemGiftPack(pack:RedeemGiftPack):LiveData<Resource<String>>

    fun onGiftPackList(page:Int, size:Int):LiveData<Resource<Any>>

    fun giveRewards(rewards:GiveRewards):LiveData<Resource<Any>>

    /**
     * Comments are paged per commentId, so each page request has to repeat the same id.
     */
    fun getCommentList(commentId:Long, page:Int):LiveData<Resource<Page<DynamicCommentListResp>>>

    /**
     * userId has a null default, so callers that pass only page and type still compile against
     * this method.
     */
    fun getSquareList(page:Int, type:Int, userId:String? = null):LiveData<Resource<Page<TopicReq>>>

    /**
     * This overload of getTopicList is paged and yields TopicReq, not TopicType.
     */
    fun getTopicList(page:Int,type:Int,size:Int):LiveData<Resource<Page<TopicReq>>>

    fun createTopic(req:CreateTopicReq):LiveData<Resource<String>>

    fun getSquareTypeList():LiveData<Resource<List<TopicReq>>>

    /**
     * The search key is a String named type, and the result has the same list type as
     * getTopicList() and getTopicType().
     */
    fun searchTopic(type:String):LiveData<Resource<MutableList<TopicType>>>

    fun getTopicType():LiveData<Resource<MutableList<TopicType>>>

    /**
     * This is the only call that needs a Context as well as its data.
     */
    fun saveImg(context:Context,img:String):LiveData<Resource<String>>

    fun deleteTopic(params: DeleteDynamicParams):LiveData<Resource<Any>>

    /**
     * removeLike reports a String, while postLike below reports Any, so the two are observed with
     * different types.
     */
    fun removeLike(feedId: Long, type: String): LiveData<Resource<String>>
    /**
     * getLocationTopic takes a size but returns a plain MutableList, not a Page, so there is no
     * paging metadata in its result.
     */
    fun getLocationTopic(hex8: String, type: Int, size: Int):LiveData<Resource<MutableList<TopicReq>>>

    fun getUserTopicList(userId:Long, page:Int, size:Int):LiveData<Resource<Page<TopicReq>>>
    /**
     * 点赞
     */
    fun postLike(id: Long, type: String):LiveData<Resource<Any>>
    fun getFindType(page: Int, size: Int): LiveData<Resource<Any>>
}
