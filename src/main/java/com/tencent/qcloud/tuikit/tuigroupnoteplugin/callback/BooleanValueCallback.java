/*
 * Adapts an IM SDK value callback to a UI callback, turning the numeric result into a boolean and
 * passing errors through the shared helper.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback;

import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

final public class BooleanValueCallback implements V2TIMValueCallback<Object> {
    public final IUIKitCallback callback;

    public BooleanValueCallback(IUIKitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        CallbackHelper.callbackOnError(callback, code, desc);
    }

    @Override
    public void onSuccess(Object object) {
        // The result is unboxed as an int, so any positive count reports true and zero or a
        // negative count reports false; 3 gives true and 0 gives false.
        boolean success = ((int) object) > 0;
        if (callback != null) {
            callback.onSuccess(success);
        }
    }
}
