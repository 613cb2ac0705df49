// Stand-in for TUIChat's service com.tencent.qcloud.tuikit.tuichat.TUIChatService (also answering as ChatClassicService / ChatMinimalistService): sends messages for plugins and keeps the custom message types they register.
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TUIChatService implements ITUIService {
    private static final TUIChatService INSTANCE = new TUIChatService();
    /** businessID to the registration (ChatMessageBeanClass, ChatMessageViewHolderClass, reply classes …). */
    private final Map<String, Map<String, Object>> customMessages = new ConcurrentHashMap<>();

    public static TUIChatService getInstance() { return INSTANCE; }

    /**
     * "sendMessage" {chatType 1|2, chatId, messageContent (custom data text)}: sends a custom message, returns its id;
     * "ChatRegisterCustomMessageName" {ChatMessageBusinessID, classes …}: registers a custom message type.
     */
    @Override
    public Object onCall(String method, Map<String, Object> param) {
        if (param == null) return null;
        if ("ChatRegisterCustomMessageName".equals(method)) {
            Object id = param.get("ChatMessageBusinessID");
            if (id instanceof String && !((String) id).isEmpty()) customMessages.put((String) id, new HashMap<>(param));
            return null;
        }
        if ("sendMessage".equals(method)) {
            Object type = param.get("chatType"), chatId = param.get("chatId"), content = param.get("messageContent");
            if (!(chatId instanceof String) || !(content instanceof String)) return null;
            V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(((String) content).getBytes(StandardCharsets.UTF_8));
            boolean group = Integer.valueOf(2).equals(type);
            return sendMessage(msg, group ? null : (String) chatId, group ? (String) chatId : null, null);
        }
        return null;
    }

    /** A class of the registration of the message's businessID (custom data JSON), or null. */
    public Class<?> registered(V2TIMMessage message, String key) {
        if (message == null || message.getCustomElem() == null || message.getCustomElem().getData() == null) return null;
        String id;
        try {
            id = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8)).optString("businessID");
        } catch (Exception e) {
            return null;
        }
        Object c = customMessages.getOrDefault(id, Collections.emptyMap()).get(key);
        return c instanceof Class ? (Class<?>) c : null;
    }

    /**
     * Sends through the IM SDK to a user or a group and announces the outcome as event
     * eventKeyMessageEvent / eventSubKeySendMessageSuccess|Failed with the message under "v2TIMMessage".
     */
    public static String sendMessage(V2TIMMessage msg, String userID, String groupID, IUIKitCallback<V2TIMMessage> callback) {
        return V2TIMManager.getMessageManager().sendMessage(msg, userID, groupID, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                TUICore.notifyEvent("eventKeyMessageEvent", "eventSubKeySendMessageSuccess", Collections.singletonMap("v2TIMMessage", sent));
                if (callback != null) callback.onSuccess(sent);
            }

            @Override
            public void onError(int code, String desc) {
                TUICore.notifyEvent("eventKeyMessageEvent", "eventSubKeySendMessageFailed", Collections.singletonMap("v2TIMMessage", msg));
                if (callback != null) callback.onError("TUIChat", code, desc);
            }
        });
    }
}
