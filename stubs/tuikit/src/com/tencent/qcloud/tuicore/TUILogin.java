// Stand-in for TUICore's com.tencent.qcloud.tuicore.TUILogin: login/logout over the IM SDK stand-in, the logged-in user's id and profile, and session listeners.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Only the five-argument login is here; TUICore's TUILogin also has login overloads that take a
 * TUILoginConfig.
 */
public class TUILogin {
    private static final List<TUILoginListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile int sdkAppId;
    private static volatile String nickName, faceUrl;

    private static final V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
        @Override
        public void onKickedOffline() { for (TUILoginListener l : listeners) l.onKickedOffline(); }

        @Override
        public void onUserSigExpired() { for (TUILoginListener l : listeners) l.onUserSigExpired(); }

        @Override
        public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
            nickName = info.getNickName();
            faceUrl = info.getFaceUrl();
        }
    };

    /** Initialises the IM SDK, logs in, reads the user's profile and announces eventLoginStateChanged/eventSubKeyUserLoginSuccess. */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        ServiceInitializer.setAppContext(context);
        TUIThemeManager.init(ServiceInitializer.getAppContext());
        TUILogin.sdkAppId = sdkAppId;
        V2TIMManager im = V2TIMManager.getInstance();
        im.initSDK(context, sdkAppId, null);
        im.addIMSDKListener(sdkListener);
        im.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                im.getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> infos) {
                        if (!infos.isEmpty()) sdkListener.onSelfInfoUpdated(infos.get(0));
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
                TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserLoginSuccess", null);
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) { if (callback != null) callback.onError(code, desc); }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                nickName = faceUrl = null;
                TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserLogoutSuccess", null);
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) { if (callback != null) callback.onError(code, desc); }
        });
    }

    public static void addLoginListener(TUILoginListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        V2TIMManager.getInstance().addIMSDKListener(sdkListener);
    }

    public static void removeLoginListener(TUILoginListener listener) { listeners.remove(listener); }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public static String getLoginUser() { return V2TIMManager.getInstance().getLoginUser(); }
    public static String getUserId() { return getLoginUser(); }
    public static String getNickName() { return nickName; }
    public static String getFaceUrl() { return faceUrl; }
    public static int getSdkAppId() { return sdkAppId; }
    public static Context getAppContext() { return ServiceInitializer.getAppContext(); }
}
