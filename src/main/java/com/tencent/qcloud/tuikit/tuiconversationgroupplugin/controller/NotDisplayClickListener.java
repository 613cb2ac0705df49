package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller;

import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

/** "Hide": the folded row hides itself, a conversation is marked hidden until a new message comes. */
public class NotDisplayClickListener implements PopActionClickListener {
    public final ConversationGroupFragment fragment;

    public NotDisplayClickListener(ConversationGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(int index, Object data) {
        ConversationInfo conversation = (ConversationInfo) data;
        if (conversation.isMarkFold()) fragment.groupLayout.hideFoldedItem(true);
        else fragment.groupLayout.markConversationHidden(conversation);
    }
}
