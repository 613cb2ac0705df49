// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMConversationListFilter: selects conversations by type, conversation group and mark.
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    private int type;
    private String conversationGroup;
    private long markType;

    /** 0 = any, else V2TIMConversation.V2TIM_C2C / V2TIM_GROUP. */
    public void setConversationType(int type) { this.type = type; }
    public void setConversationGroup(String conversationGroup) { this.conversationGroup = conversationGroup; }
    public void setMarkType(long markType) { this.markType = markType; }

    boolean accepts(V2TIMConversation c) {
        return (type == 0 || c.getType() == type)
                && (conversationGroup == null || conversationGroup.isEmpty() || c.getConversationGroupList().contains(conversationGroup))
                && (markType == 0 || c.getMarkList().contains(markType));
    }
}
