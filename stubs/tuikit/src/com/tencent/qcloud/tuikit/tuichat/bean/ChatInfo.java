// Stand-in for TUIChat's com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo: what a chat page shows (type 1 C2C / 2 group, peer or group id, name, draft, avatar …).
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.Serializable;
import java.util.List;

public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = 1, TYPE_GROUP = 2;

    private int type = TYPE_C2C;
    private String id, chatName, faceUrl;
    private boolean topChat;
    private DraftInfo draft;
    private TUIMessageBean locateMessage;
    private List<?> atInfoList;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getChatName() { return chatName; }
    public void setChatName(String chatName) { this.chatName = chatName; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
    public boolean isTopChat() { return topChat; }
    public void setTopChat(boolean topChat) { this.topChat = topChat; }
    public DraftInfo getDraft() { return draft; }
    public void setDraft(DraftInfo draft) { this.draft = draft; }
    public TUIMessageBean getLocateMessage() { return locateMessage; }
    public void setLocateMessage(TUIMessageBean locateMessage) { this.locateMessage = locateMessage; }
    public List<?> getAtInfoList() { return atInfoList; }
    public void setAtInfoList(List<?> atInfoList) { this.atInfoList = atInfoList; }
}
