package com.talrolia.social.widget.circlerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose rows are transformed by an {@link ItemViewMode} (e.g. laid along an arc) on every layout and
 * scroll; with center force, the row nearest the middle is scrolled to the middle when scrolling stops. With loop, the
 * list starts in the middle of a large adapter range (the adapter decides whether its positions wrap).
 */
public class CircleRecyclerView extends RecyclerView {
    private ItemViewMode viewMode;
    private boolean needCenterForce, needLoop;

    public CircleRecyclerView(Context context) { this(context, null); }

    public CircleRecyclerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public CircleRecyclerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setViewMode(ItemViewMode mode) {
        viewMode = mode;
        requestLayout();
    }

    public void setNeedCenterForce(boolean need) { needCenterForce = need; }

    public void setNeedLoop(boolean need) {
        needLoop = need;
        if (need && getAdapter() != null) scrollToPosition(getAdapter().getItemCount() / 2);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyViewMode();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyViewMode();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || !needCenterForce || getChildCount() == 0) return;
        int center = getHeight() / 2, best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int d = (c.getTop() + c.getBottom()) / 2 - center;
            if (Math.abs(d) < Math.abs(best)) best = d;
        }
        if (best != 0) smoothScrollBy(0, best);
    }

    private void applyViewMode() {
        if (viewMode == null) return;
        for (int i = 0; i < getChildCount(); i++) viewMode.applyToView(getChildAt(i), this);
    }
}
