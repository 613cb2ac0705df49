package com.tencent.qcloud.tuikit.tuigroup.presenter;

import io.reactivex.Single;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

public interface IChatService {
    /**
     * The group id fills the {id} segment of this path.
     */
    @DELETE("/api/v1/client/gameGroup/destroy_group/{id}")
    Single<Object> onGroupDelete(@Path("id") String groupId);
}
