/*
 * Message bean for group note tips, parsed the same way as GroupNoteMessageBean. The display text
 * is the group note summary when parsing succeeds, or the unsupported-message text when it fails.
 * Forwarding is disabled.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

public class GroupNoteTipsMessageBean extends TUIMessageBean {
    private GroupNoteBean groupNoteBean;

    @Override
    public boolean isEnableForward() {
        return false;
    }

    public GroupNoteBean getGroupNoteBean() {
        return groupNoteBean;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        // A failed parse leaves groupNoteBean null, so callers of getGroupNoteBean must handle
        // null.
        groupNoteBean = CallbackHelper.parseGroupNote(message);
        if (groupNoteBean != null) {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.group_note_message_extra));
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(com.tencent.qcloud.tuikit.timcommon.R.string.timcommon_no_support_msg));
        }
    }
}
