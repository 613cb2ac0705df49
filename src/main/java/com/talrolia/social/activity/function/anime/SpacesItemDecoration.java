/*
 * Adds spacing to RecyclerView items by adapter position: items whose position is a multiple of
 * spanCount get right spacing, and every item after the first spanCount positions gets top
 * spacing, both equal to space pixels.
 */
package com.talrolia.social.activity.function.anime;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 间距
 */
public final class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int space;

    public SpacesItemDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // With spanCount 3, positions 0, 3 and 6 get right spacing; a detached view reports
        // NO_POSITION (-1), which matches neither check and gets no offsets.
        if (childAdapterPosition % spanCount == 0) {
            outRect.right = this.space;
        }
        // With spanCount 3, top spacing starts at position 3, so positions 0 to 2 get none.
        if (childAdapterPosition >= spanCount) {
            outRect.top = this.space;
        }
    }
}
