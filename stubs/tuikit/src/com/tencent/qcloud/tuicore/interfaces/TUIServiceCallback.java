// Stand-in for TUICore's com.tencent.qcloud.tuicore.interfaces.TUIServiceCallback: asynchronous answer of a service call.
package com.tencent.qcloud.tuicore.interfaces;

import android.os.Bundle;

public abstract class TUIServiceCallback {
    public abstract void onServiceCallback(int errorCode, String errorMessage, Bundle bundle);
}
