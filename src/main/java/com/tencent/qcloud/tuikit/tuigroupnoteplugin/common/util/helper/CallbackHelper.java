/*
 * Static helpers for the note plugin: log tags, relays to an IUIKitCallback that ignore a null
 * callback and fix the module to "TUIGroupNote", a commercial-ability query through the IM SDK's
 * experimental API, and the parse of a custom message into a GroupNoteBean. parseGroupNote reads
 * the custom element's bytes as JSON, accepts only businessIDs starting with group_note, and fills
 * the bean from the top level and from a content object.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback.BooleanValueCallback;

import org.json.JSONObject;

/** Log tags, callback relays, the commercial ability check and the parse of a note message. */
public final class CallbackHelper {
    public static String tag(String name) {
        // For example, tag("CallbackHelper") gives "TUIGroupNote-CallbackHelper", the tag used for
        // this class's own error log.
        return "TUIGroupNote-" + name;
    }

    public static void callbackOnError(IUIKitCallback callback, int code, String desc) {
        if (callback != null) callback.onError("TUIGroupNote", code, desc);
    }

    public static void callbackOnSuccess(IUIKitCallback callback, Object data) {
        if (callback != null) callback.onSuccess(data);
    }

    /** Asks the IM SDK whether the commercial ability is bought; the callback hears true or false. */
    public static void checkGroupNoteAbility(long ability, IUIKitCallback<Boolean> callback) {
        // The answer arrives through a BooleanValueCallback that wraps the caller's callback.
        V2TIMManager.getInstance().callExperimentalAPI("isCommercialAbilityEnabled", ability, new BooleanValueCallback(callback));
    }

    /** Code -2: the ability is not bought; the user is told the feature is not enabled. */
    public static void navigateToLogin(Context context) {
        ToastUtil.toastLongMessage(context.getString(R.string.plugin_ability_not_enabled));
    }

    /** The note a group_note / group_note_tips message carries, or null when its data is not one. */
    public static GroupNoteBean parseGroupNote(V2TIMMessage message) {
        V2TIMCustomElem elem = message.getCustomElem();
        // A message with no custom element or with empty data is not a note, so null is returned
        // before any JSON parsing.
        if (elem == null || elem.getData() == null || elem.getData().length == 0) return null;
        try {
            JSONObject root = new JSONObject(new String(elem.getData()));
            String businessID = root.optString("businessID");
            // A missing businessID fails this test as well, so only payloads whose businessID
            // starts with group_note become notes.
            if (!businessID.startsWith("group_note")) return null;
            GroupNoteBean note = new GroupNoteBean();
            note.setBusinessID(businessID);
            note.setGroupID(message.getGroupID());
            note.setTitle(root.optString("title"));
            note.setDescription(root.optString("description"));
            note.setShowLineNum(root.optInt("show_line_num"));
            JSONObject content = root.optJSONObject("content");
            // content may be a nested object or a string holding JSON; when it is absent it
            // becomes an empty object, so the fields below fall back to the opt defaults.
            if (content == null) content = new JSONObject(root.optString("content", "{}"));
            note.setCreator(content.optString("creator"));
            note.setFormat(content.optString("format"));
            String original = content.optString("original_msg_id");
            // With no original_msg_id, the message itself is the original, so its own ID and
            // sequence are used; otherwise both come from content.
            note.setOriginalMessageID(TextUtils.isEmpty(original) ? message.getMsgID() : original);
            note.setOriginalMessageSequence(TextUtils.isEmpty(original) ? message.getSeq() : content.optLong("original_msg_seq"));
            return note;
        } catch (Exception e) {
            // Malformed JSON is logged and then treated the same as a message that is not a note.
            IMLog.e(tag("CallbackHelper"), "parseGroupNote fail: " + e);
            return null;
        }
    }
}
