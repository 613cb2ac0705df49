// Stand-in for TUICore's com.tencent.qcloud.tuicore.permission.PermissionRequester: keeps the outcome of a permission request that arrives as a TUICore event; static a(...) is the entry the app's NotificationForwarder calls.
package com.tencent.qcloud.tuicore.permission;

import java.util.Map;

public class PermissionRequester {
    private volatile Boolean granted;

    /** Hands a permission-result event to the requester (param "result": Boolean or "granted"). */
    public static void a(PermissionRequester requester, String key, String subKey, Map param) {
        if (requester == null) return;
        Object result = param == null ? null : param.get("result");
        requester.granted = Boolean.TRUE.equals(result) || "granted".equals(result);
    }

    /** null until a result arrived. */
    public Boolean isGranted() { return granted; }
}
