/*
 * Declares Retrofit endpoints for the game catalogue: banners, paged and ranked game lists, game
 * details and comments, gift packs and a download counter. Paged calls take page and size and
 * return a Page wrapper, while the ranking, home and gift-pack calls return a plain List. Path ids
 * are int here, and each method returns a Single that performs its request when subscribed.
 */
package com.talrolia.social.business.service;

import com.talrolia.social.business.entity.CommentInfoVo;
import com.talrolia.social.business.entity.CommentParams;
import com.talrolia.social.business.entity.DownloadGameResult;
import com.talrolia.social.business.entity.GameBannerVo;
import com.talrolia.social.business.entity.GameInfoVo;
import com.talrolia.social.business.entity.GameType;
import com.talrolia.social.business.entity.PackType;

import io.reactivex.Single;

import java.util.List;

import qncx.external.common.network.model.Page;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the root of the base URL's host
 * and drops any path the base URL carries.
 */
public interface GameService {
    //轮播图
    @GET("/api/v1/client/gameBanner/page")
    Single<Page<GameBannerVo>> getGameBanner(@Query("page") int page, @Query("size") int size);

    //游戏列表
    @GET("/api/v1/client/gameDetails/page")
    Single<Page<DownloadGameResult>> getGameList(@Query("page") int page, @Query("size") int size);

    //游戏排行列表
    @GET("/api/v1/client/gameDetails/ranking")
    Single<List<GameInfoVo>> getGameRank(@Query("type") String type, @Query("size") int size);

    /**
     * Takes no paging arguments even though the path ends in page, and returns a plain List of
     * GameType instead of a Page.
     */
    @GET("/api/v1/client/gameDetails/index/page")
    Single<List<GameType>> getHomeGameList();

    //热门游戏
    @GET("/api/v1/client/gameDetails/hot/page")
    Single<Page<DownloadGameResult>> getHotGame(@Query("page") int page, @Query("size") int size);

    //游戏详情
    @GET("/api/v1/client/gameDetails/find/{id}")
    Single<GameInfoVo> gameDetails(@Path("id") int id);

    //评论
    @GET("/api/v1/client/gameCommentsGame/page")
    Single<Page<CommentInfoVo>> gameCommentsGame(@Query("gameId") int id, @Query("page") int page, @Query("size") int size);

    //发表评论
    @POST("/api/v1/client/gameCommentsGame/create")
    Single<Object> onCommentsGame(@Body() CommentParams commentParams);

    //礼包领取
    @GET("/api/v1/client/giftInfo/menu/page")
    Single<List<PackType>> onGiftPackList(@Query("page") int page, @Query("size") int size);

    //下载
    @PATCH("/api/v1/client/gameDetails/download/{id}")
    Single<Object> downGameCount(@Path("id") int id);

    //礼包
    @GET("/api/v1/client/giftInfo/giveOut/{id}")
    Single<Object> onReceivePack(@Path("id") int id);
}
