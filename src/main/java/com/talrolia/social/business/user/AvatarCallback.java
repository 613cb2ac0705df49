/*
 * Receives the IM profile result for updateAvatar and ignores both success and error.
 */
package com.talrolia.social.business.user;

import com.tencent.imsdk.v2.V2TIMCallback;

public final class AvatarCallback implements V2TIMCallback {
    @Override
    public void onError(int i, String str) {
    }

    @Override
    public void onSuccess() {
    }
}
