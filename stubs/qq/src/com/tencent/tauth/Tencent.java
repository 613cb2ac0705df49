// Stands in for the QQ open SDK's com.tencent.tauth.Tencent (not served here): the instance the share sheet builds its QQ requests from.
package com.tencent.tauth;

import android.content.Context;
import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.auth.QQToken;
import com.tencent.open.log.SLog;

public final class Tencent {
    private static Tencent instance;

    /** FileProvider authority the app shares local images through. */
    public String authorities;
    public final QQAuth sessionHolder;

    private Tencent(String appId) {
        sessionHolder = new QQAuth(new QQToken(appId));
    }

    public static synchronized Tencent createInstance(Context context, String appId) {
        if (instance == null || !appId.equals(instance.sessionHolder.token.appId)) instance = new Tencent(appId);
        return instance;
    }

    /** The SDK's usage report: only logged, nothing leaves the device. */
    public static void reportEvent(String... keyValues) {
        SLog.debug("openSDK_LOG.report", String.join(",", keyValues));
    }
}
