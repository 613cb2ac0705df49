// Stand-in for TUICore's com.tencent.qcloud.tuicore.interfaces.TUILoginListener: the IM session ended from outside (kicked off, UserSig expired).
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
