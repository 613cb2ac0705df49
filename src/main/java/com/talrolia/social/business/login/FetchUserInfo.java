/*
 * Serves as the flatMap step of registerByOther, loginByPhone and loginByOther. invoke writes
 * IS_LOGIN and LOGIN_TOKEN into SPUtils, asks the repository's UserService for the profile by the
 * response id, and maps that Single through a SaveUserInfo bound to the same repository. The
 * preference writes happen inside invoke, before the returned Single is subscribed, so they stay
 * set even if the profile request later fails.
 */
package com.talrolia.social.business.login;

import com.talrolia.social.business.entity.LoginResp;
import com.talrolia.social.business.service.UserService;

import com.blankj.utilcode.util.SPUtils;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import qncx.external.common.room.table.UserInfo;

/**
 * Runs after a successful phone or third-party login or registration. It records the session, then fetches the profile by the
 * returned id and saves it through convertToUserInfo.
 */
final class FetchUserInfo extends Lambda<SingleSource<? extends UserInfo>> implements Function1<LoginResp, SingleSource<? extends UserInfo>> {
    final LoginRepositoryImpl repository;

    public FetchUserInfo(LoginRepositoryImpl impl) {
        super(1);
        this.repository = impl;
    }

    /**
     * Invokes the lambda and casts its result to UserInfo so it fits RxJava's map.
     */
    private static final UserInfo applySave(Function1 function1, Object obj) {
        return (UserInfo) function1.invoke(obj);
    }

    @Override // kotlin.jvm.functions.Function1
    public final SingleSource<? extends UserInfo> invoke(LoginResp loginResp) {
        SPUtils.getInstance().put("IS_LOGIN", true);
        SPUtils.getInstance().put("LOGIN_TOKEN", loginResp.getToken());
        Single userInfoById = this.repository.getService(UserService.class).getUserInfoById(loginResp.getId());
        final SaveUserInfo saveUserInfo = new SaveUserInfo(this.repository);
        return userInfoById.map(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return FetchUserInfo.applySave(saveUserInfo, obj);
            }
        });
    }
}
