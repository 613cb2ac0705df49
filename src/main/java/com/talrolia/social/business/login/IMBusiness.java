package com.talrolia.social.business.login;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * IM 相关的业务逻辑
 */
public final class IMBusiness {

    /**
     * Single shared instance; the constructor is private.
     */
    public static final IMBusiness INSTANCE = new IMBusiness();

    private IMBusiness() {

    }

    /**
     * Returns without calling callback when either argument is null. A synchronous exception is
     * reported to callback through onError.
     */
    public final void login(String userId, String userSig, V2TIMCallback callback) {
        if (userId == null || userSig == null) {
            return;
        }
        try {
            V2TIMManager.getInstance().login(userId, userSig, callback);
        } catch (Exception e) {
            // 登录异常时通过回调通知调用方
            if (callback != null) {
                callback.onError(-1, String.valueOf(e.getMessage()));
            }
        }
    }

    public final void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }

}
