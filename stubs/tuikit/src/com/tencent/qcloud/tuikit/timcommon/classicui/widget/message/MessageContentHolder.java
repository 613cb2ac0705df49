// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder: a chat row whose content area (msgArea) holds the subclass's variable layout.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    /** Bubble drawables of the chat (none set: holders fall back to their own). */
    public static class Properties {
        private Drawable leftBubble, rightBubble;

        public Drawable getLeftBubble() { return leftBubble; }
        public void setLeftBubble(Drawable leftBubble) { this.leftBubble = leftBubble; }
        public Drawable getRightBubble() { return rightBubble; }
        public void setRightBubble(Drawable rightBubble) { this.rightBubble = rightBubble; }
    }

    public final Properties properties = new Properties();
    public FrameLayout msgArea;

    /** Adds the content area to {@code itemView} (a ViewGroup) and inflates getVariableLayout() into it. */
    public MessageContentHolder(View itemView) {
        super(itemView);
        msgArea = new FrameLayout(itemView.getContext());
        if (itemView instanceof ViewGroup) ((ViewGroup) itemView).addView(msgArea);
        int layout = getVariableLayout();
        if (layout != 0) LayoutInflater.from(itemView.getContext()).inflate(layout, msgArea, true);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void layoutViews(TUIMessageBean msg, int position) { layoutVariableViews(msg, position); }
}
