/*
 * Declares Retrofit endpoints for the anime feature. Two calls go to the app's own server to store
 * cartoon images and fetch them a page at a time. Two go to an outside image-processing host: the
 * first gets an access token and the second does the conversion.
 */
package com.talrolia.social.business.service;

import com.talrolia.social.business.anime.postImgReq;

import io.reactivex.Single;

import qncx.external.common.network.model.Page;
import qncx.external.common.network.response.BaiduRes;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AnimeService {
    @POST("/api/v1/client/cartoon/create")
    Single<String> postImgs(@Body() postImgReq req);

    @GET("/api/v1/client/cartoon/page")
    Single<Page<postImgReq>> getImgs(@Query("page") int page, @Query("size") int size);

    /**
     * The absolute URL makes Retrofit ignore the base URL for this call. The three query values
     * are the OAuth 2.0 grant type, client id and client secret.
     */
    @GET("https://aip.baidubce.com/oauth/2.0/token")
    Single<BaiduRes> getAnimieToken(@Query("grant_type") String gt, @Query("client_id") String ci, @Query("client_secret") String cs);

    /** The outside image-to-anime conversion: the picture as base64 in, the cartoon as base64 JPEG out. */
    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rest/2.0/image-process/v1/selfie_anime")
    Single<BaiduRes> selfieAnime(@Query("access_token") String token, @Field("image") String image);
}
