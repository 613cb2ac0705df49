// Stand-in for TUIConversation's com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationGroupBean: a conversation group's title, order weight, hidden flag and unread count (kept as Gson order data).
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;

public class ConversationGroupBean implements Serializable {
    private String title;
    private int weight;
    private boolean isHide;
    private long unReadCount;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }
    public boolean getIsHide() { return isHide; }
    public void setIsHide(boolean isHide) { this.isHide = isHide; }
    public long getUnReadCount() { return unReadCount; }
    public void setUnReadCount(long unReadCount) { this.unReadCount = unReadCount; }
}
