package com.tencent.qcloud.tuikit.tuiconversationgroupplugin;

/** Keys of the plugin's built-in conversation groups (not names a user may give a group). */
public final class GroupConstants {
    public static final String ALL_CONVERSATION_GROUP = "conversationGroupAll";
    public static final String GROUP_CHAT_GROUP = "conversationGroupGroupChat";
    public static final String UNREAD_GROUP = "conversationGroupUnread";
    public static final String MARKED_GROUP = "conversationGroupMarked";
    public static final String DEFAULT_GROUP_NAME = "conversationGroupDefault";
}
