/*
 * Shows a quoted poll message inside a reply as a single block of text, filling the layout's text
 * view with the quote bean's text.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.classicui.widget;

import android.content.Context;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.TUIReplyQuoteView;
import com.tencent.qcloud.tuikit.tuipollplugin.R;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollReplyQuoteBean;

/** Quote preview of a poll message inside a reply. */
public class PollReplyView extends TUIReplyQuoteView<PollReplyQuoteBean> {
    public PollReplyView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResourceId() {
        // This layout must contain a view with id text_quote_tv, because onDrawReplyQuote finds
        // that view and casts it to TextView.
        return R.layout.group_note_reply_quote_text_layout;
    }

    @Override
    public void onDrawReplyQuote(PollReplyQuoteBean data) {
        ((TextView) findViewById(R.id.text_quote_tv)).setText(data.getText());
    }
}
