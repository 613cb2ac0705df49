// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean: a chat message as the UI shows it (plain text beans use this class; custom types subclass it).
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class TUIMessageBean implements Serializable {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    public void setCommonAttribute(V2TIMMessage message) { this.v2TIMMessage = message; }

    /** Reads the message into the bean; the base reads the text (or marks a custom message). */
    public void onProcessMessage(V2TIMMessage message) {
        setExtra(message.getTextElem() != null ? message.getTextElem().getText() : "[custom message]");
    }

    public String onGetDisplayString() { return getExtra(); }
    public boolean isEnableForward() { return true; }
    public Class<? extends TUIReplyQuoteBean<?>> getReplyQuoteBeanClass() { return null; }
    public V2TIMMessage getV2TIMMessage() { return v2TIMMessage; }
    public String getId() { return v2TIMMessage == null ? null : v2TIMMessage.getMsgID(); }
    public String getSender() { return v2TIMMessage == null ? null : v2TIMMessage.getSender(); }

    /** The sender's nickname, or the sender's id when the profile has none. */
    public String getUserDisplayName() {
        if (v2TIMMessage == null) return "";
        String nick = v2TIMMessage.getNickName();
        return nick == null || nick.isEmpty() ? v2TIMMessage.getSender() : nick;
    }

    public boolean isSelf() { return v2TIMMessage != null && v2TIMMessage.isSelf(); }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
}
