package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util;

import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.GroupConstants;

import java.util.Arrays;

/** Rules on conversation group names. */
public final class ConversationGroupUtils {
    /** A user's group may not take the key of a built-in group. */
    public static boolean isInvalidGroupName(String name) {
        return Arrays.asList(GroupConstants.ALL_CONVERSATION_GROUP, GroupConstants.GROUP_CHAT_ID, GroupConstants.BUILT_IN_GROUP_NAME,
                GroupConstants.SECOND_BUILT_IN_GROUP_NAME, GroupConstants.DEFAULT_GROUP_NAME).contains(name);
    }
}
