// Stands in for the QQ open SDK's share statistics reporter: only logged, nothing leaves the device.
package com.tencent.open.report;

import android.content.Context;
import com.tencent.connect.auth.QQToken;
import com.tencent.open.log.SLog;

public final class ShareReporter {
    private static final ShareReporter INSTANCE = new ShareReporter();
    private static final String TAG = "openSDK_LOG.report";

    public static ShareReporter getInstance() { return INSTANCE; }

    public static void reportResult(int result, String type, String code, String appId, String action, long time, String detail) {
        SLog.debug(TAG, "result " + result + " " + type + " " + code + " " + appId + " " + action + " " + detail);
    }

    public static void reportAction(String appKey, String appId, String action, String view, String result, String shareType) {
        SLog.debug(TAG, "action " + action + " " + view + " " + result + " " + appId + " " + shareType);
    }

    public static void reportEvent(Context context, QQToken token, String event) {
        SLog.debug(TAG, "event " + event + " " + (token == null ? null : token.appId));
    }
}
