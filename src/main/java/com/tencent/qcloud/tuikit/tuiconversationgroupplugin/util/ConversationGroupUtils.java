package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationGroupBean;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.GroupConstants;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.TUIConversationGroupService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/** Rules on conversation group names. */
public final class ConversationGroupUtils {
    /** A user's group may not take the key of a built-in group. */
    public static boolean isInvalidGroupName(String name) {
        return Arrays.asList(GroupConstants.ALL_CONVERSATION_GROUP, GroupConstants.GROUP_CHAT_GROUP, GroupConstants.UNREAD_GROUP,
                GroupConstants.MARKED_GROUP, GroupConstants.DEFAULT_GROUP_NAME).contains(name);
    }

    /** Built-in groups can't be renamed, deleted or hidden. */
    public static boolean isUneditableGroup(String name) { return isInvalidGroupName(name); }

    /** Built-in groups take no conversations by hand. */
    public static boolean isFilteredGroup(String name) { return isInvalidGroupName(name); }

    private static Map<String, ConversationGroupBean> beans() {
        return TUIConversationGroupService.instance == null ? java.util.Collections.emptyMap()
                : TUIConversationGroupService.instance.groupManager.groupBeanMap;
    }

    public static boolean isHiddenGroup(String name) {
        ConversationGroupBean bean = beans().get(name);
        return bean != null && bean.getIsHide();
    }

    /** Built-in groups first (all conversations, then group chats), then the user's groups by weight. */
    public static void sortGroupNames(List<String> names) {
        List<String> builtIn = Arrays.asList(GroupConstants.ALL_CONVERSATION_GROUP, GroupConstants.GROUP_CHAT_GROUP);
        names.sort((a, b) -> Integer.compare(rank(builtIn, a), rank(builtIn, b)));
    }

    private static int rank(List<String> builtIn, String name) {
        if (builtIn.contains(name)) return builtIn.indexOf(name) - builtIn.size();
        ConversationGroupBean bean = beans().get(name);
        return bean == null ? Integer.MAX_VALUE : bean.getWeight();
    }

    /** A selection holds each item once, in the order picked. */
    public static <T> void processSelection(List<T> selection) {
        List<T> once = new ArrayList<>(new LinkedHashSet<>(selection));
        selection.clear();
        selection.addAll(once);
    }
}
