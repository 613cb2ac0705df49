/*
 * Second step of the avatar branch of updateUserInfo. It sends the user info, whose avatarUrl the
 * upload has just replaced, to UserService.updateUserInfo and maps the reply through
 * convertToUserInfo so the active local row is refreshed.
 */
package com.talrolia.social.business.user;

import com.talrolia.social.business.service.UserService;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import qncx.external.common.room.table.UserInfo;

final class AvatarUpdateFunction extends Lambda implements Function1 {
    final UserRepositoryImpl this$0;

    public AvatarUpdateFunction(UserRepositoryImpl userRepositoryImpl) {
        super(1);
        this.this$0 = userRepositoryImpl;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((UserInfo) obj);
    }

    /**
     * Returns a Single, so the caller must chain it with flatMap.
     */
    public final SingleSource<? extends UserInfo> invoke(UserInfo userInfo) {
        Single updateUserInfo = this.this$0.getService(UserService.class).updateUserInfo(userInfo);
        UserInfoConvertFunction userInfoConvertFunction = new UserInfoConvertFunction(this.this$0);
        return updateUserInfo.map(userInfoConvertFunction::invoke);
    }
}
