/*
 * Second step of a commercial-ability check. It takes a boolean result and, only when that result
 * is true, reports true to the callback held by the checker that created it. Errors are only
 * logged.
 */
package com.tencent.qcloud.tuikit.tuiconversationmarkplugin.ability;

import com.tencent.imsdk.common.IMLog;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

public class CommercialAbilityCallback extends IUIKitCallback {
    public final CommercialAbilityChecker ability;

    public CommercialAbilityCallback(CommercialAbilityChecker checker) {
        ability = checker;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the result is a Boolean. A false result ends the chain quietly, so the
        // checker's callback is never called.
        if ((boolean) data) {
            IUIKitCallback callback = ability.callback;
            if (callback != null) {
                callback.onSuccess(true);
            }
        }
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        IMLog.e(ConversationMarkLog.markTag(ConversationMarkConstants.TAG_COMMERCIAL_ABILITY),
            "CONVERSATION_MARK_PLUGIN_ABILITY error code = " + errCode + ", errMsg" + errMsg);
    }
}
