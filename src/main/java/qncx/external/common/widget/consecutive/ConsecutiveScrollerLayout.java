/*
 * Puts one vertical LinearLayout in as the scroll view's only direct child and redirects every
 * addView overload into it, so children inflated from XML stack in the column and scroll together.
 * It forwards vertical scroll changes to a single listener. It also keeps a sticky offset that,
 * within this class, only its getter reads.
 */
package qncx.external.common.widget.consecutive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/** A vertical scroll container: the layout's children are stacked in one column that scrolls as a whole. */
public class ConsecutiveScrollerLayout extends NestedScrollView {
    private final LinearLayout column;
    private int stickyOffset;
    private OnScrollChangeListener listener;

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        LinearLayout c = new LinearLayout(context);
        c.setOrientation(LinearLayout.VERTICAL);
        // Called on super because column is still null here; the null check below sends any
        // addView made before the assignment straight to the scroll view.
        super.addView(c, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        column = c;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (column == null) super.addView(child, index, params);
        else column.addView(child, index, params);
    }

    @Override
    public void addView(View child) {
        // Each overload funnels into the three-argument one, since NestedScrollView accepts only
        // one direct child; a child without params gets the default ones.
        addView(child, -1, child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams());
    }

    @Override
    public void addView(View child, int index) {
        addView(child, index, child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams());
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    public int getStickyOffset() {
        return stickyOffset;
    }

    public void setStickyOffset(int offset) {
        stickyOffset = offset;
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener l) {
        listener = l;
    }

    /** True when the content can't scroll further down. */
    public boolean isScrollBottom() {
        // Direction 1 is downward, so this is true at the end of the content or when the content
        // is shorter than the viewport.
        return !canScrollVertically(1);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only vertical positions are passed on, and scrollState is always 0.
        if (listener != null) listener.onScrollChange(this, t, oldt, 0);
    }

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }
}
