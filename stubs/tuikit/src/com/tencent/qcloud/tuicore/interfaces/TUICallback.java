// Stand-in for TUICore's com.tencent.qcloud.tuicore.interfaces.TUICallback: result of a TUILogin call.
package com.tencent.qcloud.tuicore.interfaces;

public interface TUICallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
