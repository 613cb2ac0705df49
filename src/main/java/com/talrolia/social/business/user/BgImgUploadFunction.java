/*
 * First step of updateBgImg: treats the current bgImage as a local path, uploads it with
 * TxFileUpload.uploadSync and writes the returned value back into bgImage.
 */
package com.talrolia.social.business.user;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import qncx.external.common.room.table.UserInfo;

final class BgImgUploadFunction extends Lambda implements Function1 {
    public static final BgImgUploadFunction INSTANCE = new BgImgUploadFunction();

    public BgImgUploadFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((UserInfo) o);
    }

    public final UserInfo invoke(UserInfo userInfo) {
        if (userInfo != null) {
            // A null bgImage is sent as the text "null", and a null userInfo passes through
            // untouched.
            userInfo.setBgImage(TxFileUpload.INSTANCE.uploadSync(String.valueOf(userInfo.getBgImage()), 1));
        }
        return userInfo;
    }
}
