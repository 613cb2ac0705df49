package com.talrolia.social.business.user;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import qncx.external.common.room.table.UserInfo;

final class AvatarUploadFunction extends Lambda implements Function1 {
    final String photo;

    public AvatarUploadFunction(String str) {
        super(1);
        this.photo = str;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((UserInfo) o);
    }

    /**
     * photo is the local path. avatarUrl is replaced by the upload result, blocking on the io
     * thread. A null userInfo passes through.
     */
    public final UserInfo invoke(UserInfo userInfo) {
        if (userInfo != null) {
            userInfo.setAvatarUrl(TxFileUpload.INSTANCE.uploadSync(this.photo, 1));
        }
        return userInfo;
    }
}
