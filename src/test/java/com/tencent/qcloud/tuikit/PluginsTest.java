package com.tencent.qcloud.tuikit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.talrolia.social.testing.AppTest;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.TUIConversationMarkService;
import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.ability.CommercialAbilityChecker;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;

/** Jobs C10–C13: the Tencent chat plugins, started by their manifest providers. */
public class PluginsTest extends AppTest {
    /** Android creates the manifest's providers when the process starts; Robolectric creates one on first use of its authority. */
    @Before
    public void startPluginProviders() {
        for (String service : new String[] {"TUIConversationMarkService"}) {
            RuntimeEnvironment.getApplication().getContentResolver()
                    .acquireContentProviderClient("com.talrolia.social." + service + "." + service + "Initializer").close();
        }
    }

    /** C11: the mark plugin's ability check is refused by the IM stand-in, so no mark group exists. */
    @Test
    public void markAbilityIsNotEnabled() {
        assertNotNull(TUIConversationMarkService.instance);
        boolean[] heard = {false};
        new CommercialAbilityChecker(new IUIKitCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                heard[0] = true;
            }
        }).onSuccess(true);
        idleUntil(() -> true);
        assertFalse(heard[0]);
        assertNull(TUICore.callService("TUIConversationMarkService", "conversationMarkNameKey", null));
    }
}
