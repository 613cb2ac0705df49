/*
 * Stacks up to mMaxVisibleCount cards at the center of the RecyclerView, with each card under the
 * top drawn at half the scale of the one above it. Touches on the top card go to the
 * ItemTouchHelper so that card can be swiped. Every layout pass scraps all attached views and
 * rebuilds the stack from the adapter.
 */
package com.talrolia.social.activity.paradise.swipe;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeLayoutManager extends RecyclerView.LayoutManager {

    private static final float DEFAULT_SCALE = 0.5f;
    public static final Companion Companion = new Companion();
    private final int mMaxVisibleCount;
    private final ItemTouchHelper mItemTouchHelper;
    private final RecyclerView mRecyclerView;

    public SwipeLayoutManager(int maxVisibleCount, ItemTouchHelper itemTouchHelper, RecyclerView recyclerView) {
        mMaxVisibleCount = maxVisibleCount;
        mItemTouchHelper = itemTouchHelper;
        mRecyclerView = recyclerView;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = getItemCount();
        // The stack depth is the smaller of the item count and the limit; with zero items the loop
        // adds nothing.
        int min = itemCount > mMaxVisibleCount ? mMaxVisibleCount : itemCount;

        detachAndScrapAttachedViews(recycler);

        // Positions are added from the deepest down to 0, so position 0 is added last and drawn
        // over the others.
        int index = min - 1;
        while (-1 < index) {
            View view = recycler.getViewForPosition(index);

            addView(view);
            measureChildWithMargins(view, 0, 0);
            int itemWidth = getDecoratedMeasuredWidth(view);
            int itemHeight = getDecoratedMeasuredHeight(view);
            // Each card is centered, and any odd leftover pixel is dropped by integer division.
            int paddingLeft = (getWidth() - itemWidth) / 2;
            int paddingTop = (getHeight() - itemHeight) / 2;
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, paddingLeft + itemWidth, paddingTop + itemHeight);

            // The scale is 0.5 raised to the position: 1.0 for the top card, 0.5 for the next and
            // 0.25 for the third.
            view.setScaleX((float) Math.pow(DEFAULT_SCALE, index));
            view.setScaleY((float) Math.pow(DEFAULT_SCALE, index));
            // Only the top card starts a swipe when touched
            view.setOnTouchListener(index == 0 ?
                    (v, event) -> {
                RecyclerView.ViewHolder childViewHolder = mRecyclerView.getChildViewHolder(v);
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                // ItemTouchHelper checks the swipe flag and the parent, then starts the swipe.
                mItemTouchHelper.startSwipe(childViewHolder);
                // Returning false lets the event carry on to the view's own touch handling.
                return false;
            } : null);
            --index;
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
