/*
 * Holds the IM SDK settings and the login for the current user as a singleton. loginIM logs in
 * with the fixed app ID and an IM user ID built from the stored user info, then reports the
 * outcome to the caller as a Boolean. A shared login listener logs the user out of the app, from
 * whatever activity is on top, when the session is kicked offline or its signature expires.
 */
package com.talrolia.social.activity.chart;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.Utils;
import com.talrolia.social.utils.PublicMethodKt;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import kotlin.jvm.functions.Function1;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;

public final class IMControl {
    public static final int IM_SDK_APP_ID = 1400802266;
    public static final IMControl INSTANCE = new IMControl();
    // Logs the user out when the IM session is kicked offline or its signature expires.
    private static final TUILoginListener loginStatusListener = new TUILoginListener() {
        @Override
        public void onKickedOffline() {
            Activity topActivity = ActivityUtils.getTopActivity();
            // Throws if there is no top activity, so logout is never called with null.
            Intrinsics.checkNotNullExpressionValue(topActivity, "getTopActivity()");
            PublicMethodKt.logout(topActivity);
        }

        @Override
        public void onUserSigExpired() {
            Activity topActivity = ActivityUtils.getTopActivity();
            // Same path as a kick: the top activity must exist, and the user is logged out from
            // it.
            Intrinsics.checkNotNullExpressionValue(topActivity, "getTopActivity()");
            PublicMethodKt.logout(topActivity);
        }
    };

    private IMControl() {
    }

    public final TUILoginListener getLoginStatusListener() {
        return loginStatusListener;
    }

    public final void loginIM(String userSig, final Function1 block) {
        Intrinsics.checkNotNullParameter(userSig, "userSig");
        Intrinsics.checkNotNullParameter(block, "block");
        // The IM user ID prefixes the app user ID with im_; for user ID 42 it becomes im_42.
        TUILogin.login(Utils.getApp(), IM_SDK_APP_ID, "im_" + PublicMethodKt.getUserInfo().getUserId(), userSig, new TUICallback() {
            @Override
            public void onError(int code, String desc) {
                // The caller's block receives FALSE on failure and TRUE on success, each before
                // the debug log is written.
                block.invoke(Boolean.FALSE);
                LogUtils.d("腾讯IM登录异常，错误码=" + code + "，错误描述=" + desc);
            }

            @Override
            public void onSuccess() {
                block.invoke(Boolean.TRUE);
                LogUtils.d("腾讯IM登录成功");
            }
        });
    }
}
