// Stand-in for TUIChat's com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter: loads a chat's messages from the IM SDK, keeps them current and sends text.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ChatPresenter {
    /**
     * Pulls at most this many of the newest messages in one request and reloads them all on every
     * change, whereas TUIChat's own presenter pages history in and loads older messages as the
     * list is scrolled up.
     */
    private static final int HISTORY = 1000;
    private ChatInfo chatInfo;
    private List<TUIMessageBean> messages = new ArrayList<>();
    private Consumer<List<TUIMessageBean>> messageListener;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) { if (isOfThisChat(msg)) loadMessages(); }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) { if (isOfThisChat(msg)) loadMessages(); }
    };
    private final ITUINotification sendListener = (key, subKey, param) -> {
        Object msg = param == null ? null : param.get("v2TIMMessage");
        if (msg instanceof V2TIMMessage && isOfThisChat((V2TIMMessage) msg)) loadMessages();
    };

    /** Follows received, modified and sent messages of the chat. */
    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        TUICore.registerEvent("eventKeyMessageEvent", "eventSubKeySendMessageSuccess", sendListener);
    }

    public void destroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        TUICore.unRegisterEvent("eventKeyMessageEvent", "eventSubKeySendMessageSuccess", sendListener);
    }

    public void setChatInfo(ChatInfo chatInfo) { this.chatInfo = chatInfo; }
    public ChatInfo getChatInfo() { return chatInfo; }

    /** Receives the whole message list, oldest first, each time it changes. */
    public void setMessageListener(Consumer<List<TUIMessageBean>> listener) { this.messageListener = listener; }
    public List<TUIMessageBean> getMessages() { return messages; }
    private boolean isGroup() { return chatInfo != null && TUIChatUtils.isGroupChat(chatInfo.getType()); }

    private boolean isOfThisChat(V2TIMMessage m) {
        if (chatInfo == null || chatInfo.getId() == null) return false;
        return isGroup() ? chatInfo.getId().equals(m.getGroupID()) : m.getGroupID() == null && chatInfo.getId().equals(m.getUserID());
    }

    /** Reads the chat's history and marks it read. */
    public void loadMessages() {
        if (chatInfo == null || chatInfo.getId() == null) return;
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                List<TUIMessageBean> beans = new ArrayList<>();
                for (int i = list.size() - 1; i >= 0; i--) beans.add(ChatMessageBuilder.buildMessage(list.get(i)));
                messages = beans;
                if (messageListener != null) messageListener.accept(beans);
                String conversationID = (isGroup() ? "group_" : "c2c_") + chatInfo.getId();
                V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID, 0, 0, null);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
            }
        };
        if (isGroup()) V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), HISTORY, null, callback);
        else V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), HISTORY, null, callback);
    }

    public void sendTextMessage(String text, IUIKitCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        TUIChatService.sendMessage(msg, isGroup() ? null : chatInfo.getId(), isGroup() ? chatInfo.getId() : null, callback);
    }
}
