// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.TUIReplyQuoteView: the view of a quoted message inside a reply, inflated from getLayoutResourceId().
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

public abstract class TUIReplyQuoteView<T extends TUIReplyQuoteBean> extends FrameLayout {
    public TUIReplyQuoteView(Context context) {
        super(context);
        int layout = getLayoutResourceId();
        if (layout != 0) inflate(context, layout, this);
    }

    public abstract int getLayoutResourceId();

    public abstract void onDrawReplyQuote(T quoteBean);

    public void setSelf(boolean isSelf) {
    }
}
