/*
 * Registers this service with TUICore at init and answers a single call, conversationMarkNameKey,
 * with the marked group's name once abilityEnabled is set. init keeps the instance in a static
 * field, builds a CommercialAbilityChecker with an anonymous callback whose success sets the flag,
 * then calls the checker's own onSuccess with true.
 */
package com.tencent.qcloud.tuikit.tuiconversationmarkplugin;

import android.content.Context;

import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.ability.CommercialAbilityChecker;

import java.util.Map;

/**
 * Conversation mark plugin service. The marked-conversations group exists only once the commercial
 * ability check answers true; until then "conversationMarkNameKey" answers null.
 */
public class TUIConversationMarkService extends ServiceInitializer implements ITUIService {
    public static TUIConversationMarkService instance;
    public boolean abilityEnabled;

    @Override
    public void init(Context context) {
        instance = this;
        TUICore.registerService("TUIConversationMarkService", this);
        new CommercialAbilityChecker(new IUIKitCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                abilityEnabled = true;
            }
        }).onSuccess(true);
    }

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        // Any other method name, or this key before the flag is set, gives null;
        // onCall("conversationMarkNameKey", …) returns "Marked" only after the flag is set.
        return "conversationMarkNameKey".equals(method) && abilityEnabled ? "Marked" : null;
    }
}
