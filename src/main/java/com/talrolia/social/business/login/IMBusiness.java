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
     * swallowed, so callback may then never fire.
     */
    public final void login(String userId, String userSig, V2TIMCallback callback) {
        if (userId == null || userSig == null) {
            return;
        }
        try {
            V2TIMManager.getInstance().login(userId, userSig, callback);
        } catch (Exception e) {
            // 登录异常时忽略
        }
    }

    public final void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }

}
