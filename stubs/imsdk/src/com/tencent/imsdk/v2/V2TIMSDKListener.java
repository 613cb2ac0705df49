// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMSDKListener: the session's end (kicked off, signature expired) and self-profile updates.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
