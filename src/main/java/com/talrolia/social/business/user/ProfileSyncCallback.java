/*
 * Holds the emitter and user info until the IM SDK answers setSelfInfo, then finishes the Single
 * from ProfileSyncFunction with that info. The error code and message are dropped, so the IM step
 * cannot fail the chain in updateUserInfo.
 */
package com.talrolia.social.business.user;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.reactivex.SingleEmitter;

import qncx.external.common.room.table.UserInfo;

// The user info is emitted whether or not the IM profile update succeeds
public final class ProfileSyncCallback implements V2TIMCallback {
    final SingleEmitter<UserInfo> singleEmitter;
    final UserInfo info;

    public ProfileSyncCallback(SingleEmitter<UserInfo> singleEmitter2, UserInfo userInfo) {
        this.singleEmitter = singleEmitter2;
        this.info = userInfo;
    }

    @Override
    public void onError(int i, String str) {
        this.singleEmitter.onSuccess(this.info);
    }

    @Override
    public void onSuccess() {
        this.singleEmitter.onSuccess(this.info);
    }
}
