/*
 * Relays the result of a direct setMessageExtensions call made on a message object. Errors are
 * logged under that API name and forwarded, and the per-key results list is handed to the caller
 * as received. It touches no note state.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.message;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMMessageExtensionResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

import java.util.List;

public class SetExtensionsCallback implements V2TIMValueCallback {
    public final IUIKitCallback callback;

    public SetExtensionsCallback(GroupNoteManager manager, IUIKitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        String errorMsg = "setMessageExtensions error:" + code + ", desc:" + desc;
        IMLog.e(CallbackHelper.tag("GroupNoteProvider"), errorMsg);
        CallbackHelper.callbackOnError(callback, code, desc);
    }

    @Override
    public void onSuccess(Object o) {
        // When callback is null, the results are simply dropped.
        List<V2TIMMessageExtensionResult> result = (List<V2TIMMessageExtensionResult>) o;
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
