// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback: result of a TUIKit operation (module, code, text on error).
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }
}
