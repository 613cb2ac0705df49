/*
 * Chooses between deleting a conversation outright and removing it from the fragment's group,
 * based on that group's name.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller;

import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.ConversationGroupUtils;

import java.util.Collections;

/** Takes the conversation out of a user's group; in a built-in group the conversation itself is deleted. */
public class RemoveConversationClickListener implements PopActionClickListener {
    public final ConversationGroupFragment fragment;

    public RemoveConversationClickListener(ConversationGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(int index, Object data) {
        ConversationInfo conversation = (ConversationInfo) data;
        // If ConversationGroupUtils rejects the name, or there is no presenter, the layout deletes
        // the conversation. Otherwise only this one id leaves the group, with no callback, so a
        // failure is silent.
        if (ConversationGroupUtils.isInvalidGroupName(fragment.groupName) || fragment.presenter == null) {
            fragment.groupLayout.deleteConversation(conversation);
        } else {
            fragment.presenter.removeConversationsFromGroup(fragment.groupName,
                    Collections.singletonList(conversation.getConversationId()), null);
        }
    }
}
