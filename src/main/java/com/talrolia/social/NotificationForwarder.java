/*
 * Forwards TUICore notifications to one of two handlers, chosen by the index given at
 * construction. The stored target object is cast to whatever type that handler needs.
 */
package com.talrolia.social;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.permission.PermissionRequester;

import java.util.Map;

public final class NotificationForwarder implements ITUINotification {

    public final int index;
    public final Object target;

    public NotificationForwarder(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onNotifyEvent(String key, String subKey, Map param) {
        // Index 0 needs a Context target. Any other index casts the target to PermissionRequester,
        // so a mismatched pair fails with ClassCastException.
        switch (index) {
            case 0:
                SocialApplication.dispatchInitLanguage((Context) target, key, subKey, param);
                return;
            default:
                PermissionRequester.a((PermissionRequester) target, key, subKey, param);
                return;
        }
    }
}
