/*
 * Finishes the login Single from TMSignLoginFunction with true once the IM SDK answers
 * setSelfInfo. The error details are dropped, so only a failed IM login, not a failed profile
 * push, yields false.
 */
package com.talrolia.social.business.user;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.reactivex.SingleEmitter;

// The login flow continues whether or not the profile update succeeds
public final class TMSignCallback implements V2TIMCallback {
    final SingleEmitter<Boolean> singleEmitter;

    public TMSignCallback(SingleEmitter<Boolean> singleEmitter2) {
        this.singleEmitter = singleEmitter2;
    }

    @Override
    public void onError(int i, String str) {
        this.singleEmitter.onSuccess(true);
    }

    @Override
    public void onSuccess() {
        this.singleEmitter.onSuccess(true);
    }
}
