/*
 * Declares Retrofit endpoints for accounts: social and phone login, social registration, the
 * TMSign signature, profile reads and updates, push and login reports, follow relations, user
 * games, agreements, feedback and the game on/off switch. Login calls return a LoginResp and
 * profile calls a UserInfo. Values carried in the URL, such as cid, experienceValue and userId,
 * are path segments that Retrofit URL-encodes.
 */
package com.talrolia.social.business.service;

import com.talrolia.social.business.entity.LoginReq;
import com.talrolia.social.business.entity.LoginResp;
import com.talrolia.social.business.entity.OtherRegisterReq;
import com.talrolia.social.business.entity.OtherReq;
import com.talrolia.social.business.user.AgreementBean;
import com.talrolia.social.business.user.BindPhoneParam;
import com.talrolia.social.business.user.BindSocialParam;
import com.talrolia.social.business.user.FeedbackBean;
import com.talrolia.social.business.user.FollowReq;
import com.talrolia.social.business.user.FollowUser;
import com.talrolia.social.business.user.OffNo;
import com.talrolia.social.business.user.TMSign;
import com.talrolia.social.business.user.UserGame;

import io.reactivex.Single;

import java.util.ArrayList;

import qncx.external.common.network.model.Page;
import qncx.external.common.room.table.UserInfo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Path parameters may not be null, so passing a null Long to getUserInfoById makes Retrofit throw
 * IllegalArgumentException while it builds the request.
 */
public interface UserService {
    //第三方登录
    @POST("/api/v1/client/user/login/social")
    Single<LoginResp> loginByOther(@Body() OtherReq req);

    //第三方注册
    @POST("/api/v1/client/user/register/social")
    Single<LoginResp> registerByOther(@Body() OtherRegisterReq req);

    //手机号登录
    @POST("/api/v1/client/user/login/code")
    Single<LoginResp> loginByPhone(@Body() LoginReq req);

    //获取腾讯im签名
    @POST("/api/v1/client/tx/im/signs")
    Single<TMSign> getTMSign();

    //获取用户信息
    @GET("/api/v1/client/user/find/{userId}")
    Single<UserInfo> getUserInfoById(@Path("userId") Long uid);

    // 退出登录
    @GET("/api/v1/client/user/seal")
    Single<String> onLogout();

    // 更新cid
    @PUT("/api/v1/client/user/{cid}/cid")
    Single<String> pushCid(@Path("cid") String cid);

    /**
     * Sends a PUT with no parameters to the jiguang path and returns the server's reply as a
     * String.
     */
    @PUT("/api/v1/client/user/jiguang")
    Single<String> jiguang();

    /**
     * The int is written into the path in decimal; for example, 120 gives
     * /api/v1/client/user/120/experienceValue.
     */
    @PUT("/api/v1/client/user/{experienceValue}/experienceValue")
    Single<Object> updateUserExp(@Path("experienceValue") int experienceValue);

    // 用户游戏
    @GET("/api/v1/client/gameUserGame/access/page")
    Single<Page<UserGame>> getUserGame(@Query("page") int page, @Query("size") int size, @Query("userId") long userId);

    /**
     * The parameter is named uid, but it carries the whole UserGame object as the request body.
     */
    @POST("/api/v1/client/gameUserGame/create")
    Single<String> postUserGame(@Body() UserGame uid);

    // 关注用户
    @POST("/api/v1/client/userRelation/attention")
    Single<String> onFollowUser(@Body() FollowReq followReq);

    // 我的关注用户
    @GET("/api/v1/client/userRelation/attention/page")
    Single<Page<FollowUser>> mineFollow(@Query("page") int page, @Query("size") int size);

    // 关注我的用户
    @GET("/api/v1/client/userRelation/fans/page")
    Single<Page<FollowUser>> followMine(@Query("page") int page, @Query("size") int size);

    // 取消关注
    @POST("/api/v1/client/userRelation/relieve")
    Single<String> cancelFollowUser(@Body() FollowReq followReq);

    // 用户更新
    @PATCH("/api/v1/client/user/update")
    Single<UserInfo> updateUserInfo(@Body() UserInfo info);

    // 绑定手机号
    @POST("/api/v1/client/user/bind/phone")
    Single<UserInfo> bindPhone(@Body() BindPhoneParam param);

    // 绑定第三方
    @POST("/api/v1/client/user/bind/social")
    Single<UserInfo> bindSocial(@Body() BindSocialParam param);

    //记录用户登录
    @GET("/api/v1/client/user/login/time")
    Single<Object> updateUserTime();

    @GET("/api/v1/client/user/reported")
    Single<Object> pushLoginStatus();

    /**
     * packages is sent as a single query string, and a null value leaves the parameter out.
     */
    @GET("/api/v1/client/agreement/list")
    Single<ArrayList<AgreementBean>> getAgreement(@Query("packages") String packages);

    //提交反馈
    @POST("/api/v1/client/feedback/create")
    Single<String> postFeedback(@Body() FeedbackBean feedbackBean);

    //******************************************游戏上架下架*********************************//
    @PUT("/api/v1/client/onoff")
    Single<String> setGameVerify(@Body() OffNo offNo);

    /**
     * Uses the same path as setGameVerify: this GET returns one OffNo, while the PUT sends one as
     * its body.
     */
    @GET("/api/v1/client/onoff")
    Single<OffNo> getGameVerify();

    /**
     * Overloads getGameVerify with a query value on the packages subpath and returns a list. The
     * query key is packegs as written, which differs from the packages key that getAgreement uses.
     */
    @GET("/api/v1/client/onoff/packages")
    Single<ArrayList<OffNo>> getGameVerify(@Query("packegs") String packegs);
}
