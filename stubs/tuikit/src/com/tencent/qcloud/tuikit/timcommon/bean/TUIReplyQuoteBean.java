// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean: the quoted part of a reply to a message of type T.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class TUIReplyQuoteBean<T extends TUIMessageBean> implements Serializable {
    private T messageBean;
    private String text;

    /** Takes the quoted message; the base quotes its display text. */
    public void onProcessReplyQuoteBean(T messageBean) {
        this.messageBean = messageBean;
        if (messageBean != null) text = messageBean.onGetDisplayString();
    }

    public T getMessageBean() { return messageBean; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
