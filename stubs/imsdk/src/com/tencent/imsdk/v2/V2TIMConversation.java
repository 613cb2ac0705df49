// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMConversation: the logged-in user's view of one C2C or group conversation.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

import stubs.im.ImStore;

/**
 * Lacks the SDK's receive option, group type, group @ info and custom data.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1, V2TIM_GROUP = 2;
    public static final long V2TIM_CONVERSATION_MARK_TYPE_STAR = 1, V2TIM_CONVERSATION_MARK_TYPE_UNREAD = 1L << 1,
            V2TIM_CONVERSATION_MARK_TYPE_FOLD = 1L << 2, V2TIM_CONVERSATION_MARK_TYPE_HIDE = 1L << 3;

    String conversationID, userID, groupID, showName, faceUrl, draftText;
    int type, unreadCount;
    boolean pinned;
    long orderKey;
    V2TIMMessage lastMessage;
    final List<Long> markList = new ArrayList<>();
    final List<String> conversationGroupList = new ArrayList<>();

    static V2TIMConversation of(String user, String id) {
        ImStore s = ImStore.get();
        V2TIMConversation c = new V2TIMConversation();
        c.conversationID = id;
        if (id.startsWith("group_")) {
            c.type = V2TIM_GROUP;
            c.groupID = id.substring(6);
            ImStore.Group g = s.group(c.groupID);
            c.showName = g == null ? c.groupID : g.name;
            c.faceUrl = g == null ? null : g.faceUrl;
        } else {
            c.type = V2TIM_C2C;
            c.userID = id.substring(4);
            ImStore.User u = s.findUser(c.userID);
            // Skips the friend remark that the SDK puts ahead of the nickname for C2C names; an
            // empty nickname falls back to the user ID.
            c.showName = u == null || u.nickname == null || u.nickname.isEmpty() ? c.userID : u.nickname;
            c.faceUrl = u == null ? null : u.faceUrl;
        }
        ImStore.Conv st = s.conv(user, id);
        c.pinned = st.pinned;
        c.draftText = st.draft;
        for (long bit = 1; bit != 0 && bit <= st.markType; bit <<= 1) if ((st.markType & bit) != 0) c.markList.add(bit);
        c.conversationGroupList.addAll(st.groups);
        c.unreadCount = s.unread(user, id);
        List<ImStore.Msg> msgs = s.conversationMessages(user, id);
        if (!msgs.isEmpty()) {
            ImStore.Msg last = msgs.get(msgs.size() - 1);
            c.lastMessage = V2TIMMessage.of(last, user);
            c.orderKey = last.time;
        }
        return c;
    }

    public String getConversationID() { return conversationID; }
    public int getType() { return type; }
    public String getUserID() { return userID; }
    public String getGroupID() { return groupID; }
    public String getShowName() { return showName; }
    public String getFaceUrl() { return faceUrl; }
    public int getUnreadCount() { return unreadCount; }
    public boolean isPinned() { return pinned; }
    public long getOrderKey() { return orderKey; }
    public String getDraftText() { return draftText; }
    public V2TIMMessage getLastMessage() { return lastMessage; }
    public List<Long> getMarkList() { return markList; }
    public List<String> getConversationGroupList() { return conversationGroupList; }
}
