/*
 * Declares Retrofit endpoints for chat groups: paging the group list, fetching one group, creating
 * a group from GroupCreateParams and deleting one by id, each as an RxJava Single with one result.
 */
package com.talrolia.social.business.service;

import com.talrolia.social.business.entity.GroupCreateParams;
import com.talrolia.social.business.entity.GroupInfoVo;

import io.reactivex.Single;

import qncx.external.common.network.model.Page;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * ownerAccount is a nullable Integer, and Retrofit leaves a null query parameter out of the URL,
 * so passing null sends the page request without an ownerAccount parameter.
 */
public interface ChatService {
    //群列表
    @GET("/api/v1/client/gameGroup/page")
    Single<Page<GroupInfoVo>> getGroupList(@Query("page") int page, @Query("size") int size, @Query("ownerAccount") Integer ownerAccount);

    //群详情
    @GET("/api/v1/client/gameGroup/find/{id}")
    Single<GroupInfoVo> onGroupById(@Path("id") String id);

    //群创建
    @POST("/api/v1/client/gameGroup/create_group")
    Single<GroupInfoVo> onGroupCreate(@Body() GroupCreateParams param);

    //销毁群
    @DELETE("/api/v1/client/gameGroup/destroy_group/{id}")
    Single<Object> onGroupDelete(@Path("id") String id);
}
