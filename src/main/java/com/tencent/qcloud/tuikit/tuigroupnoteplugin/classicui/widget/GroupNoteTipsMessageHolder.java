/*
 * Shows a note's tips message in the chat list as a plain TextView, added to the holder's message
 * area when the holder is built. Each bind sets the text to the message's display string,
 * replacing whatever the reused row showed before.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

/** A note's tips message (someone took part): its text. */
public class GroupNoteTipsMessageHolder extends MessageContentHolder {
    public final TextView tipsView;

    public GroupNoteTipsMessageHolder(View itemView) {
        super(itemView);
        tipsView = new TextView(itemView.getContext());
        msgArea.addView(tipsView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        tipsView.setText(msg.onGetDisplayString());
    }
}
