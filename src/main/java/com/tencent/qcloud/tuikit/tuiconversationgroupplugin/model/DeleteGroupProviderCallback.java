/*
 * Adapts the IM SDK's plain callback for deleting a group. Success passes null because there is no
 * value. Failure passes the code and description with ConversationGroupProvider.TAG. When the
 * wrapped callback is null, both outcomes are dropped.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.model;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.callback.ConversationGroupProvider;

/** Relays the IM result of deleting a conversation group to the presenter's callback. */
public class DeleteGroupProviderCallback implements V2TIMCallback {
    public final ConversationGroupProvider provider;
    /**
     * May be null.
     */
    public final IUIKitCallback<Void> callback;

    public DeleteGroupProviderCallback(ConversationGroupProvider provider, IUIKitCallback<Void> callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        if (callback != null) callback.onSuccess(null);
    }

    @Override
    public void onError(int code, String desc) {
        if (callback != null) callback.onError(ConversationGroupProvider.TAG, code, desc);
    }
}
