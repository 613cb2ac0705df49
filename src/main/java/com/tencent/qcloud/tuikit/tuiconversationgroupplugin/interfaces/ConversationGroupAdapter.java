/*
 * Adds group events to the conversation list adapter contract. ConversationGroupPresenter calls
 * them only when its adapter implements this interface. It passes every event's group name
 * unfiltered, so an implementation must check the name itself.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;

import java.util.List;

/** A list the group presenter also tells of conversation group changes. */
public interface ConversationGroupAdapter extends IConversationListAdapter {
    void onGroupRemoved(String groupName);

    void onGroupRenamed(String oldName, String newName);

    void onConversationsRemoved(String groupName, List<ConversationInfo> conversations);

    void onConversationsAdded(String groupName, List<ConversationInfo> conversations);

    /**
     * Called immediately after onConversationsAdded or onConversationsRemoved, with a separately
     * built list of the same conversations.
     */
    void onGroupConversationsChanged(String groupName, List<ConversationInfo> conversations);
}
