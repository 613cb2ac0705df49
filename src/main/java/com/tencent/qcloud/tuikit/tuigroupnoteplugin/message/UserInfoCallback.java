/*
 * Loads the note creator's profile into the shared note and returns it. On success the first user
 * info, if there is one, replaces the creator info on manager.note. The callback then receives
 * whatever the note holds, so an empty result yields the previously stored profile, possibly null.
 * Errors are logged and forwarded without changing the note.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.message;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

import java.util.List;

public class UserInfoCallback implements V2TIMValueCallback {
    public final GroupNoteManager manager;
    public final IUIKitCallback callback;

    public UserInfoCallback(GroupNoteManager manager, IUIKitCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        String errorMsg = "getUsersInfo error:" + code + ", desc:" + desc;
        IMLog.e(CallbackHelper.tag("GroupNoteProvider"), errorMsg);
        CallbackHelper.callbackOnError(callback, code, desc);
    }

    @Override
    public void onSuccess(Object o) {
        List<V2TIMUserFullInfo> result = (List<V2TIMUserFullInfo>) o;
        // Only the first profile in the list is used.
        if (result != null && !result.isEmpty()) {
            V2TIMUserFullInfo info = result.get(0);
            manager.note.setCreatorUserFullInfo(info);
        }

        V2TIMUserFullInfo info = manager.note.getCreatorUserFullInfo();
        if (callback != null) {
            callback.onSuccess(info);
        }
    }
}
