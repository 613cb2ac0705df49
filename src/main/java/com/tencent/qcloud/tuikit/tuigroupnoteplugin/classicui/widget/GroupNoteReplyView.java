/*
 * Shows the quoted text of a group note when a message replies to it, using the layout from
 * getLayoutResourceId. The text colour comes from a theme attribute for both own and other
 * messages. Emoji in the quoted text are rendered through FaceManager.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.talrolia.social.business.chat.CommonUtils;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.TUIReplyQuoteView;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteReplyQuoteBean;

public class GroupNoteReplyView extends TUIReplyQuoteView<GroupNoteReplyQuoteBean> {
    public GroupNoteReplyView(Context context) {
        super(context);
    }

    /**
     * Field initializers run after the superclass constructor returns, so this lookup finds the
     * view only if that constructor has already inflated the layout.
     */
    public TextView textView = (TextView) findViewById(R.id.text_quote_tv);

    @Override
    public int getLayoutResourceId() {
        return R.layout.group_note_reply_quote_text_layout;
    }

    @Override
    public void setSelf(boolean isSelf) {
        Resources res = textView.getResources();
        // The colour is resolved from the view's context theme through the given attribute.
        CommonUtils.setThemeTextColor(textView.getContext(), R.attr.group_note_reply_quote_text_color, res, textView);
    }

    @Override
    public void onDrawReplyQuote(GroupNoteReplyQuoteBean data) {
        String text = data.getText();
        // Emoji codes in the quoted text are shown as images in the TextView.
        FaceManager.handlerEmojiText(textView, text, false);
    }
}
