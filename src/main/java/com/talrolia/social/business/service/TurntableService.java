/*
 * Declares Retrofit endpoints for turntable activities: listing, reading, creating, updating and
 * deleting activities, drawing an award, and paging or deleting win records. Activity and record
 * ids are int path values. Create and update both send a TurntableCreateParams body, and update is
 * a PATCH on the id.
 */
package com.talrolia.social.business.service;

import com.talrolia.social.business.entity.TurntableCreateParams;
import com.talrolia.social.business.entity.TurntableHistoryVo;
import com.talrolia.social.business.entity.TurntableInfoVo;
import com.talrolia.social.business.entity.TurntableResultRes;

import io.reactivex.Single;

import qncx.external.common.network.model.Page;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TurntableService {
    @GET("/api/v1/client/gameTurnplateActivity/find/{id}")
    Single<TurntableInfoVo> getTurntableDetails(@Path("id") int id);

    /**
     * source and userId are Strings, and Retrofit drops a null query value, so either one can be
     * left out of the request.
     */
    @GET("/api/v1/client/gameTurnplateActivity/page")
    Single<Page<TurntableInfoVo>> getTurntableList(@Query("page") int page, @Query("size") int size, @Query("source") String source, @Query("userId") String userId);

    /**
     * The draw is a GET on extractAwards for the activity id, and its outcome arrives as a
     * TurntableResultRes.
     */
    @GET("/api/v1/client/gameActivityPrizeRelation/extractAwards/{activityId}")
    Single<TurntableResultRes> getAwardResult(@Path("activityId") int id);

    // 删除转盘活动
    @DELETE("/api/v1/client/gameTurnplateActivity/delete/{id}")
    Single<Object> onTurntableDelete(@Path("id") int id);

    // 删除转盘中奖纪录
    @DELETE("/api/v1/client/gameUserActivityPrizeRelation/delete/{id}")
    Single<Object> onTurntableHistoryDelete(@Path("id") int id);

    // 修改转盘活动
    @PATCH("/api/v1/client/gameTurnplateActivity/update/{id}")
    Single<Object> onTurntableUpdate(@Path("id") int id, @Body() TurntableCreateParams param);

    // 创建转盘活动
    @POST("/api/v1/client/gameTurnplateActivity/create")
    Single<Object> onTurntableCreate(@Body() TurntableCreateParams param);

    // 转盘历史
    @GET("/api/v1/client/gameUserActivityPrizeRelation/page")
    Single<Page<TurntableHistoryVo>> getTurntableHistoryList(@Query("page") int page, @Query("size") int size);
}
