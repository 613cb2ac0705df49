// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMConversationListener: changes of the logged-in user's conversations and conversation groups.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Lacks the SDK's onNewConversation and sync callbacks; new conversations arrive as changes.
 */
public abstract class V2TIMConversationListener {
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onConversationGroupCreated(String groupName, List<V2TIMConversation> conversationList) {
    }

    public void onConversationGroupDeleted(String groupName) {
    }

    public void onConversationGroupNameChanged(String oldName, String newName) {
    }

    public void onConversationsAddedToGroup(String groupName, List<V2TIMConversation> conversationList) {
    }

    public void onConversationsDeletedFromGroup(String groupName, List<V2TIMConversation> conversationList) {
    }
}
