/*
 * Maps the server reply in updateBgImg through the repository's convertToUserInfo, which refreshes
 * the local row when the reply is the active user.
 */
package com.talrolia.social.business.user;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import qncx.external.common.room.table.UserInfo;

final class BgImgConvertFunction extends Lambda implements Function1 {
    final UserRepositoryImpl this$0;

    public BgImgConvertFunction(UserRepositoryImpl userRepositoryImpl) {
        super(1);
        this.this$0 = userRepositoryImpl;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((UserInfo) obj);
    }

    public final UserInfo invoke(UserInfo userInfo) {
        UserRepositoryImpl userRepositoryImpl = this.this$0;
        // Throws on a null reply instead of passing null on.
        Intrinsics.checkNotNullExpressionValue(userInfo, "it");
        return userRepositoryImpl.convertToUserInfo(userInfo);
    }
}
