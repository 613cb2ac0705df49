// Stand-in for TUIConversation's com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView: the avatar of a conversation row.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.Collections;

public class ConversationIconView extends UserIconView {
    public ConversationIconView(Context context) { super(context); }
    public ConversationIconView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setConversation(ConversationInfo conversation) {
        String url = conversation == null ? null : conversation.getIconPath();
        setIconUrls(url == null || url.isEmpty() ? null : Collections.singletonList(url));
    }
}
