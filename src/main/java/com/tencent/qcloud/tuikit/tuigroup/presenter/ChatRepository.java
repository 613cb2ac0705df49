package com.tencent.qcloud.tuikit.tuigroup.presenter;

import androidx.lifecycle.LiveData;
import io.reactivex.schedulers.Schedulers;

import qncx.external.common.base.RxLiveData;
import qncx.external.common.network.SimpleRepository;

public class ChatRepository extends SimpleRepository {

    /**
     * Sends the destroy request on the IO scheduler and exposes its result through RxLiveData.
     */
    public LiveData onGroupDelete(String groupId) {
        return RxLiveData.of(getService(IChatService.class).onGroupDelete(groupId).subscribeOn(Schedulers.io()));
    }
}
