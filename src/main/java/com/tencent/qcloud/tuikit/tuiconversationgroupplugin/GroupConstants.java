package com.tencent.qcloud.tuikit.tuiconversationgroupplugin;

/** Keys of the plugin's built-in conversation groups (not names a user may give a group). */
public final class GroupConstants {
    public static final String ALL_CONVERSATION_GROUP = "conversationGroupAll";
    public static final String GROUP_CHAT_ID = "conversationGroupGroupChat";
    public static final String BUILT_IN_GROUP_NAME = "conversationGroupUnread";
    public static final String SECOND_BUILT_IN_GROUP_NAME = "conversationGroupMarked";
    public static final String DEFAULT_GROUP_NAME = "conversationGroupDefault";
}
