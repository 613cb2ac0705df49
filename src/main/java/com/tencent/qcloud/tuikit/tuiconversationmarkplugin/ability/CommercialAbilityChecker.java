/*
 * First step of a two-step check. When its own boolean result is true, it asks the IM SDK's
 * experimental API whether a commercial ability is enabled. It wraps a CommercialAbilityCallback
 * in a BooleanValueCallback so the answer reaches the stored callback. A false first result stops
 * the chain, and errors are only logged.
 */
package com.tencent.qcloud.tuikit.tuiconversationmarkplugin.ability;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback.BooleanValueCallback;

public final class CommercialAbilityChecker extends IUIKitCallback {
    /**
     * Gets onSuccess(true) only when both checks pass. It may be null, which
     * CommercialAbilityCallback checks for.
     */
    public final IUIKitCallback callback;

    public CommercialAbilityChecker(IUIKitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        if (!(boolean) data) {
            return;
        }
        CommercialAbilityCallback abilityCallback = new CommercialAbilityCallback(this);
        V2TIMManager.getInstance()
            .callExperimentalAPI(
                "isCommercialAbilityEnabled", 68719476736L,
                new BooleanValueCallback(abilityCallback));
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        IMLog.e(
            ConversationMarkLog.markTag(ConversationMarkConstants.TAG_COMMERCIAL_ABILITY),
            "CONVERSATION_MARK_ABILITY error code = " + errCode + ", errMsg" + errMsg);
    }
}
