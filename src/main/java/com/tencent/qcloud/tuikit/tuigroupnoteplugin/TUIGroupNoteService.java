/*
 * Plugin service that wires group notes into the chat UI. init registers it for login,
 * message-send and note-changed events, adds the More-panel extension, attaches a
 * NoteMessageListener and registers two custom message types with the chat service. Settings views
 * are held through weak references and receive extension updates from both the events and the SDK
 * listener. A single pendingNote tracks the note being sent; a send success or failure event whose
 * message ID matches it completes its callback and clears its sending flag. init must run before
 * onGetExtension, which reads context.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteMessageBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteTipsMessageBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteCreatorActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteMessageHolder;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteReplyView;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteTipsMessageHolder;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.GroupNoteSettingsView;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.PendingNote;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.message.GroupNoteManager;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.message.SendMessageCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TUIGroupNoteService extends ServiceInitializer implements ITUINotification, ITUIExtension {
  /**
   * Set by init to the initialized service; null before init runs.
   */
  public static TUIGroupNoteService instance;
  /**
   * Weak references let settings views be collected while still listed; getLiveListeners prunes
   * the dead entries.
   */
  public final List<WeakReference<GroupNoteSettingsView>> listeners = new ArrayList<>();
  /**
   * The note whose message is awaiting a send result. onNotifyEvent casts it to
   * SendMessageCallback, and only one note is tracked at a time.
   */
  public PendingNote pendingNote;
  /**
   * Read by onGetExtension for the button text, so it is null until init.
   */
  public Context context;

  @Override
  public void init(Context context) {
    this.context = context;
    instance = this;
    TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserLoginSuccess", this);
    TUICore.registerEvent("eventKeyMessageEvent", "eventSubKeySendMessageSuccess",
        this);
    TUICore.registerEvent("eventKeyMessageEvent", "eventSubKeySendMessageFailed",
        this);
    TUICore.registerEvent("eventKeyGroupNoteEvent",
        "eventSubKeyGroupNoteChanged", this);
    TUICore.registerExtension("ChatInputMoreExtensionClassicID", this);
    // SDK extension changes and deletions reach the live views through this listener.
    V2TIMManager.getMessageManager().addAdvancedMsgListener(new NoteMessageListener(this));
    // Group note messages are registered with their own bean, holder, reply-quote bean and reply
    // view classes.
    Map<String, Object> param = new HashMap<>();
    param.put("ChatMessageBusinessID", "group_note");
    param.put("ChatMessageBeanClass", GroupNoteMessageBean.class);
    param.put("ChatMessageViewHolderClass", GroupNoteMessageHolder.class);
    param.put("ChatMessageReplyBeanClass", GroupNoteReplyQuoteBean.class);
    param.put("ChatMessageReplyViewClass", GroupNoteReplyView.class);
    TUICore.callService("ChatClassicService", "ChatRegisterCustomMessageName",
        param);

    // A fresh map keeps the reply keys of the first registration out of this one. Tips messages
    // instead ask for an empty view group.
    param = new HashMap<>();
    param.put("ChatMessageBusinessID", "group_note_tips");
    param.put("ChatMessageBeanClass", GroupNoteTipsMessageBean.class);
    param.put("ChatMessageViewHolderClass", GroupNoteTipsMessageHolder.class);
    param.put("ChatMessageIsNeedEmptyViewGroup", true);
    TUICore.callService("ChatClassicService", "ChatRegisterCustomMessageName",
        param);
  }

  @Override
  public int getSeriousThemeResId() {
    return R.style.TUIGroupNoteSeriousTheme;
  }

  @Override
  public int getLivelyThemeResId() {
    return R.style.TUIGroupNoteLivelyTheme;
  }

  @Override
  public int getLightThemeResId() {
    return R.style.TUIGroupNoteLightTheme;
  }

  /**
   * Returns the listeners still alive and drops the collected ones.
   */
  public final List<GroupNoteSettingsView> getLiveListeners() {
    List<GroupNoteSettingsView> lives = new ArrayList<>();
    // Removing through the iterator avoids the ConcurrentModificationException that
    // listeners.remove would raise during the loop.
    for (Iterator<WeakReference<GroupNoteSettingsView>> it = listeners.listIterator(); it.hasNext();) {
      WeakReference<GroupNoteSettingsView> holder = it.next();
      GroupNoteSettingsView view = holder.get();
      if (view == null) {
        it.remove();
      } else {
        lives.add(view);
      }
    }
    // A new list each call, so callers can iterate it while listeners changes; views added later
    // are not in it.
    return lives;
  }

  @Override
  public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
    if (TextUtils.equals(key, "eventLoginStateChanged")) {
      if (TextUtils.equals(subKey, "eventSubKeyUserLoginSuccess")) {
        IMLog.i(CallbackHelper.tag("TUIGroupNoteService"), "TUIGroupNote version:7.4.4643");
      }
    } else if (TextUtils.equals(key, "eventKeyMessageEvent")) {
      if (param == null) {
        return;
      }
      Object data = param.get("v2TIMMessage");
      // A value of any other type throws ClassCastException here; null passes through to the
      // return below.
      data = data == null ? null : (V2TIMMessage) data;
      V2TIMMessage message = (V2TIMMessage) data;
      if (message == null) {
        return;
      }

      SendMessageCallback sending;
      if (TextUtils.equals(subKey, "eventSubKeySendMessageSuccess")) {
        if (pendingNote == null) {
          return;
        }
        sending = (SendMessageCallback) pendingNote;
        // Send events for other messages, such as ordinary chat messages, are ignored by comparing
        // against the ID recorded for the pending note.
        if (!TextUtils.equals(sending.note.sendMessageId, message.getMsgID())) {
          return;
        }
        // The sent message is stored on the note before the callback runs, so the callback can
        // read it from there.
        sending.note.message = message;
        IUIKitCallback callback = sending.callback;
        if (callback != null) {
          callback.onSuccess(message);
        }
      } else {
        if (!TextUtils.equals(subKey, "eventSubKeySendMessageFailed")) {
          return;
        }
        if (pendingNote == null) {
          return;
        }
        sending = (SendMessageCallback) pendingNote;
        if (!TextUtils.equals(sending.note.sendMessageId, message.getMsgID())) {
          return;
        }
        IMLog.e(CallbackHelper.tag("GroupNoteProvider"), "sendGroupNoteMessage error");
        // The event carries no SDK error, so the fixed code -1 is reported.
        CallbackHelper.callbackOnError(sending.callback, -1, "sendGroupNoteMessage failed");
      }
      // Reached only on a matching success or failure; the early returns leave the flag unchanged.
      // pendingNote itself is not cleared, so a later event with the same ID would match again.
      GroupNoteManager.setSending(sending.note, false);
    } else if (TextUtils.equals(key, "eventKeyGroupNoteEvent")) {
      if (TextUtils.equals(subKey, "eventSubKeyGroupNoteChanged")) {
        String id = (String) param.get("original_msg_id");
        List<V2TIMMessageExtension> extensions = (List<V2TIMMessageExtension>) param
            .get("key_extensions");
        // An empty extension list is dropped here, whereas NoteMessageListener forwards empty
        // lists built from deletions.
        if (TextUtils.isEmpty(id) || extensions == null || extensions.size() <= 0) {
          return;
        }

        for (GroupNoteSettingsView view : getLiveListeners()) {
          // true marks updates from this note-changed event; the SDK listener passes false.
          view.updateExtensions(id, extensions, true);
        }
      }
    }
  }

  @Override
  public List<TUIExtensionInfo> onGetExtension(String extensionID,
      Map<String, Object> param) {
    if (TextUtils.equals(extensionID, "ChatInputMoreExtensionClassicID")) {
      // With no parameters there is no group ID, so no button is offered.
      if (param == null || param.isEmpty()) {
        return null;
      }

      Object groupId = param.isEmpty() ? null : param.get("ChatInputMoreGroupID");
      groupId = groupId == null ? null : (String) groupId;
      // A null or empty group ID means no note button for this chat.
      if (TextUtils.isEmpty((String) groupId)) {
        return null;
      }

      TUIExtensionInfo info = new TUIExtensionInfo();
      info.setWeight(300);
      info.setText(context.getString(R.string.group_note_title));
      info.setIcon(R.drawable.tui_group_note_ic);
      info.setExtensionListener(new TUIExtensionEventListener() {
        @Override
        public void onClicked(Map<String, Object> param) {
          // getAppContext comes from ServiceInitializer. The group ID is read from the click-time
          // map, which shadows the outer param.
          Intent intent = new Intent(TUIGroupNoteService.getAppContext(), TUIGroupNoteCreatorActivity.class);
          // The note is created in the chat's group.
          intent.putExtra("groupID", (String) param.get("ChatInputMoreGroupID"));
          // Starting an activity from a non-activity context requires this flag.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          TUIGroupNoteService.getAppContext().startActivity(intent);
        }
      });
      return Collections.singletonList(info);
    }

    // Any other extension ID gets no contribution from this service.
    return null;
  }
}
