package com.tencent.qcloud.tuikit.tuipollplugin.model;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/** The poll of one message: its bean, the message shown, and the id of a poll message being sent. */
public class PollData {
    public PollBean pollBean = new PollBean();
    public V2TIMMessage message;
    public String sendMessageId;
    public boolean sending;

    public static void setSending(PollData data, boolean sending) {
        data.sending = sending;
    }

    /** The message itself is the poll's original. */
    public void loadOriginalMessage(V2TIMMessage msg) {
        pollBean.setOriginalMessageID(msg.getMsgID());
        pollBean.setOriginalMessageSequence(msg.getSeq());
    }

    /** Sets extensions on the original message: directly when it is this message, else by group and sequence. */
    public void setMessageExtensions(List<V2TIMMessageExtension> extensions, V2TIMValueCallback callback) {
        if (message != null && TextUtils.equals(message.getMsgID(), pollBean.getOriginalMessageID())) {
            V2TIMManager.getMessageManager().setMessageExtensions(message, extensions, callback);
            return;
        }
        try {
            JSONArray list = new JSONArray();
            for (V2TIMMessageExtension e : extensions) {
                list.put(new JSONObject().put("extensionKey", e.getExtensionKey()).put("extensionValue", e.getExtensionValue()));
            }
            JSONObject param = new JSONObject().put("groupID", pollBean.getGroupID())
                    .put("messageSequence", pollBean.getOriginalMessageSequence()).put("messageExtensionList", list);
            V2TIMManager.getInstance().callExperimentalAPI("setMessageExtensionsBySequence", param.toString(), callback);
        } catch (Exception e) {
            callback.onError(-1, String.valueOf(e.getMessage()));
        }
    }
}
