/*
 * Takes the result of looking up a note's original message and writes the pending extension
 * changes. When the message is found, additions go through setMessageExtensions and deletions
 * alone go through the model's delete call. When it is not found, each entry key gets a bumped
 * sequence and deletions become marked entries. That whole batch is then sent by group ID and
 * message sequence through an experimental API call. The presenter's model supplies the current
 * note items, and the caller's callback gets errors or is handed to the follow-up callbacks.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.message.GroupNoteManager;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.message.SetExtensionsBySequenceCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.message.SetExtensionsCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageExtensionCallback extends IUIKitCallback {

    public final GroupNotePresenter manager;
    /**
     * Raw list of V2TIMMessageExtension objects to add or update; the fallback path casts it and
     * edits each element's key in place.
     */
    public final List extensions;
    /**
     * Extensions to remove; in the found-message path they are handed to the set callback, or
     * deleted directly only when there are no additions.
     */
    public final List deletedExtensions;
    public final boolean notify;
    public final IUIKitCallback callback;

    public MessageExtensionCallback(GroupNotePresenter manager, List extensions, List deletedElements, boolean notify, IUIKitCallback callback) {
        this.manager = manager;
        this.extensions = extensions;
        this.deletedExtensions = deletedElements;
        this.notify = notify;
        this.callback = callback;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        CallbackHelper.callbackOnError(callback, errCode, errMsg);
    }

    @Override
    public void onSuccess(Object data) {
        V2TIMMessage message = (V2TIMMessage) data;
        if (message != null) { // 获取到原消息，直接在原消息上设置扩展
            // Additions take priority: when both lists are non-empty, only the set request is made
            // here and the deletions travel with the set callback; when both are empty nothing is
            // sent and the caller's callback is not called.
            if (extensions.size() > 0) {
                GroupNoteManager groupNoteManager = manager.model;
                NoteExtensionsSetCallback setCallback = new NoteExtensionsSetCallback(manager, deletedExtensions, message, callback, notify);
                V2TIMManager.getMessageManager()
                        .setMessageExtensions(message, extensions,
                        new SetExtensionsCallback(groupNoteManager, setCallback));
            } else if (deletedExtensions != null && !deletedExtensions.isEmpty()) {
                manager.model.deleteMessageExtensions(message, deletedExtensions, new NoteExtensionsDeleteCallback(manager, callback));
            }
        } else { // 未获取到原消息，按消息序列号设置扩展
            // Indexes the note's current items by user ID and timestamp key so the loop below can
            // tell existing entries from new ones; a later item with the same key replaces an
            // earlier one in the map.
            HashMap<String, GroupNoteBean.GroupNoteItem> itemMap = new HashMap<>();
            for (GroupNoteBean.GroupNoteItem item : manager.model.note.getItemList()) {
                itemMap.put(item.getUserIDTimestampKey(), item);
            }
            ArrayList<V2TIMMessageExtension> extensionList = new ArrayList<>();
            // Example: a key parsed to sequence 2 whose user and timestamp pair is already in the
            // note is rewritten with sequence 3, while a new pair keeps its parsed sequence. The
            // extension objects are changed in place, so anyone holding the list sees the new
            // keys.
            for (V2TIMMessageExtension extension : (List<V2TIMMessageExtension>) extensions) {
                // config 为配置项，保持原键
                if (!TextUtils.equals(extension.getExtensionKey(), "config")) {
                    GroupNoteBean.GroupNoteItem item = new GroupNoteBean.GroupNoteItem();
                    item.parseWholeKey(extension.getExtensionKey());
                    // 已存在的条目序号加一
                    if (itemMap.get(item.getUserIDTimestampKey()) != null) {
                        item.setSequence(item.getSequence() + 1);
                    }
                    extension.setExtensionKey(item.getWholeKey());
                }
                extensionList.add(extension);
            }
            // 删除的条目序号加一并标记为已删除
            for (V2TIMMessageExtension extension : (List<V2TIMMessageExtension>) deletedExtensions) {
                GroupNoteBean.GroupNoteItem item = new GroupNoteBean.GroupNoteItem();
                item.parseWholeKey(extension.getExtensionKey());
                item.setSequence(item.getSequence() + 1);
                extension.setExtensionKey(item.getWholeKey());
                extension.setExtensionValue("__kTUIKit_GroupNoteDeleted__");
                extensionList.add(extension);
            }
            // 超出条目数量上限
            if (extensionList.size() > 19) {
                CallbackHelper.callbackOnError(callback, -1,
                        TUILogin.getAppContext().getResources().getString(R.string.group_note_item_exceeded_max_count));
            } else {
                GroupNoteManager groupNoteManager = manager.model;
                String groupID = groupNoteManager.note.getGroupID();
                long originalMessageSequence = manager.model.note.getOriginalMessageSequence();
                NoteSequenceSetCallback sequenceCallback = new NoteSequenceSetCallback(manager, callback, notify);
                // The experimental call takes its arguments as one JSON string holding groupID,
                // messageSequence and a messageExtensionList of key and value objects; a
                // JSONException is only printed, and the object built so far is still sent.
                JSONObject param = new JSONObject();
                try {
                    param.put("groupID", groupID);
                    param.put("messageSequence", originalMessageSequence);
                    JSONArray array = new JSONArray();
                    for (V2TIMMessageExtension extension : extensionList) {
                        JSONObject extensionObject = new JSONObject();
                        extensionObject.put("extensionKey", extension.getExtensionKey());
                        extensionObject.put("extensionValue", extension.getExtensionValue());
                        array.put(extensionObject);
                    }
                    param.put("messageExtensionList", array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The result flows through SetExtensionsBySequenceCallback, which wraps
                // NoteSequenceSetCallback carrying the caller's callback and the notify flag.
                V2TIMManager.getInstance()
                        .callExperimentalAPI("setMessageExtensionsBySequence", param.toString(),
                        new SetExtensionsBySequenceCallback(groupNoteManager, sequenceCallback));
            }
        }
    }
}
