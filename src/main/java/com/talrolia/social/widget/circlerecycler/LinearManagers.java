/*
 * Linear layout manager whose vertical scrolling can be switched off at runtime by a flag, while
 * the base class's own orientation check still applies.
 */
package com.talrolia.social.widget.circlerecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LinearManagers extends LinearLayoutManager {

    /**
     * Defaults to true, so the manager scrolls like a plain LinearLayoutManager until it is told
     * otherwise.
     */
    private boolean isScrollEnabled = true;

    public LinearManagers(Context context) {
        super(context);
    }

    public LinearManagers(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearManagers(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both must hold: clearing the flag blocks vertical scrolling, but setting it cannot make
        // a horizontal layout scroll vertically.
        return isScrollEnabled && super.canScrollVertically();
    }
}
