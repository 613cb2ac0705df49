// Stand-in for TUIConversation's com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo: one row of the conversation list (peer or group id, title, avatar, unread, pin, marks, conversation groups).
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConversationInfo implements Serializable {
    private String id, conversationId, title, iconPath, draftText;
    private boolean group, top, markFold, markUnread, markHidden, markStar;
    private int unRead;
    private long lastMessageTime;
    private V2TIMMessage lastMessage;
    private List<String> conversationGroupList = new ArrayList<>();

    /** The list row of an IM conversation. */
    public static ConversationInfo from(V2TIMConversation c) {
        ConversationInfo i = new ConversationInfo();
        i.group = c.getType() == V2TIMConversation.V2TIM_GROUP;
        i.id = i.group ? c.getGroupID() : c.getUserID();
        i.conversationId = c.getConversationID();
        i.title = c.getShowName();
        i.iconPath = c.getFaceUrl();
        i.draftText = c.getDraftText();
        i.top = c.isPinned();
        i.unRead = c.getUnreadCount();
        i.lastMessage = c.getLastMessage();
        i.lastMessageTime = c.getLastMessage() == null ? 0 : c.getLastMessage().getTimestamp();
        List<Long> marks = c.getMarkList();
        i.markStar = marks.contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_STAR);
        i.markUnread = marks.contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD);
        i.markFold = marks.contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_FOLD);
        i.markHidden = marks.contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE);
        i.conversationGroupList = new ArrayList<>(c.getConversationGroupList());
        return i;
    }

    /** The user id (C2C) or group id. */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    /** "c2c_" + user id or "group_" + group id. */
    public String getConversationId() {
        return conversationId != null ? conversationId : id == null ? null : (group ? "group_" : "c2c_") + id;
    }

    public void setConversationId(String conversationId) { this.conversationId = conversationId; }
    public boolean isGroup() { return group; }
    public void setGroup(boolean group) { this.group = group; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getIconPath() { return iconPath; }
    public void setIconPath(String iconPath) { this.iconPath = iconPath; }
    public String getDraftText() { return draftText; }
    public boolean isTop() { return top; }
    public void setTop(boolean top) { this.top = top; }
    public int getUnRead() { return unRead; }
    public void setUnRead(int unRead) { this.unRead = unRead; }
    public long getLastMessageTime() { return lastMessageTime; }
    public V2TIMMessage getLastMessage() { return lastMessage; }
    public boolean isMarkFold() { return markFold; }
    public void setMarkFold(boolean markFold) { this.markFold = markFold; }
    public boolean isMarkUnread() { return markUnread; }
    public boolean isMarkHidden() { return markHidden; }
    public boolean isMarkStar() { return markStar; }
    public List<String> getConversationGroupList() { return conversationGroupList; }
}
