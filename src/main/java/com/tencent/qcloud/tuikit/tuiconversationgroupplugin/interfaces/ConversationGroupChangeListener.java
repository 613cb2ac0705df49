package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces;

/** Changes of the user's conversation groups, as a page listing group names follows them. */
public interface ConversationGroupChangeListener {
    default void onGroupAdded(String groupName) {
    }

    default void onGroupRemoved(String groupName) {
    }

    default void onGroupRenamed(String oldName, String newName) {
    }

    default void onGroupConversationsChanged(String groupName) {
    }
}
