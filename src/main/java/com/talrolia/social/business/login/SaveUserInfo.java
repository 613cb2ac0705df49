/*
 * Kotlin Function1 used by FetchUserInfo's map step. It hands each fetched UserInfo to
 * convertToUserInfo on the held repository, which writes it locally and returns it.
 */
package com.talrolia.social.business.login;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import qncx.external.common.room.table.UserInfo;

final class SaveUserInfo extends Lambda<UserInfo> implements Function1<UserInfo, UserInfo> {
    final LoginRepositoryImpl repository;

    public SaveUserInfo(LoginRepositoryImpl impl) {
        super(1);
        this.repository = impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final UserInfo invoke(UserInfo it) {
        return this.repository.convertToUserInfo(it);
    }
}
