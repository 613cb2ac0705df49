/*
 * Reduces an existence check to one value for the caller: the first element of the SDK's result
 * list, or null. Errors and empty or null results are logged and both reported through
 * onSuccess(null), never onError. Callers can tell failure or absence apart from success only by
 * the null value.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.message;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

import java.util.List;

public class MessageExistCallback implements V2TIMValueCallback {
    public final IUIKitCallback callback;

    public MessageExistCallback(GroupNoteManager manager, IUIKitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        String errorMsg = "checkMessageExist error:" + code + ", desc:" + desc;
        IMLog.e(CallbackHelper.tag("GroupNoteProvider"), errorMsg);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    @Override
    public void onSuccess(Object o) {
        List result = (List) o;
        if (result == null || result.isEmpty()) {
            String errorMsg = "checkMessageExist result is empty";
            IMLog.e(CallbackHelper.tag("GroupNoteProvider"), errorMsg);
            if (callback != null) {
                callback.onSuccess(null);
            }
        } else {
            // Only the first entry is passed on; any later entries are ignored.
            Object info = result.get(0);
            if (callback != null) {
                callback.onSuccess(info);
            }
        }
    }
}
