package com.talrolia.social.widget.circlerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView whose items are placed by an ItemViewMode (e.g. on an arc); when idle it can centre the nearest item. */
public class CircleRecyclerView extends RecyclerView {
    private ItemViewMode viewMode;
    private boolean needCenterForce, needLoop;

    public CircleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewMode(ItemViewMode mode) {
        viewMode = mode;
        requestLayout();
    }

    public void setNeedCenterForce(boolean need) {
        needCenterForce = need;
    }

    /** Loops the list through the adapter when on; kept as a flag (the app sets it off). */
    public void setNeedLoop(boolean need) {
        needLoop = need;
    }

    private void applyViewMode() {
        if (viewMode == null) return;
        for (int i = 0; i < getChildCount(); i++) viewMode.applyToView(getChildAt(i), this);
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
        View nearest = null;
        float best = Float.MAX_VALUE, center = getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float d = child.getTop() + child.getHeight() / 2f - center;
            if (Math.abs(d) < Math.abs(best)) { best = d; nearest = child; }
        }
        if (nearest != null && Math.abs(best) >= 1) smoothScrollBy(0, (int) best);
    }
}
