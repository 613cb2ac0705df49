/*
 * Adds drag-to-reorder and a partial sideways swipe to the rows of a GroupEditAdapter through
 * ItemTouchHelper. Dragging moves ids within the adapter's displayIds list. A swipe never
 * dismisses a row: onChildDraw scrolls the row's content, holds it open at maxSwipeOffset or
 * slides it back, and writes the outcome to the adapter's canEdit flag, which tap handlers read.
 * Outside code toggles the two enable flags to switch dragging and swiping on or off.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ConversationSwipeCallback extends ItemTouchHelper.Callback {
    public final GroupEditAdapter adapter;
    /**
     * Pixels of scroll at which a swiped row stays open; clearView keeps scrollX between 0 and
     * this value.
     */
    public final int maxSwipeOffset;
    public boolean longPressDragEnabled = true;
    public boolean swipeEnabled = true;
    /**
     * Scroll and dX taken at the first frame after release, used to shrink the scroll in
     * proportion as dX returns to zero.
     */
    public float swipeStartDistance;
    public int startScrollX;
    public int swipeStartScrollX;
    public boolean swipeStarted;

    public ConversationSwipeCallback(GroupEditAdapter adapter, int maxSwipeOffset) {
        this.adapter = adapter;
        this.maxSwipeOffset = maxSwipeOffset;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags = 0;
        int swipeFlags = 0;

        // Grid items drag in all four directions and never swipe; list items drag only vertically,
        // and only view type 102 also swipes sideways.
        if (layoutManager instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
        } else {
            int itemViewType = viewHolder.getItemViewType();
            if (102 == itemViewType) {
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // View type 101 can neither move nor be a drop target. Otherwise the id is removed and
        // reinserted, e.g. moving from 3 to 1 turns [a,b,c,d] into [a,d,b,c].
        if (101 != viewHolder.getItemViewType()
                && 101 != target.getItemViewType()) {
            int fromPosition = viewHolder.getBindingAdapterPosition();
            int toPosition = target.getBindingAdapterPosition();
            String item = adapter.displayIds.get(fromPosition);
            adapter.displayIds.remove(fromPosition);
            adapter.displayIds.add(toPosition, item);
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
    }

    // Swiping is handled in onChildDraw, so an item is never swiped away.
    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return Integer.MAX_VALUE;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultEscapeVelocity) {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // dX is 0 when a gesture begins, so the row's current scroll becomes the base that finger
        // movement is added to.
        if (dX == 0f) {
            startScrollX = viewHolder.itemView.getScrollX();
            swipeStarted = true;
        }

        boolean isEdit = true;

        if (isCurrentlyActive) {
            // Dragging left scrolls the content by the same amount, e.g. base 0 and dX -80 give
            // scrollX 80.
            viewHolder.itemView.scrollTo(startScrollX + (int) (-dX), 0);
        } else {
            if (swipeStarted) {
                swipeStarted = false;
                swipeStartScrollX = viewHolder.itemView.getScrollX();
                swipeStartDistance = dX;
            }
            // After release, a row already at maxSwipeOffset stays open; otherwise the scroll
            // shrinks with dX, e.g. released at scrollX 60 with dX -60, a later dX of -30 gives
            // scrollX 30.
            if (viewHolder.itemView.getScrollX() >= maxSwipeOffset) {
                viewHolder.itemView.scrollTo(Math.max(startScrollX + (int) (-dX), maxSwipeOffset), 0);
                isEdit = true;
            } else {
                int scrollX = (int) (swipeStartScrollX * dX / swipeStartDistance);
                viewHolder.itemView.scrollTo(scrollX, 0);
                isEdit = false;
            }
        }

        adapter.canEdit = isEdit;
    }


    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Stops a row from resting over-scrolled past the open offset or scrolled the wrong way.
        if (viewHolder.itemView.getScrollX() > maxSwipeOffset) {
            viewHolder.itemView.scrollTo(maxSwipeOffset, 0);
        } else if (viewHolder.itemView.getScrollX() < 0) {
            viewHolder.itemView.scrollTo(0, 0);
        }
    }
}
