package com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

/** The quote of a note message in a reply: its display text. */
public class GroupNoteReplyQuoteBean extends TUIReplyQuoteBean<GroupNoteMessageBean> {
}
