/*
 * Receives the result of the experimental getMessageExtensionsBySequence call, merges the returned
 * extensions into the manager's note and passes the updated note to the caller. Errors are logged
 * and passed on through CallbackHelper.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.message;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

import java.util.List;

public class GetExtensionsBySequenceCallback implements V2TIMValueCallback<Object> {
    public final GroupNoteManager manager;
    public final IUIKitCallback callback;

    public GetExtensionsBySequenceCallback(GroupNoteManager manager, IUIKitCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        String errorMsg = "callExperimentalAPI:getMessageExtensionsBySequence error:" + code + ", desc:" + desc;
        IMLog.e(CallbackHelper.tag("GroupNoteProvider"), errorMsg);
        CallbackHelper.callbackOnError(callback, code, desc);
    }

    @Override
    public void onSuccess(Object object) {
        // A null result returns silently: no merge runs and the caller gets neither a success nor
        // an error call.
        if (object == null) {
            return;
        }

        List<V2TIMMessageExtension> result = (List<V2TIMMessageExtension>) object;
        // mergeExtensions rewrites manager.note in place, which is why the note, not the raw list,
        // is reported.
        manager.mergeExtensions(result);
        if (callback != null) {
            callback.onSuccess(manager.note);
        }
    }
}
