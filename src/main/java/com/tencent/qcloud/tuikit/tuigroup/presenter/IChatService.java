package com.tencent.qcloud.tuikit.tuigroup.presenter;

import io.reactivex.Single;

import tb.b_2;
import tb.s_2;

public interface IChatService {
    /**
     * The group id fills the {id} segment of this path.
     */
    @b_2("/api/v1/client/gameGroup/destroy_group/{id}")
    Single<Object> onGroupDelete(@s_2("id") String groupId);
}
