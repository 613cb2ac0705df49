/*
 * Shared map step that passes a UserInfo returned by UserService through convertToUserInfo.
 * updateUserExp, updateUserInfo, updateAvatar and AvatarUpdateFunction all use it, so the active
 * user's local row follows the server.
 */
package com.talrolia.social.business.user;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import qncx.external.common.room.table.UserInfo;

final class UserInfoConvertFunction extends Lambda implements Function1 {
    final UserRepositoryImpl this$0;

    public UserInfoConvertFunction(UserRepositoryImpl userRepositoryImpl) {
        super(1);
        this.this$0 = userRepositoryImpl;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((UserInfo) obj);
    }

    public final UserInfo invoke(UserInfo userInfo) {
        UserRepositoryImpl userRepositoryImpl = this.this$0;
        // Throws on a null reply.
        Intrinsics.checkNotNullExpressionValue(userInfo, "it");
        return userRepositoryImpl.convertToUserInfo(userInfo);
    }
}
