/*
 * Lays out the first child across the full width and puts the other children next to it
 * off-screen, to the right when leftSwipe is on and to the left otherwise. A sideways drag past
 * the touch slop is taken from the children and scrolls the whole layout between 0 and the menu
 * width (or its negative). On release, it snaps fully open when past half the menu width and
 * closed otherwise. Swiping and direction are fixed from XML.
 */
package com.talrolia.social.widget.recyclerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.talrolia.social.R;

/** A list row whose first child fills the width; a horizontal drag slides the other children (its menu) into view. */
public class SwipeMenuLayout extends ViewGroup {
    private final boolean swipeEnable, leftSwipe;
    private final int touchSlop;
    private float downX, lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout);
        swipeEnable = a.getBoolean(R.styleable.SwipeMenuLayout_swipeEnable, true);
        leftSwipe = a.getBoolean(R.styleable.SwipeMenuLayout_leftSwipe, true);
        a.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int menuWidth() {
        int w = 0;
        // Sum of the measured widths of every child after the first; it is 0 with a single child,
        // so the row cannot scroll.
        for (int i = 1; i < getChildCount(); i++) w += getChildAt(i).getMeasuredWidth();
        return w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // The first child is forced to exactly the layout's width, and menu children use their
            // own layout width; the layout's height is that of its tallest child.
            child.measure(i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : getChildMeasureSpec(widthMeasureSpec, 0, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            // With leftSwipe, menu items follow the content from x = content width onward;
            // otherwise each one goes further left, e.g. widths 80 and 60 give lefts -80 and -140.
            int left = i == 0 ? 0 : leftSwipe ? x : -x - w;
            child.layout(left, 0, left + w, getHeight());
            x += i == 0 ? (leftSwipe ? w : 0) : w;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Each new gesture resets the anchor and the drag state.
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            // Once dragging, the parent is asked not to intercept, so its own scrolling does not
            // take over the sideways swipe.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returns true from the move that crosses the slop, and later events of the gesture go to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        int max = menuWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Scrolling moves opposite the finger: a 30 px drag to the left raises scrollX by
                // 30, revealing a menu on the right.
                int x = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(leftSwipe ? Math.max(0, Math.min(x, max)) : Math.min(0, Math.max(x, -max)), 0);
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a 140 px menu, releasing at scrollX 80 opens fully to 140, while 60 closes
                // to 0.
                scrollTo(Math.abs(getScrollX()) > max / 2 ? (leftSwipe ? max : -max) : 0, 0);
                dragging = false;
                break;
        }
        // Returns true for every event so the rest of the gesture keeps arriving here.
        return true;
    }
}
