// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMMessageManager: create, send, find, list and modify messages, message extensions, and the advanced message listeners.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import stubs.im.ImStore;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { listeners.remove(listener); }

    void dispatch(Consumer<V2TIMAdvancedMsgListener> call) {
        for (V2TIMAdvancedMsgListener l : listeners) call.accept(l);
    }

    private static V2TIMMessage draft() {
        V2TIMMessage m = new V2TIMMessage();
        String user = V2TIMManager.getInstance().getLoginUser();
        m.sender = user;
        m.self = true;
        m.msgID = ImStore.get().newMessageID(user == null ? "local" : user);
        m.timestamp = ImStore.now();
        return m;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = draft();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = draft();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem();
        m.customElem.setData(data);
        return m;
    }

    /**
     * Sends a message created by this manager to a user ({@code receiver}) or a group ({@code groupID}); returns its
     * id at once. On success the message object itself carries the stored fields (seq, time, status).
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        // The SDK's sendMessage also takes a priority, an online-only flag and offline push info,
        // and reports progress through a send callback; this stub takes only a value callback.
        V2TIMManager.run(callback, () -> {
            try {
                String user = V2TIMManager.self();
                if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                        && (message.textElem.getText() == null || message.textElem.getText().isEmpty()))
                    throw new ImStore.ImError(6017, "empty text");
                byte[] data = message.customElem == null ? null : message.customElem.getData();
                String text = message.textElem == null ? null : message.textElem.getText();
                ImStore.Msg m = ImStore.get().send(message.msgID, user, receiver, groupID, text, data == null ? null : data.clone());
                V2TIMMessage stored = V2TIMMessage.of(m, user);
                message.msgID = stored.msgID;
                message.sender = stored.sender;
                message.userID = stored.userID;
                message.groupID = stored.groupID;
                message.seq = stored.seq;
                message.timestamp = stored.timestamp;
                message.nickName = stored.nickName;
                message.faceUrl = stored.faceUrl;
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
                return message;
            } catch (RuntimeException e) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                throw e;
            }
        });
        return message.msgID;
    }

    /** Up to {@code count} messages of a C2C chat older than {@code lastMsg} (all when null), newest first. */
    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        V2TIMManager.run(callback, () -> ImStore.get().clearHistory(V2TIMManager.self(), "c2c_" + userID));
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        V2TIMManager.run(callback, () -> ImStore.get().clearHistory(V2TIMManager.self(), "group_" + groupID));
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.run(callback, () -> page(ImStore.get().history(V2TIMManager.self(), userID, null), count, lastMsg));
    }

    /** Up to {@code count} messages of a group older than {@code lastMsg} (all when null), newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.run(callback, () -> {
            String user = V2TIMManager.self();
            ImStore.Group g = ImStore.get().group(groupID);
            if (g == null) throw new ImStore.ImError(10010, "group not found");
            if (!g.members.containsKey(user)) throw new ImStore.ImError(10007, "not a group member");
            return page(ImStore.get().history(user, null, groupID), count, lastMsg);
        });
    }

    private static List<V2TIMMessage> page(List<ImStore.Msg> all, int count, V2TIMMessage lastMsg) {
        String user = V2TIMManager.self();
        List<V2TIMMessage> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && out.size() < Math.max(count, 0); i--) {
            ImStore.Msg m = all.get(i);
            if (lastMsg == null || m.seq < lastMsg.seq) out.add(V2TIMMessage.of(m, user));
        }
        return out;
    }

    /** The messages with these ids that the logged-in user may see; unknown ids are left out. */
    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.run(callback, () -> {
            String user = V2TIMManager.self();
            List<V2TIMMessage> out = new ArrayList<>();
            for (String id : messageIDList == null ? Collections.<String>emptyList() : messageIDList) {
                ImStore.Msg m = ImStore.get().message(id);
                if (m != null && V2TIMManager.sees(user, m)) out.add(V2TIMMessage.of(m, user));
            }
            return out;
        });
    }

    /** Saves the custom data of a message: 8006 (with the current message) when it changed since this copy was read. */
    public void modifyMessage(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        int code = 0;
        String desc = "";
        V2TIMMessage result = msg;
        try {
            // Only the custom data is saved here, unlike the SDK's modifyMessage, which also saves
            // edited text and cloud custom data.
            byte[] data = msg.customElem == null ? null : msg.customElem.getData();
            result = V2TIMMessage.of(ImStore.get().modify(V2TIMManager.self(), msg.msgID, msg.version, data), user);
            msg.version = result.version;
        } catch (ImStore.ImError e) {
            code = e.code;
            desc = e.getMessage();
            ImStore.Msg current = ImStore.get().message(msg.msgID);
            if (current != null && user != null) result = V2TIMMessage.of(current, user);
        }
        if (callback == null) return;
        int c = code;
        String d = desc;
        V2TIMMessage r = result;
        V2TIMManager.post(() -> callback.onComplete(c, d, r));
    }

    static List<V2TIMMessageExtension> extensionList(Map<String, String> values) {
        List<V2TIMMessageExtension> out = new ArrayList<>();
        for (Map.Entry<String, String> e : values.entrySet()) out.add(V2TIMMessageExtension.of(e.getKey(), e.getValue()));
        return out;
    }

    static List<V2TIMMessageExtensionResult> results(Map<String, String> values) {
        List<V2TIMMessageExtensionResult> out = new ArrayList<>();
        for (Map.Entry<String, String> e : values.entrySet())
            out.add(new V2TIMMessageExtensionResult(0, "", V2TIMMessageExtension.of(e.getKey(), e.getValue())));
        return out;
    }

    public void setMessageExtensions(V2TIMMessage message, List<V2TIMMessageExtension> extensions,
                                     V2TIMValueCallback<List<V2TIMMessageExtensionResult>> callback) {
        // Unlike the SDK, this stub does not require the message to have been sent with message
        // extensions enabled.
        V2TIMManager.run(callback, () -> {
            Map<String, String> values = new LinkedHashMap<>();
            for (V2TIMMessageExtension e : extensions) {
                values.put(e.getExtensionKey(), e.getExtensionValue() == null ? "" : e.getExtensionValue());
            }
            ImStore.get().setExtensions(V2TIMManager.self(), message.getMsgID(), values);
            return results(values);
        });
    }

    public void getMessageExtensions(V2TIMMessage message, V2TIMValueCallback<List<V2TIMMessageExtension>> callback) {
        V2TIMManager.run(callback, () -> extensionList(ImStore.get().extensions(V2TIMManager.self(), message.getMsgID())));
    }

    /** Deletes the given keys (all extensions when the list is null or empty). */
    public void deleteMessageExtensions(V2TIMMessage message, List<String> keys,
                                        V2TIMValueCallback<List<V2TIMMessageExtensionResult>> callback) {
        V2TIMManager.run(callback, () -> {
            Map<String, String> removed = new LinkedHashMap<>();
            for (String k : ImStore.get().deleteExtensions(V2TIMManager.self(), message.getMsgID(), keys)) removed.put(k, "");
            return results(removed);
        });
    }
}
