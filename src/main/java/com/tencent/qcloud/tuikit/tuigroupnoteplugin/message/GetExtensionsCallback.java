/*
 * Completes a direct getMessageExtensions request made on a locally found, sent note message. On
 * success the extension list is merged into the shared GroupNoteManager note and that note is
 * returned to the caller. Errors are logged and forwarded.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.message;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

import java.util.List;

public class GetExtensionsCallback implements V2TIMValueCallback {
    public final GroupNoteManager manager;
    public final IUIKitCallback callback;

    public GetExtensionsCallback(GroupNoteManager manager, IUIKitCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        String errorMsg = "getMessageExtensions error:" + code + ", desc:" + desc;
        IMLog.e(CallbackHelper.tag("GroupNoteProvider"), errorMsg);
        CallbackHelper.callbackOnError(callback, code, desc);
    }

    @Override
    public void onSuccess(Object o) {
        // The list goes to mergeExtensions as received; items and settings on the note are
        // replaced before the note is reported.
        List<V2TIMMessageExtension> result = (List<V2TIMMessageExtension>) o;
        manager.mergeExtensions(result);
        if (callback != null) {
            callback.onSuccess(manager.note);
        }
    }
}
