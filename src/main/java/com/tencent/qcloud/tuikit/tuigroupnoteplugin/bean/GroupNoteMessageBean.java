/*
 * Message bean for a group note message. When a message arrives it is parsed into a GroupNoteBean,
 * and the display text depends on whether parsing succeeded. Quotes of this message use
 * GroupNoteReplyQuoteBean, and forwarding is turned off.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

public class GroupNoteMessageBean extends TUIMessageBean {
    private GroupNoteBean groupNoteBean;

    @Override
    public Class<? extends TUIReplyQuoteBean<?>> getReplyQuoteBeanClass() {
        return GroupNoteReplyQuoteBean.class;
    }

    public GroupNoteBean getGroupNoteBean() {
        return groupNoteBean;
    }

    @Override
    public boolean isEnableForward() {
        return false;
    }

    @Override
    public String onGetDisplayString() {
        // The summary shown for this message is whatever text onProcessMessage stored.
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        // A null result means the message is not a usable group note, so the generic
        // unsupported-message text becomes the display string instead.
        groupNoteBean = CallbackHelper.parseGroupNote(message);
        if (groupNoteBean != null) {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.group_note_message_extra));
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(com.tencent.qcloud.tuikit.timcommon.R.string.timcommon_no_support_msg));
        }
    }
}
