/*
 * Adapts one of two static onSubscribe helpers into a SingleOnSubscribe chosen by a kind code,
 * handing the stored UserInfo and the emitter to the chosen helper on each subscription.
 */
package com.talrolia.social.business.user;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import qncx.external.common.room.table.UserInfo;

public final class UserInfoSingleSubscriber implements SingleOnSubscribe {
    public final UserInfo userInfo;
    public final int kind;

    public UserInfoSingleSubscriber(UserInfo userInfo, int i) {
        this.kind = i;
        this.userInfo = userInfo;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        int i = this.kind;
        UserInfo userInfo = this.userInfo;
        // Kind 0 runs the single$3 helper and any other value runs the single$5 helper; each
        // branch returns at once, so exactly one helper is called per subscription.
        switch (i) {
            case 0:
                UserRepositoryImpl$updateUserInfo$single$3.onSubscribe$lambda0(userInfo, singleEmitter);
                return;
            default:
                UserRepositoryImpl$updateUserInfo$single$5.onSubscribe$lambda0(userInfo, singleEmitter);
                return;
        }
    }
}
