// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMMessage: a client-side copy of one text or custom message (Serializable, so it travels in Intents).
package com.tencent.imsdk.v2;

import java.io.Serializable;

import stubs.im.ImStore;

/**
 * Unlike the SDK's message, this stub holds only text and custom elements and has none of the
 * SDK's other statuses, such as deleted, locally imported or revoked.
 */
public class V2TIMMessage implements Serializable {
    public static final int V2TIM_MSG_STATUS_SENDING = 1, V2TIM_MSG_STATUS_SEND_SUCC = 2, V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_ELEM_TYPE_NONE = 0, V2TIM_ELEM_TYPE_TEXT = 1, V2TIM_ELEM_TYPE_CUSTOM = 2;

    String msgID, sender, userID, groupID, nickName, faceUrl;
    long seq, timestamp;
    int status = V2TIM_MSG_STATUS_SENDING, elemType, version;
    boolean self;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;

    V2TIMMessage() {
    }

    /** The message as {@code viewer} sees it (userID is the C2C peer). */
    static V2TIMMessage of(ImStore.Msg m, String viewer) {
        V2TIMMessage v = new V2TIMMessage();
        v.msgID = m.id;
        v.sender = m.sender;
        v.groupID = m.groupID;
        v.userID = m.groupID != null ? null : m.sender.equals(viewer) ? m.receiver : m.sender;
        v.seq = m.seq;
        v.timestamp = m.time;
        v.version = m.version;
        v.status = V2TIM_MSG_STATUS_SEND_SUCC;
        v.self = m.sender.equals(viewer);
        ImStore.User u = ImStore.get().findUser(m.sender);
        if (u != null) {
            v.nickName = u.nickname;
            v.faceUrl = u.faceUrl;
        }
        if (m.data != null) {
            v.elemType = V2TIM_ELEM_TYPE_CUSTOM;
            v.customElem = new V2TIMCustomElem();
            v.customElem.setData(m.data.clone());
        } else {
            v.elemType = V2TIM_ELEM_TYPE_TEXT;
            v.textElem = new V2TIMTextElem(m.text);
        }
        return v;
    }

    public String getMsgID() { return msgID; }
    public long getSeq() { return seq; }
    public String getSender() { return sender; }

    /** The peer of a C2C message; null in a group. */
    public String getUserID() { return userID; }
    public String getGroupID() { return groupID; }
    public String getNickName() { return nickName; }
    public String getFaceUrl() { return faceUrl; }

    /** Seconds, server time. */
    public long getTimestamp() { return timestamp; }
    public int getStatus() { return status; }
    public boolean isSelf() { return self; }
    public int getElemType() { return elemType; }
    public V2TIMTextElem getTextElem() { return textElem; }
    public V2TIMCustomElem getCustomElem() { return customElem; }
}
