package com.tencent.qcloud.tuikit.tuipollplugin.bean;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

/** The quote of a poll message in a reply: its display text. */
public class PollReplyQuoteBean extends TUIReplyQuoteBean<PollMessageBean> {
}
