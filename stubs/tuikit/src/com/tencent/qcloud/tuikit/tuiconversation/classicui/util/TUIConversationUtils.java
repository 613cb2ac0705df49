// Stand-in for TUIConversation's com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils: opens the chat of a conversation (routed by TUICore to the app's PrivateChatActivity or GroupChatActivity).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class TUIConversationUtils {
    /** Extras: chatType (1 C2C, 2 group), chatId, chatName, faceUrl, isTopChat, draftText, and groupName for a group. */
    public static void startChatActivity(ConversationInfo conversationInfo) {
        Bundle b = new Bundle();
        boolean group = conversationInfo.isGroup();
        b.putInt("chatType", group ? 2 : 1);
        b.putString("chatId", conversationInfo.getId());
        b.putString("chatName", conversationInfo.getTitle());
        b.putString("faceUrl", conversationInfo.getIconPath());
        b.putBoolean("isTopChat", conversationInfo.isTop());
        b.putString("draftText", conversationInfo.getDraftText());
        if (group) b.putString("groupName", conversationInfo.getTitle());
        TUICore.startActivity(group ? "TUIGroupChatMinimalistActivity" : "TUIC2CChatMinimalistActivity", b);
    }
}
