/*
 * Declares Retrofit endpoints for products and payment orders, plus the personality-test and
 * search calls that PersonalityRepositoryImpl wraps. Orders are created from a CreateOrder body,
 * and the two pay endpoints take the sn value in the path and return either a WeChatOrderRes or a
 * plain String.
 */
package com.talrolia.social.business.service;

import com.talrolia.social.business.entity.CreateOrder;
import com.talrolia.social.business.entity.CreateOrderResult;
import com.talrolia.social.business.entity.DefaultProduct;
import com.talrolia.social.business.entity.GameInfoVo;
import com.talrolia.social.business.entity.LearnVO;
import com.talrolia.social.business.entity.PersonalVo;
import com.talrolia.social.business.entity.TopicLearnVo;
import com.talrolia.social.business.entity.WeChatOrderRes;
import com.talrolia.social.business.user.FollowUser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import qncx.external.common.network.model.Page;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductService {
    /**
     * The status filter comes from the parameter named str, and p and s are sent as the page and
     * size query values.
     */
    @GET("/api/v1/client/product/page")
    Single<Page<DefaultProduct>> getProducts(@Query("type") String type, @Query("status") String str, @Query("page") int p, @Query("size") int s);

    /**
     * The id is a long here, while the other services in this package use int ids.
     */
    @GET("/api/v1/client/product/find/{id}")
    Single<DefaultProduct> getProductById(@Path("id") long id);

    @GET("/api/v1/client/pay/access/weixin/{sn}")
    Single<WeChatOrderRes> getWeChatPayOrder(@Path("sn") String str);

    @GET("/api/v1/client/pay/access/ali/{sn}")
    Single<String> getAliPayOrder(@Path("sn") String str);

    @POST("/api/v1/client/order/create")
    Single<CreateOrderResult> createOrder(@Body CreateOrder req);

    @GET("/api/v1/client/issue/all")
    Single<List<TopicLearnVo>> getTopic();

    /**
     * The whole answer list is sent as one request body, and the reply is a PersonalVo, the same
     * type queryPersonal returns.
     */
    @POST("/api/v1/client/issue/submit")
    Single<PersonalVo> submitLearn(@Body ArrayList<LearnVO> p);

    @GET("/api/v1/client/userPersonality/find/my")
    Single<PersonalVo> queryPersonal();

    @GET("/api/v1/client/gameDetails/search")
    Single<ArrayList<GameInfoVo>> queryGame(@Query("keyWord") String p);

    @GET("/api/v1/client/user/search")
    Single<ArrayList<FollowUser>> queryUser(@Query("keyWord") String p);
}
