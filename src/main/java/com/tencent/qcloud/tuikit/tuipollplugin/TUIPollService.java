package com.tencent.qcloud.tuikit.tuipollplugin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollMessageBean;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuipollplugin.interfaces.PollSendTask;
import com.tencent.qcloud.tuikit.tuipollplugin.interfaces.PollVoteListener;
import com.tencent.qcloud.tuikit.tuipollplugin.classicui.page.TUIPollCreatorActivity;
import com.tencent.qcloud.tuikit.tuipollplugin.classicui.widget.PollMessageHolder;
import com.tencent.qcloud.tuikit.tuipollplugin.classicui.widget.PollReplyView;
import com.tencent.qcloud.tuikit.tuipollplugin.model.PollData;
import com.tencent.qcloud.tuikit.tuipollplugin.model.PollSendRequest;
import com.tencent.qcloud.tuikit.tuipollplugin.util.PollCallbackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.extension.ExtensionHelper;

/**
 * Poll plugin service. It registers login, send and vote events, the chat input "more" entry and
 * the poll custom message. It relays vote changes to listeners.
 */
public class TUIPollService extends ServiceInitializer implements ITUINotification, ITUIExtension {
    public final static String TAG = TUIPollService.class.getSimpleName();

    /**
     * Set in init, so it holds the most recently initialized service.
     */
    public static TUIPollService instance;

    public Context context;

    /**
     * Listeners are held weakly so registering does not keep them alive. Cleared entries are
     * pruned when read.
     */
    public final List<WeakReference<PollVoteListener>> listeners = new ArrayList<>();

    @Override
    public int getSeriousThemeResId() {
        return R.style.TUIPollSeriousTheme;
    }

    @Override
    public int getLightThemeResId() {
        return R.style.TUIPollLightTheme;
    }

    @Override
    public int getLivelyThemeResId() {
        return R.style.TUIPollLivelyTheme;
    }

    /**
     * Returns a copy of the live listeners, removing cleared references from listeners as it goes.
     */
    public final List<PollVoteListener> getAliveListeners() {
        List<PollVoteListener> aliveListeners = new ArrayList<>();
        Iterator<WeakReference<PollVoteListener>> iterator = listeners.listIterator();
        while (iterator.hasNext()) {
            WeakReference<PollVoteListener> weakRef = iterator.next();
            PollVoteListener pollVoteListener = weakRef.get();
            if (pollVoteListener == null) {
                iterator.remove();
                continue;
            }

            aliveListeners.add(pollVoteListener);
        }
        return aliveListeners;
    }

    /**
     * Only one send is tracked. Send events whose message ID differs from its sendMessageId are
     * ignored.
     */
    public PollSendTask pendingSender;

    @Override
    public void init(Context context) {
        this.context = context;
        instance = this;

        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserLoginSuccess", this);
        TUICore.registerEvent("eventKeyMessageEvent", "eventSubKeySendMessageSuccess", this);
        TUICore.registerEvent("eventKeyMessageEvent", "eventSubKeySendMessageFailed", this);
        TUICore.registerEvent("eventKeyPollEvent", "eventSubKeyVoteChanged", this);

        // 注册扩展
        TUICore.registerExtension("ChatInputMoreExtensionClassicID", this);

        // SDK pushes of extension changes reach listeners through PollAdvancedMsgListener.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new PollAdvancedMsgListener(this));

        // 注册自定义消息
        Map<String, Object> param = new HashMap<>();
        // Ties the "group_poll" business ID to the bean, holder and reply classes used by the
        // classic chat UI.
        param.put("ChatMessageBusinessID", "group_poll");
        param.put("ChatMessageBeanClass", PollMessageBean.class);
        param.put("ChatMessageViewHolderClass", PollMessageHolder.class);
        param.put("ChatMessageReplyBeanClass", PollReplyQuoteBean.class);
        param.put("ChatMessageReplyViewClass", PollReplyView.class);
        TUICore.callService("ChatClassicService", "ChatRegisterCustomMessageName", param);
    }

    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
        if (TextUtils.equals(key, "eventLoginStateChanged")) {
            if (TextUtils.equals(subKey, "eventSubKeyUserLoginSuccess")) {
                // Logged on each successful login.
                IMLog.i("TUIPollLog-" + TAG, "TUIPoll version:7.4.4643");
            }
            return;
        }

        if (TextUtils.equals(key, "eventKeyMessageEvent")) {
            if (param == null) {
                return;
            }
            // Send events must carry the message under "v2TIMMessage"; without it they are
            // dropped.
            Object value = param.get("v2TIMMessage");
            V2TIMMessage v2TIMMessage = (V2TIMMessage) value;
            if (v2TIMMessage == null) {
                return;
            }

            PollSendRequest sender;
            if (TextUtils.equals(subKey, "eventSubKeySendMessageSuccess")) {
                PollSendTask pendingSender = this.pendingSender;
                if (pendingSender == null) {
                    return;
                }
                // Assumes every pending task is a PollSendRequest.
                sender = (PollSendRequest) pendingSender;
                // On a match, the sent message is stored on the request data before success is
                // reported.
                if (TextUtils.equals(sender.data.sendMessageId, v2TIMMessage.getMsgID())) {
                    sender.data.message = v2TIMMessage;

                    IUIKitCallback callback = sender.callback;
                    if (null != callback) {
                        callback.onSuccess(v2TIMMessage);
                    }
                } else {
                    return;
                }
            } else if (TextUtils.equals(subKey, "eventSubKeySendMessageFailed")) {
                PollSendTask pendingSender = this.pendingSender;
                if (pendingSender == null) {
                    return;
                }
                sender = (PollSendRequest) pendingSender;
                if (TextUtils.equals(sender.data.sendMessageId, v2TIMMessage.getMsgID())) {
                    IUIKitCallback callback = sender.callback;
                    PollCallbackHelper.callError(callback, -1, "sendGroupNoteMessage failed");
                } else {
                    return;
                }
            } else {
                return;
            }

            // Reached only for a matching success or failure, and clears the sending flag in both
            // cases. pendingSender itself stays set.
            PollData.setSending(sender.data, false);
            return;
        }

        if (TextUtils.equals(key, "eventKeyPollEvent")) {
            if (TextUtils.equals(subKey, "eventSubKeyVoteChanged")) {
                String msgID = (String) param.get("original_msg_id");
                List extensions = (List) param.get("key_extensions");
                // A vote change is forwarded only with a non-empty message ID and at least one
                // extension.
                if (!TextUtils.isEmpty(msgID) && extensions != null && extensions.size() > 0) {
                    List<PollVoteListener> listeners = getAliveListeners();
                    for (PollVoteListener l : listeners) {
                        l.onVoteChanged(msgID, extensions);
                    }
                }
            }
        }
    }

    @Override
    public List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param) {
        if (TextUtils.equals(extensionID, "ChatInputMoreExtensionClassicID")) {
            // The poll entry is offered only when param carries a non-empty group ID.
            if (param == null || param.isEmpty()) {
                return null;
            }

            Object object = null;
            if (!param.isEmpty()) {
                object = param.get("ChatInputMoreGroupID");
            }

            String groupID = null;
            if (object != null) {
                groupID = (String) object;
            }
            if (TextUtils.isEmpty(groupID)) {
                return null;
            }

            TUIExtensionInfo extension = new TUIExtensionInfo();
            extension.setWeight(400);
            extension.setText(context.getString(R.string.poll));
            extension.setIcon(R.drawable.tui_poll_ic);
            extension.setExtensionListener(new TUIExtensionEventListener() {
                @Override
                public void onClicked(Map<String, Object> param) {
                    Intent intent = new Intent(getAppContext(), TUIPollCreatorActivity.class);
                    // The poll is published to the chat's group.
                    intent.putExtra("groupID", (String) param.get("ChatInputMoreGroupID"));
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getAppContext().startActivity(intent);
                }
            });
            return Collections.singletonList(extension);
        }
        return null;
    }

    @Override
    public final Map onGetExtensionInfo(String extensionID, Map param) {
        return ExtensionHelper.getExtensionMap(this, extensionID, param);
    }

    @Override
    public final void onRaiseExtension(String extensionID, View parentView, Map param) {
        ExtensionHelper.notifyExtension(this, extensionID, parentView, param);
    }
}
