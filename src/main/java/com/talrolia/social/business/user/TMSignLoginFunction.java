/*
 * Receives the IM login result and decides what the getTMSign Single emits. On success it copies
 * the locally stored user's profile into the IM SDK and emits true through TMSignCallback; on
 * failure it emits false at once.
 */
package com.talrolia.social.business.user;

import com.talrolia.social.utils.PublicMethodKt;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import io.reactivex.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import qncx.external.common.room.table.UserInfo;

final class TMSignLoginFunction extends Lambda implements Function1 {
    final SingleEmitter<Boolean> $singleEmitter;

    public TMSignLoginFunction(SingleEmitter<Boolean> singleEmitter) {
        super(1);
        this.$singleEmitter = singleEmitter;
    }

    @Override
    public Object invoke(Object obj) {
        // Adapts the generic Function1 call by unboxing the Boolean, which throws on null, and
        // returning Unit.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        // The profile comes from PublicMethodKt.getUserInfo, not from the sign response.
        UserInfo userInfo = PublicMethodKt.getUserInfo();
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setNickname(String.valueOf(userInfo.getNickName()));
        v2TIMUserFullInfo.setFaceUrl(userInfo.getAvatarUrl());
        Integer level = userInfo.getLevel();
        int i = 1;
        v2TIMUserFullInfo.setLevel(level != null ? level.intValue() : 1);
        // Uses the same mapping as the profile sync steps: woman 2, man 1, other or null 0, and
        // level defaults to 1.
        if (Intrinsics.areEqual((Object) userInfo.getGender(), (Object) "woman")) {
            i = 2;
        } else if (!Intrinsics.areEqual((Object) userInfo.getGender(), (Object) "man")) {
            i = 0;
        }
        v2TIMUserFullInfo.setGender(i);
        if (z) {
            V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new TMSignCallback(this.$singleEmitter));
        } else {
            this.$singleEmitter.onSuccess(false);
        }
    }
}
