/*
 * Holds the in-memory state of one group note and keeps it in step with the IM message that
 * carries it, whose extensions store the note items and settings. mergeExtensions folds server
 * extensions into note, keeping the newer sequence per user/timestamp key and renumbering the
 * items. It removes superseded or deleted entries from the stored message through
 * deleteMessageExtensions. sendGroupNoteMessage serialises the note to JSON and sends it through
 * TUIChatService, guarded by the sending flag that setSending resets. The smaller helpers build
 * the settings JSON, record the original message's ID and rewrite a sent message's show_line_num.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.message;

import android.text.TextUtils;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMMessageExtensionResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.TUIGroupNoteService;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupNoteManager {
    // 当前公告信息
    public GroupNoteBean note = new GroupNoteBean();
    // 是否正在发送公告消息
    public boolean sending = false;
    // 公告对应的消息，用于删除扩展数据
    public V2TIMMessage message;
    /**
     * Holds the value returned by the TUIChatService sendMessage call for the latest send; it
     * stays null until a send starts.
     */
    public String sendMessageId;

    // 将公告设置转为json
    public String buildSettingsJson() {
        // Falls back to an empty string if a JSONException is thrown. The keys multi_submit,
        // deadline and notify are the same ones mergeExtensions reads back from the config
        // extension.
        String settings = "";
        try {
            JSONObject settingsObj = new JSONObject();
            settingsObj.put("multi_submit", note.getGroupNoteSettings().isEnableMultipleSubmission());
            settingsObj.put("deadline", note.getGroupNoteSettings().getDeadline());
            settingsObj.put("notify", note.getGroupNoteSettings().isEnableNotification());
            settings = settingsObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return settings;
    }

    /**
     * Messages with no custom data return with the note unchanged. Otherwise the data is parsed as
     * JSON whose content field holds a nested JSON object.
     */
    public void fillOriginalMessage(V2TIMMessage message) {
        V2TIMCustomElem customElem = message.getCustomElem();
        if (customElem == null || customElem.getData() == null || customElem.getData().length == 0) {
            return;
        }

        String originalMsgStr = new String(customElem.getData());
        try {
            JSONObject jsonObject = new JSONObject(originalMsgStr);
            String content = jsonObject.optString("content");
            // content is reparsed from its text form. If it is missing, optString gives an empty
            // string, the constructor throws, and the catch leaves the note unchanged.
            JSONObject contentObject = new JSONObject(content);
            String originalMsgId = contentObject.optString("original_msg_id");
            // 没有原始消息 id 时，填充当前消息的序列号和id
            if (TextUtils.isEmpty(originalMsgId)) {
                note.setOriginalMessageID(message.getMsgID());
                note.setOriginalMessageSequence(message.getSeq());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes show_line_num into the message's top-level JSON and saves it with modifyMessage.
     * isRetry allows at most one retry: a first 8006 calls this method again with isRetry true,
     * and a second 8006 is only logged.
     */
    public void modifyOriginalShowLineNum(V2TIMMessage message, int showLineNum, boolean isRetry) {
        V2TIMCustomElem customElem = message.getCustomElem();
        if (customElem == null || customElem.getData() == null || customElem.getData().length == 0) {
            IMLog.e(CallbackHelper.tag("GroupNoteProvider"), "modifyOriginalMessageShowLineNum fail, customElem or data is empty");
            return;
        }

        String originalMsgStr = new String(customElem.getData());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(originalMsgStr);
            jsonObject.put("show_line_num", showLineNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If parsing failed, the data keeps its old bytes but modifyMessage is still called with
        // it.
        if (jsonObject != null) {
            customElem.setData(jsonObject.toString().getBytes());
        }

        V2TIMManager.getMessageManager().modifyMessage(message, new V2TIMCompleteCallback() {
            @Override
            public void onComplete(int code, String desc, Object o) {
                // The retry uses the message object returned in the completion rather than the one
                // originally passed in.
                V2TIMMessage message = (V2TIMMessage) o;
                if (code == 0) {
                    String msg = "modify original message show line number success:" + showLineNum + ", isRetry:" + isRetry;
                    IMLog.i(CallbackHelper.tag("GroupNoteProvider"), msg);
                } else if (code == 8006) {
                    if (!isRetry) {
                        // 用返回的消息重试一次
                        modifyOriginalShowLineNum(message, showLineNum, true);
                    } else {
                        String error = "retry to modify original message show line number error:" + code + ", desc:" + desc;
                        IMLog.e(CallbackHelper.tag("GroupNoteProvider"), error);
                    }
                } else {
                    String errorMsg = "modify original message show line number error:" + code + ", desc:" + desc + ", isRetry:" + isRetry;
                    IMLog.e(CallbackHelper.tag("GroupNoteProvider"), errorMsg);
                }
            }
        });
    }

    /**
     * Deletes by key only, so each extension's value is ignored. It returns without any callback
     * when message or note is null. On success the SDK's per-key results reach callback, which may
     * be null, as it is when mergeExtensions calls this method.
     */
    public void deleteMessageExtensions(V2TIMMessage message, List<V2TIMMessageExtension> extensions, final IUIKitCallback<List<V2TIMMessageExtensionResult>> callback) {
        if (message == null) {
            return;
        }
        if (note == null) {
            return;
        }
        List<String> keys = new ArrayList<>();
        for (V2TIMMessageExtension extension: extensions) {
            keys.add(extension.getExtensionKey());
        }
        V2TIMManager.getMessageManager().deleteMessageExtensions(message, keys, new V2TIMValueCallback() {
            @Override
            public void onError(int code, String desc) {
                String errorMsg = "deleteMessageExtensions error:" + code + ", desc:" + desc;
                IMLog.e(CallbackHelper.tag("GroupNoteProvider"), errorMsg);
                CallbackHelper.callbackOnError(callback, code, desc);
            }

            @Override
            public void onSuccess(Object o) {
                List<V2TIMMessageExtensionResult> result = (List<V2TIMMessageExtensionResult>) o;
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }


    /**
     * Fetches extensions through the experimental getMessageExtensionsBySequence API with a
     * parameter such as {"groupID":"g1","messageSequence":42}. FindMessagesCallback calls it when
     * no sent local copy is found. GetExtensionsBySequenceCallback merges the result into manager.
     */
    public static void getExtensionsBySequence(GroupNoteManager manager, String groupID, long sequence, IUIKitCallback callback) {
        JSONObject param = new JSONObject();
        try {
            param.put("groupID", groupID);
            param.put("messageSequence", sequence);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        V2TIMManager.getInstance().callExperimentalAPI("getMessageExtensionsBySequence", param.toString(), new GetExtensionsBySequenceCallback(manager, callback));

    }

    // 合并服务器下发的扩展数据
    public void mergeExtensions(List<V2TIMMessageExtension> result) {
        // Local items are indexed by user/timestamp key, so each server extension replaces,
        // removes or adds at most one entry.
        List<V2TIMMessageExtension> deletedExtensions = new ArrayList<>();
        List<GroupNoteBean.GroupNoteItem> originalList = note.getItemList();
        Map<String, GroupNoteBean.GroupNoteItem> noteItemMap = new HashMap<>();
        for (GroupNoteBean.GroupNoteItem noteItem : originalList) {
            noteItemMap.put(noteItem.getUserIDTimestampKey(), noteItem);
        }

        for (V2TIMMessageExtension serverExtension : result) {
            String key = serverExtension.getExtensionKey();
            // The config extension carries settings, not an item. Missing fields read as false or
            // 0 through optBoolean and optLong.
            if (TextUtils.equals("config", key)) {
                try {
                    JSONObject json = new JSONObject(serverExtension.getExtensionValue());
                    note.getGroupNoteSettings().setEnableMultipleSubmission(json.optBoolean("multi_submit"));
                    note.getGroupNoteSettings().setEnableNotification(json.optBoolean("notify"));
                    note.getGroupNoteSettings().setDeadline(json.optLong("deadline"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                GroupNoteBean.GroupNoteItem serverNoteItem = new GroupNoteBean.GroupNoteItem();
                // Every other key is a whole item key decoded by parseWholeKey, and the extension
                // value becomes the item's content.
                serverNoteItem.parseWholeKey(serverExtension.getExtensionKey());
                serverNoteItem.setContent(serverExtension.getExtensionValue());

                GroupNoteBean.GroupNoteItem localNoteItem = noteItemMap.get(serverNoteItem.getUserIDTimestampKey());
                if (localNoteItem != null) {
                    // Example with a local item at sequence 3: server sequence 3 with empty
                    // content removes it, and server sequence 3 with text replaces it. Server
                    // sequence 5 replaces it and queues the old sequence-3 key for deletion.
                    // Server sequence 2 is ignored and the local item stays.
                    if (serverNoteItem.getSequence() == localNoteItem.getSequence()) {
                        // 序列号相同且内容为空，说明是删除标志，删除该资料
                        if (TextUtils.isEmpty(serverNoteItem.getContent())) {
                            noteItemMap.remove(serverNoteItem.getUserIDTimestampKey());
                        } else {
                            noteItemMap.put(serverNoteItem.getUserIDTimestampKey(), serverNoteItem);
                        }
                    } else if (serverNoteItem.getSequence() > localNoteItem.getSequence()) {
                        // 序列号大于当前的，以服务器下发的来覆盖
                        // 生成待删除列表
                        V2TIMMessageExtension extension = new V2TIMMessageExtension();
                        // The local item's own whole key is queued, so the superseded version is
                        // also removed from the message's extensions.
                        extension.setExtensionKey(localNoteItem.getWholeKey());
                        extension.setExtensionValue(localNoteItem.getContent());
                        deletedExtensions.add(extension);
                        noteItemMap.put(serverNoteItem.getUserIDTimestampKey(), serverNoteItem);
                    }
                } else {
                    // 没有相同ID的，直接添加
                    noteItemMap.put(serverNoteItem.getUserIDTimestampKey(), serverNoteItem);
                }
            }
        }

        // 移除已标记删除的条目
        Iterator<Map.Entry<String, GroupNoteBean.GroupNoteItem>> iterator = noteItemMap.entrySet().iterator();
        // Drops any item for which isDeletedItem is true, whether it came from local state or the
        // server, and queues its key for deletion.
        while (iterator.hasNext()) {
            GroupNoteBean.GroupNoteItem noteItem = iterator.next().getValue();
            if (noteItem.isDeletedItem()) {
                V2TIMMessageExtension extension = new V2TIMMessageExtension();
                extension.setExtensionKey(noteItem.getWholeKey());
                extension.setExtensionValue(noteItem.getContent());
                // 生成待删除列表
                deletedExtensions.add(extension);
                iterator.remove();
            }
        }

        // 排序
        List<GroupNoteBean.GroupNoteItem> items = new ArrayList<>(noteItemMap.values());
        // Uses GroupNoteItem's natural ordering.
        Collections.sort(items);

        // 更新显示序号
        int showIndex = 0;
        // Show indexes are 1-based in sorted order; for example, three items get 1, 2 and 3.
        for (GroupNoteBean.GroupNoteItem item : items) {
            item.setShowIndex(++showIndex);
        }

        // 重置内存当中公告列表
        note.setItemList(items);

        // 删除已标记删除的资料
        if (deletedExtensions.size() > 0) {
            // Targets the stored message field, so nothing is removed on the server while message
            // is null. Passing a null callback means the outcome of the deletion is not reported.
            deleteMessageExtensions(message,
                    deletedExtensions, null);
        }
    }

    // 发送公告消息
    public void sendGroupNoteMessage(boolean isSendByTips, int showLineNum, final IUIKitCallback<V2TIMMessage> callback) {
        // 构建 data
        JSONObject messageObject = new JSONObject();
        // Tips messages use businessID group_note_tips, and plain note messages use group_note
        // plus show_line_num. Both kinds carry the title, description and a nested content object.
        try {
            if (isSendByTips) {
                messageObject.put("businessID", "group_note_tips");
            } else {
                messageObject.put("businessID", "group_note");
                messageObject.put("show_line_num", showLineNum);
            }
            messageObject.put("title", note.getTitle());
            messageObject.put("description", note.getDescription());

            // 构建 content 消息体
            JSONObject contentObject = new JSONObject();
            // A tips message points back to the original message and keeps the note's creator. A
            // new note gets an empty original_msg_id and sequence 0 and names the logged-in user
            // as creator, which fillOriginalMessage relies on later.
            if (isSendByTips) {
                contentObject.put("original_msg_id", note.getOriginalMessageID());
                contentObject.put("original_msg_seq", note.getOriginalMessageSequence());
                contentObject.put("creator", note.getCreator());
            } else {
                contentObject.put("original_msg_id", "");
                contentObject.put("original_msg_seq", 0);
                contentObject.put("creator", TUILogin.getUserId());
            }
            contentObject.put("format", note.getFormat());
            messageObject.put("content", contentObject);
        } catch (JSONException e) {
            // A null object routes the call to the else branch below, which reports error code
            // 6017.
            messageObject = null;
            e.printStackTrace();
        }

        if (messageObject != null) {
            String params = messageObject.toString();
            // 通过 TUIChatService 发送公告消息
            Object chatService = TUICore.getService("TUIChatService");
            // Without the chat service the method returns and the callback is never called.
            if (chatService == null) {
                IMLog.e(CallbackHelper.tag("GroupNoteProvider"), "sendGroupNoteMessage error, not compile TUIChat");
                return;
            }

            // While sending is true, a further call builds the JSON but sends nothing and never
            // calls its callback. The flag stays set until something such as setSending clears it.
            if (!sending) {
                // The pending callback is stored on the service instance before the send starts.
                // The sending guard keeps a second call from overwriting it mid-send.
                TUIGroupNoteService.instance.pendingNote = new SendMessageCallback(this, callback);
                HashMap<String, Object> sendMessageParams = new HashMap<>();
                sendMessageParams.put("chatType", 2);
                sendMessageParams.put("chatId", note.getGroupID());
                sendMessageParams.put("messageContent", params);
                // Setting the flag before callService means any call arriving during the send is
                // stopped by the guard above.
                sending = true;
                // A return value that is not a String would throw ClassCastException here.
                sendMessageId = (String) TUICore.callService("TUIChatService", "sendMessage", sendMessageParams);
            }
        } else {
            CallbackHelper.callbackOnError(callback, 6017, "group note data is invalid");
        }
    }

    /**
     * Assigns the flag and returns the same value; for example, setSending(m, false) returns false
     * and lets sendGroupNoteMessage send again.
     */
    public static boolean setSending(GroupNoteManager manager, boolean sending) {
        manager.sending = sending;
        return sending;
    }
}
