/*
 * Last step of the avatar branch of updateUserInfo. After the upload and the server update, it
 * mirrors nickname, face URL, level and gender into the IM profile and lets SelfInfoCallback emit
 * the info unchanged.
 */
package com.talrolia.social.business.user;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import qncx.external.common.room.table.UserInfo;

final class SelfInfoFunction extends Lambda implements Function1 {
    public static final SelfInfoFunction INSTANCE = new SelfInfoFunction();

    public SelfInfoFunction() {
        super(1);
    }

    /**
     * The block runs only on subscription, once per subscriber, because Single.create defers it.
     */
    public final SingleSource<? extends UserInfo> invoke(UserInfo userInfo) {
        // pushes the updated profile to the IM SDK before emitting it
        return Single.create(singleEmitter -> {
            V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
            v2TIMUserFullInfo.setNickname(String.valueOf(userInfo.getNickName()));
            v2TIMUserFullInfo.setFaceUrl(userInfo.getAvatarUrl());
            Integer level = userInfo.getLevel();
            int i = 1;
            // Level falls back to 1 when unset: a null level is sent as 1, while 5 stays 5.
            v2TIMUserFullInfo.setLevel(level != null ? level.intValue() : 1);
            // "woman" gives 2, "man" keeps the initial 1, and any other value or null gives 0.
            if (Intrinsics.areEqual((Object) userInfo.getGender(), (Object) "woman")) {
                i = 2;
            } else if (!Intrinsics.areEqual((Object) userInfo.getGender(), (Object) "man")) {
                i = 0;
            }
            v2TIMUserFullInfo.setGender(i);
            V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new SelfInfoCallback(singleEmitter, userInfo));
        });
    }

    @Override
    public Object invoke(Object o) {
        return invoke((UserInfo) o);
    }
}
