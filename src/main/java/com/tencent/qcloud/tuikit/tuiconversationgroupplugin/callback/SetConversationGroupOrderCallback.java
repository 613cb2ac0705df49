/*
 * Adapts the IM SDK's value callback for saving group order to a UIKit callback. Both outcomes are
 * logged under the provider's tag before they are passed on. An error is relayed with
 * ConversationGroupProvider.TAG as its module.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.callback;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.LogTagUtil;

/** Result of saving the groups' order and hidden flags. */
public class SetConversationGroupOrderCallback implements V2TIMValueCallback<Object> {
    public final ConversationGroupProvider provider;
    /**
     * May be null, in which case the result is only logged.
     */
    public final IUIKitCallback<Object> callback;

    public SetConversationGroupOrderCallback(ConversationGroupProvider provider, IUIKitCallback<Object> callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        IMLog.d(LogTagUtil.buildTag(ConversationGroupProvider.TAG), "setConversationGroupOrderData success");
        if (callback != null) callback.onSuccess(data);
    }

    @Override
    public void onError(int code, String desc) {
        IMLog.e(LogTagUtil.buildTag(ConversationGroupProvider.TAG), "setConversationGroupOrderData failed " + code + " " + desc);
        if (callback != null) callback.onError(ConversationGroupProvider.TAG, code, desc);
    }
}
