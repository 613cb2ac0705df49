/*
 * Sends the user info carrying its uploaded background image to UserService.updateUserInfo as the
 * second step of updateBgImg, then converts the reply with BgImgConvertFunction. It holds the
 * repository to reach its service and database.
 */
package com.talrolia.social.business.user;

import com.talrolia.social.business.service.UserService;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import qncx.external.common.room.table.UserInfo;

final class BgImgUpdateFunction extends Lambda implements Function1 {
    final UserRepositoryImpl this$0;

    public BgImgUpdateFunction(UserRepositoryImpl userRepositoryImpl) {
        super(1);
        this.this$0 = userRepositoryImpl;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((UserInfo) obj);
    }

    /**
     * Used with flatMap because it returns a Single rather than a value.
     */
    public final SingleSource<? extends UserInfo> invoke(UserInfo userInfo) {
        Single updateUserInfo = this.this$0.getService(UserService.class).updateUserInfo(userInfo);
        BgImgConvertFunction bgImgConvertFunction = new BgImgConvertFunction(this.this$0);
        return updateUserInfo.map(bgImgConvertFunction::invoke);
    }
}
