/*
 * Keeps the state of one group note screen: model.note holds the saved note, while settings and
 * pendingItems hold local edits not yet sent. fetchNoteExtensions reloads the saved note, then
 * notifies change listeners and an adapter view. addNoteItem and updateDeadline change only local
 * state and push it to the view or to deadline listeners. submitNote turns pending items and any
 * settings change into extension add and delete lists and validates them. It then runs the ability
 * check and chains findMessages through MessageExistCallback, MessageExtensionCallback and
 * SubmitCountCallback.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMMessageExtensionResult;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean.GroupNoteItem;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean.GroupNoteSettings;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.DeadlineListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.GroupNoteSettingsView;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.GroupNoteUpdateListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.GroupNoteView;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.message.UserInfoCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.message.MessageExistCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.message.FindMessagesCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.message.GetExtensionsCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.message.GroupNoteManager;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter.GroupNoteMessageAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class GroupNotePresenter {
    public GroupNoteView                 view;
    public GroupNoteSettingsView         settingsView;
    public GroupNotePresenterObserver    observer;
    public List<DeadlineListener>        deadlineListeners = new ArrayList<>();
    public List<GroupNoteUpdateListener> changeListeners   = new ArrayList<>();
    /**
     * Unsent edits are keyed by each item's whole key, so a later edit with the same key replaces
     * the earlier one; submitNote puts items with empty content in the delete list.
     */
    public HashMap<String, GroupNoteItem> pendingItems    = new HashMap<>();
    /**
     * Editable copy of the note settings, which isSettingsChanged compares with the saved settings
     * in model.note.
     */
    public GroupNoteSettings             settings          = new GroupNoteSettings();
    public GroupNoteManager              model             = new GroupNoteManager();
    public Handler                       mainHandler       = new Handler(Looper.getMainLooper());

    /**
     * Changes only the local deadline, and nothing is saved until submitNote sends a config
     * extension.
     */
    public void updateDeadline(long deadline) {
        settings.setDeadline(deadline);
        for (DeadlineListener listener : deadlineListeners) {
            listener.onDeadlineChanged(deadline);
        }
    }

    public String getFormat() {
        return model.note.getFormat();
    }

    /**
     * When messageID is the origin message's own ID, its extensions are read directly. Otherwise
     * the message is first looked up by ID and handed to FindMessagesCallback together with the
     * origin message and msgSeq.
     */
    public void fetchNoteExtensions(
        V2TIMMessage originMessage, String messageID, long msgSeq, IUIKitCallback<GroupNoteBean> callback) {
        IUIKitCallback<GroupNoteBean> noteCallback = new IUIKitCallback<GroupNoteBean>() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                CallbackHelper.callbackOnError(callback, errCode, errMsg);
            }

            @Override
            public void onSuccess(GroupNoteBean data) {
                // Listeners are told before the caller's callback runs, and only a
                // GroupNoteMessageAdapter view gets the collapsed list here.
                for (GroupNoteUpdateListener listener : changeListeners) {
                    listener.onGroupNoteChanged();
                }
                if (view != null && view instanceof GroupNoteMessageAdapter) {
                    List<GroupNoteItem> list = getDisplayItems();
                    view.updateItemList(list);
                }
                CallbackHelper.callbackOnSuccess(callback, data);
            }
        };
        if (TextUtils.equals(originMessage.getMsgID(), messageID)) {
            V2TIMManager.getMessageManager()
                .getMessageExtensions(originMessage, new GetExtensionsCallback(model, noteCallback));
        } else {
            List<String> messageIDList = new ArrayList<>();
            messageIDList.add(messageID);
            V2TIMManager.getMessageManager()
                .findMessages(messageIDList, new FindMessagesCallback(model, noteCallback, originMessage, msgSeq));
        }
    }

    public void submitNote(IUIKitCallback<Void> callback) {
        // Saved items keyed by user ID and timestamp. They are used below to tell new items from
        // edits, and their count is used for the item limit.
        HashMap<String, GroupNoteItem> localMap   = new HashMap<>();
        List<GroupNoteItem>            localList = model.note.getItemList();
        for (GroupNoteItem item : localList) {
            localMap.put(item.getUserIDTimestampKey(), item);
        }

        List<V2TIMMessageExtension> addList     = new ArrayList<>();
        List<V2TIMMessageExtension> deleteList     = new ArrayList<>();
        boolean                     containerNew = false;

        for (GroupNoteItem submitItem : pendingItems.values()) {
            V2TIMMessageExtension messageExtension = new V2TIMMessageExtension();
            messageExtension.setExtensionKey(submitItem.getWholeKey());
            messageExtension.setExtensionValue(submitItem.getContent());
            if (TextUtils.isEmpty(submitItem.getContent())) {
                deleteList.add(messageExtension);
            } else {
                addList.add(messageExtension);
            }
            // containerNew turns true once any pending item other than the config key has no saved
            // item with the same user ID and timestamp key: editing an existing item leaves it
            // false, adding a fresh one sets it.
            if (!containerNew && !TextUtils.equals(messageExtension.getExtensionKey(), "config") &&
                localMap.get(submitItem.getUserIDTimestampKey()) == null) {
                containerNew = true;
            }
        }
        // This check comes after the loop but needs only pendingItems and settings, and with
        // nothing to send the caller gets -1 and a localized message.
        if (pendingItems.isEmpty() && !isSettingsChanged()) {
            CallbackHelper.callbackOnError(callback, -1, TUILogin.getAppContext().getResources().getString(
                                                  R.string.group_note_not_modify_anything));
            return;
        }
        // Server time in seconds is scaled by 1000 to compare with the millisecond deadline:
        // 1,700,000 s gives 1,700,000,000 ms, so a deadline of 1,699,999,999 is rejected, while a
        // deadline of 0 or less means none.
        if (settings.getDeadline() > 0 &&
            V2TIMManager.getInstance().getServerTime() * 1000 > settings.getDeadline()) {
            CallbackHelper.callbackOnError(callback, -1, TUILogin.getAppContext().getResources().getString(
                                                  R.string.group_note_deadline_must_be_later));
            return;
        }
        // Kept so that the settings written into model.note below can be put back if the size
        // check rejects the submission.
        GroupNoteSettings savedSettings = model.note.getGroupNoteSettings();
        if (isSettingsChanged()) {
            GroupNoteSettings submittedSettings = new GroupNoteSettings();
            submittedSettings.setEnableMultipleSubmission(settings.isEnableMultipleSubmission());
            submittedSettings.setDeadline(settings.getDeadline());
            submittedSettings.setEnableNotification(settings.isEnableNotification());
            // model.note gets a fresh settings object rather than the editable one, so later edits
            // to settings do not reach it before the next submit.
            model.note.setGroupNoteSettings(submittedSettings);
            V2TIMMessageExtension message = new V2TIMMessageExtension();
            message.setExtensionKey("config");
            message.setExtensionValue(model.buildSettingsJson());
            addList.add(message);
        }
        // The config entry counts toward the limit, so 19 item edits plus a settings change make
        // 20 adds and are rejected.
        if (addList.size() > 19 ||
            deleteList.size() > 19) {
            model.note.setGroupNoteSettings(savedSettings);
            CallbackHelper.callbackOnError(callback, -1, TUILogin.getAppContext().getResources().getString(
                                               R.string.group_note_item_exceeded_max_count));
            return;
        }

        // A copy is needed because the anonymous callback below can only capture effectively final
        // locals.
        boolean finalContainerNew = containerNew;
        CallbackHelper.checkGroupNoteAbility(17179869184L, new IUIKitCallback<Boolean>() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                IMLog.e(CallbackHelper.tag("GroupNotePresenter"), "checkGroupNoteAbility error:" + errCode + ", msg:" + errMsg);
                CallbackHelper.callbackOnError(callback, errCode, errMsg);
            }

            @Override
            public void onSuccess(Boolean data) {
                Boolean isAdmin            = data.booleanValue();
                int     localSize         = localMap.size();
                // Users with the ability skip the stored count, while others read
                // "group_note_submit_count", which SubmitCountCallback raises after each
                // successful non-admin submit.
                int     submitCount = isAdmin ? 0 :SPUtils.getInstance("plugin_sp").getInt("group_note_submit_count",
                                                                      0);
                // Without the ability, both the local submit count and the item count are capped
                if (isAdmin || (submitCount < 5 && localSize < 5)) {
                    SubmitCountCallback submitCountCallback = new SubmitCountCallback(callback, isAdmin);
                    MessageExtensionCallback extensionCallback = new MessageExtensionCallback(GroupNotePresenter.this,
                        addList, deleteList, finalContainerNew, submitCountCallback);
                    // The original note message is looked up by ID, and the result goes to
                    // MessageExistCallback, which feeds extensionCallback and finally
                    // submitCountCallback.
                    List<String> messageIDList = new ArrayList<>();
                    messageIDList.add(GroupNotePresenter.this.model.note.getOriginalMessageID());
                    V2TIMManager.getMessageManager().findMessages(messageIDList,
                        new MessageExistCallback(GroupNotePresenter.this.model, extensionCallback));
                } else {
                    CallbackHelper.callbackOnError(callback, -2, "");
                }
            }
        });
    }

    /**
     * A cached creator profile is returned synchronously; otherwise the creator's profile is
     * fetched, with UserInfoCallback given the model and the callback.
     */
    public void loadCreatorInfo(IUIKitCallback<V2TIMUserFullInfo> callback) {
        if (model.note.getCreatorUserFullInfo() != null) {
            callback.onSuccess(model.note.getCreatorUserFullInfo());
        } else {
            List<String> userIDList = new ArrayList<>();
            userIDList.add(model.note.getCreator());
            V2TIMManager.getInstance().getUsersInfo(userIDList, new UserInfoCallback(model, callback));
        }
    }

    /**
     * A null bean changes nothing; otherwise the editable settings are copied field by field from
     * the bean, so isSettingsChanged reports false right after.
     */
    public void setNoteBean(GroupNoteBean bean) {
        if (bean != null) {
            model.note = bean;
        }
        if (bean != null) {
            settings.setEnableMultipleSubmission(bean.getGroupNoteSettings().isEnableMultipleSubmission());
            settings.setDeadline(bean.getGroupNoteSettings().getDeadline());
            settings.setEnableNotification(bean.getGroupNoteSettings().isEnableNotification());
        }
    }

    /**
     * Duplicates by equals are ignored, so each listener is notified once per deadline change.
     */
    public void addDeadlineListener(DeadlineListener listener) {
        if (deadlineListeners.contains(listener)) {
            return;
        }
        deadlineListeners.add(listener);
    }

    /**
     * A null view is ignored, an adapter gets the collapsed bubble list, and any other view gets
     * the full saved list.
     */
    public void setView(GroupNoteView view) {
        if (view != null) {
            this.view = view;
            if (view instanceof GroupNoteMessageAdapter) {
                List<GroupNoteItem> list = getDisplayItems();
                this.view.updateItemList(list);
            } else {
                view.updateItemList(getItemList());
            }
        }
    }

    /**
     * Only extensions whose result code is 0 are forwarded, and the event carries the original
     * message ID and that list even when the list is empty.
     */
    public static void notifySubKeyChanged(GroupNotePresenter presenter, List<V2TIMMessageExtensionResult> extensionResults) {
        List<V2TIMMessageExtension> list = new ArrayList<>();
        for (V2TIMMessageExtensionResult resultItem : extensionResults) {
            if (resultItem.getResultCode() == 0) {
                list.add(resultItem.getExtension());
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("original_msg_id", presenter.model.note.getOriginalMessageID());
        map.put("key_extensions", list);
        TUICore.notifyEvent("eventKeyGroupNoteEvent", "eventSubKeyGroupNoteChanged", map);
    }

    /**
     * Empty input is replaced by the nickname, or by the user ID if the nickname is empty, plus a
     * space, so the item never has empty content and is not put in the delete list on submit.
     */
    public void addNoteItem(String content) {
        GroupNoteItem item = new GroupNoteItem();
        item.setUserID(TUILogin.getUserId());
        item.setTimestamp(System.currentTimeMillis());
        item.setSequence(0);
        if (TextUtils.isEmpty(content)) {
            content = (TextUtils.isEmpty(TUILogin.getNickName()) ? TUILogin.getUserId() : TUILogin.getNickName())
                + " ";
        }
        item.setContent(content);
        List<GroupNoteItem> after = model.note.getItemList();
        pendingItems.put(item.getWholeKey(), item);
        ArrayList<GroupNoteItem> list = new ArrayList<>();
        list.addAll(after);
        HashMap<String, GroupNoteItem> afterMap = new HashMap<>();
        // A pending item whose whole key matches a saved item overwrites that item's content;
        // setContent acts on the objects getItemList returned. The other pending items are
        // appended, and the result is sorted by GroupNoteItem's natural order and shown, while
        // model.note's list gains no new items.
        for (GroupNoteItem old : after) {
            afterMap.put(old.getWholeKey(), old);
        }
        for (GroupNoteItem n : pendingItems.values()) {
            GroupNoteItem old = afterMap.get(n.getWholeKey());
            if (old != null) {
                old.setContent(n.getContent());
            } else {
                list.add(n);
            }
        }
        Collections.sort(list);

        if (view != null) {
            view.updateItemList(list);
        }
    }

    /**
     * A passed deadline blocks even when multiple submission is on; otherwise, with single
     * submission, any saved or pending item by the current user blocks.
     */
    public boolean canSubmit() {
        if (settings.getDeadline() > 0 &&
            V2TIMManager.getInstance().getServerTime() * 1000 > settings.getDeadline()) {
            return false;
        } else if (settings.isEnableMultipleSubmission()) {
            return true;
        }
        for (GroupNoteItem old : model.note.getItemList()) {
            if (old.getUserID().equals(TUILogin.getUserId())) {
                return false;
            }
        }
        for (GroupNoteItem n : pendingItems.values()) {
            if (TextUtils.equals(n.getUserID(), TUILogin.getUserId())) {
                return false;
            }
        }
        return true;
    }

    public List<GroupNoteItem> getItemList() {
        return model.note.getItemList();
    }

    public String getTitle() {
        return model.note.getTitle();
    }

    /**
     * Unlike canSubmit this ignores the deadline, and it is always false when multiple submission
     * is on.
     */
    public boolean hasSubmitted() {
        if (settings.isEnableMultipleSubmission()) {
            return false;
        }
        for (GroupNoteItem old : model.note.getItemList()) {
            if (old.getUserID().equals(TUILogin.getUserId())) {
                return true;
            }
        }
        for (GroupNoteItem n : pendingItems.values()) {
            if (TextUtils.equals(n.getUserID(), TUILogin.getUserId())) {
                return true;
            }
        }
        return false;
    }

    public boolean isDeadlinePassed() {
        if (settings.getDeadline() > 0 &&
            V2TIMManager.getInstance().getServerTime() * 1000 > settings.getDeadline()) {
            return true;
        }
        return false;
    }

    /**
     * Compares the three editable fields with the saved ones, so a differing deadline alone, such
     * as 0 against a set time, counts as a change.
     */
    public final boolean isSettingsChanged() {
        if (settings.isEnableMultipleSubmission() != model.note.getGroupNoteSettings().isEnableMultipleSubmission() ||
            settings.isEnableNotification() != model.note.getGroupNoteSettings().isEnableNotification() ||
            settings.getDeadline() != model.note.getGroupNoteSettings().getDeadline()) {
            return true;
        }
        return false;
    }

    // Builds the collapsed list shown in the message bubble
    public final List<GroupNoteItem> getDisplayItems() {
        List<GroupNoteItem> list = model.note.getItemList();
        // With expandAll set, the saved list itself is returned, not a copy.
        if (model.note.isExpandAll()) {
            return list;
        }
        int              showLineNum            = model.note.getShowLineNum();
        List<GroupNoteItem> dataList            = new ArrayList<>();
        // A showLineNum of 1 yields one row, a blank placeholder when there are no items, and 0 or
        // a negative value yields an empty list.
        if (showLineNum == 1) {
            if (list.size() > 0) {
                GroupNoteItem itemBean = list.get(0);
                dataList.add(itemBean);
            } else {
                GroupNoteItem itemBean = new GroupNoteItem();
                itemBean.setContent("");
                dataList.add(itemBean);
            }
        } else if (showLineNum >= 2) {
            // With two or more lines, blanks pad the result to two rows, and when there are no
            // items the same placeholder object fills both.
            if (list.size() == 0) {
                GroupNoteItem itemBean = new GroupNoteItem();
                itemBean.setContent("");
                dataList.add(itemBean);
                dataList.add(itemBean);
            } else if (list.size() == 1) {
                GroupNoteItem itemBean = list.get(0);
                dataList.add(itemBean);
                itemBean = new GroupNoteItem();
                itemBean.setContent("");
                dataList.add(itemBean);
            } else if (list.size() == 2) {
                dataList.addAll(list);
            } else {
                GroupNoteItem itemBean = new GroupNoteItem();
                itemBean.setContent("...Expand...");
                dataList.add(itemBean);
                dataList.add(list.get(list.size() - 1));
            }
        }
        return dataList;
    }
}
