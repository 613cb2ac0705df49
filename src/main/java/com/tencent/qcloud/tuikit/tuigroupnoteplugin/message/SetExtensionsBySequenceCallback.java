/*
 * Relays the result of the experimental setMessageExtensionsBySequence call. Errors are logged and
 * forwarded through CallbackHelper, and the per-key V2TIMMessageExtensionResult list goes to the
 * caller unchanged. Unlike the get callbacks, it leaves GroupNoteManager state untouched.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.message;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMMessageExtensionResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

import java.util.List;

public class SetExtensionsBySequenceCallback implements V2TIMValueCallback<Object> {
    public final IUIKitCallback callback;

    public SetExtensionsBySequenceCallback(GroupNoteManager manager, IUIKitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        String errorMsg = "callExperimentalAPI:setMessageExtensionsBySequence error:" + code + ", desc:" + desc;
        IMLog.e(CallbackHelper.tag("GroupNoteProvider"), errorMsg);
        CallbackHelper.callbackOnError(callback, code, desc);
    }

    @Override
    public void onSuccess(Object o) {
        // The cast does no check, so a null result reaches the caller as null.
        List<V2TIMMessageExtensionResult> result = (List<V2TIMMessageExtensionResult>) o;
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
