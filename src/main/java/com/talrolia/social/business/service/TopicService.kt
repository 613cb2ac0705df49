/*
 * Declares the Retrofit HTTP endpoints for topics and dynamic posts, comments, likes, wallet, gift
 * packs and user discovery. Each endpoint returns an RxJava Single that delivers either the parsed
 * response or an error. Paged lists take page and size query values and come back wrapped in Page,
 * while unpaged lists come back as ArrayList. Path segments are filled from @Path arguments.
 * Nullable @Query arguments left null are dropped from the URL, as with check, appPackage and
 * giftMenuId.
 */
package com.talrolia.social.business.service

import com.talrolia.social.business.entity.CommentParam
import com.talrolia.social.business.entity.CreateTopicReq
import com.talrolia.social.business.entity.DynamicCommentListResp
import com.talrolia.social.business.entity.FindUser
import com.talrolia.social.business.entity.GiftMenu
import com.talrolia.social.business.entity.GiftPack
import com.talrolia.social.business.entity.GiftPackHistory
import com.talrolia.social.business.entity.GiveRewards
import com.talrolia.social.business.entity.ParadiseAppreciate
import com.talrolia.social.business.entity.ParadiseCreate
import com.talrolia.social.business.entity.RedeemGiftPack
import com.talrolia.social.business.entity.TopicReq
import com.talrolia.social.business.entity.TopicType
import com.talrolia.social.business.entity.Wallet
import com.talrolia.social.business.user.OffNo
import io.reactivex.Single
import java.util.ArrayList
import qncx.external.common.network.model.Page
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TopicService {

    /**
     * The search text goes into the path, so Retrofit URL-encodes it; "a b" is sent as a%20b, and
     * a slash is encoded rather than starting a new segment.
     */
    @GET("/api/v1/client/gameTopic/search/{content}")
    fun searchTopic(@Path("content") content: String): Single<ArrayList<TopicType>>

    /**
     * Returns the topic list in one response; getTopicTypeList below reads the list/all path one
     * page at a time, yet still as a plain ArrayList with no Page wrapper.
     */
    @GET("/api/v1/client/gameTopic/list")
    fun getTopicType(): Single<ArrayList<TopicType>>
    @GET("/api/v1/client/gameTopic/list/all")
    fun getTopicTypeList(@Query("page") page:Int,@Query("size") size:Int): Single<ArrayList<TopicType>>

    /**
     * 广场
     */
    @GET("/api/v1/client/gameDynamic/access/plaza")
    fun getSquareList(
        @Query("page") page:Int,
        @Query("size") size:Int,
        @Query("dynamicSource") dynamicSource: String,
        @Query("check") check: String ?= null,
        @Query("appPackage") appPackage: String ?= null
    ): Single<Page<TopicReq>>

    /**
     * 根据城市查询动态列表
     */
    @GET("/api/v1/client/gameDynamic/access/cityName/{cityName}")
    fun getLocationTopic(
        @Path("cityName") cityName: String,
        @Query("page") page:Int,
        @Query("size") size:Int
    ): Single<Page<TopicReq>>

    /**
     * 根据话题查询动态
     */
    @GET("/api/v1/client/gameDynamic/access/topic/{topicId}")
    fun getTopicList(
        @Path("topicId") id: Int,
        @Query("page") page:Int,
        @Query("size") size:Int,
    ): Single<Page<TopicReq>>
    /**
     * Uses the same page and size paging as the other dynamic lists, keyed by a Long user id
     * placed in the path.
     */
    @GET("/api/v1/client/gameDynamic/access/page/{userId}")
    fun getUserTopicList(@Path("userId") id: Long,@Query("page") page:Int,@Query("size") size:Int): Single<Page<TopicReq>>

    /**
     * The result type is Any, so callers can only tell success from failure and get no typed body.
     */
    @DELETE("/api/v1/client/gameDynamic/delete/{id}")
    fun deleteTopic(@Path("id") id: Long): Single<Any>

    /**
     *创建话题
     */
    @POST("/api/v1/client/gameDynamic/create")
    fun postTopic(@Body body: CreateTopicReq): Single<String>

    /**
     *打赏
     */
    @POST("/api/v1/client/gameDynamicAppreciate/create")
    fun paradiseAppreciate(@Body body: ParadiseAppreciate): Single<String>


    /**
     * Posts to the same create path as postTopic; only the body type, ParadiseCreate instead of
     * CreateTopicReq, differs.
     */
    @POST("/api/v1/client/gameDynamic/create")
    fun postParadise(@Body body:ParadiseCreate): Single<String>
    //评论
    @POST("/api/v1/client/comments/create")
    fun onComment(@Body body:CommentParam): Single<String>
    /**
     * Comments are paged per target, with targetId choosing which item's comments are returned.
     */
    @GET("/api/v1/client/comments/page")
    fun onCommentList(@Query("page") page:Int,
                      @Query("size") size:Int,
                      @Query("targetId") targetId:Long): Single<Page<DynamicCommentListResp>>
    /**
     * Both like calls use POST and the same relevanceId and type pair; removal differs only by the
     * extra remove segment before the id.
     */
    @POST("/api/v1/client/gameLike/remove/{relevanceId}/like/{type}")
    fun removeLike(@Path("relevanceId")relevanceId:Long,@Path("type")type:String): Single<String>
    @POST("/api/v1/client/gameLike/{relevanceId}/like/{type}")
    fun postLike(@Path("relevanceId")relevanceId:Long,@Path("type")type:String): Single<String>

    /**
     *查询钱包
     */
    @GET("/api/v1/client/walletDetail/count")
    fun walletDetail(): Single<Wallet>
    //礼包列表
    @GET("/api/v1/client/giftMenu/list")
    fun giftMenuList(): Single<ArrayList<GiftMenu>>
    //礼包列表
    @GET("/api/v1/client/giftInfo/page")
    fun onGiftPackList(@Query("page") page:Int,
                       @Query("size") size:Int,
                       @Query("giftMenuId") giftMenuId: Int? = null): Single<Page<GiftPack>>
    /**
     * Rewards are posted to the wallet detail create path, not to a gift or dynamic path.
     */
    @POST("/api/v1/client/walletDetail/create")
    fun giveRewards(@Body body: GiveRewards): Single<String>
    //礼包兑换
    @POST("/api/v1/client/giftInfo/conversion")
    fun redeemGiftPack(@Body body: RedeemGiftPack): Single<String>

    /**
     *礼包兑换历史
     */
    @GET("/api/v1/client/giftInfo/conversion/page")
    fun giftInfoHistory(@Query("page") page:Int,
                        @Query("size") size:Int): Single<Page<GiftPackHistory>>
    /**
     *查询用户发现
     */
    @GET("/api/v1/client/user/find/page")
    fun getFindType(@Query("page") page:Int,
                        @Query("size") size:Int): Single<Page<FindUser>>
    /**
     * The query key is sent exactly as spelled, all packages travel in one String value, and the
     * reply is a list of OffNo entries.
     */
    @GET("/api/v1/client/onoff/packages")
    fun getGameVerify(@Query("packegs") packegs: String): Single<ArrayList<OffNo>>
}
