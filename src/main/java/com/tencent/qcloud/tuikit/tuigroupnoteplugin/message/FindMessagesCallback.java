/*
 * Decides how a group note's extension data is fetched after a local message lookup. If the first
 * message found was sent successfully, its extensions are requested directly and handled by
 * GetExtensionsCallback. Otherwise the request falls back to
 * GroupNoteManager.getExtensionsBySequence, using the stored message's group ID and the stored
 * sequence. Lookup errors are logged and forwarded to the caller.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.message;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

import java.util.List;

public class FindMessagesCallback implements V2TIMValueCallback {
    public final GroupNoteManager manager;
    public final IUIKitCallback callback;
    /**
     * Only its group ID is read, and only the sequence fallback needs it.
     */
    public final V2TIMMessage message;
    public final long sequence;

    public FindMessagesCallback(GroupNoteManager manager, IUIKitCallback callback, V2TIMMessage message, long sequence) {
        this.manager = manager;
        this.callback = callback;
        this.message = message;
        this.sequence = sequence;
    }

    @Override
    public void onError(int code, String desc) {
        String errorMsg = "getMessageExtensions-findMessages error:" + code + ", desc:" + desc;
        IMLog.e(CallbackHelper.tag("GroupNoteProvider"), errorMsg);
        CallbackHelper.callbackOnError(callback, code, desc);
    }

    @Override
    public void onSuccess(Object o) {
        List<V2TIMMessage> messages = (List<V2TIMMessage>) o;
        // Only the first element is checked. A null or empty list, or a first message in any
        // status other than sent-successfully, takes the sequence path instead.
        if (messages != null && !messages.isEmpty() && messages.get(0).getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
            // 本地找到已发送成功的消息，直接获取其扩展数据
            V2TIMManager.getMessageManager().getMessageExtensions(messages.get(0), new GetExtensionsCallback(manager, callback));
        } else {
            GroupNoteManager.getExtensionsBySequence(manager, message.getGroupID(), sequence, callback);
        }
    }
}
