/*
 * Smoothly scrolls a RecyclerView to an adapter position so that the target item ends aligned with
 * the start edge instead of only becoming visible. One shared instance exposes the scroll call,
 * which builds a new TopSmoothScroller on every use.
 */
package com.talrolia.social.widget.circlerecycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollHelper {

    public final static RecyclerViewScrollHelper INSTANCE = new RecyclerViewScrollHelper();

    private RecyclerViewScrollHelper() {
    }

    public final void scrollToPosition(RecyclerView recyclerView, int pos) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // If the layout manager is not a LinearLayoutManager, or is null, the call quietly does
        // nothing.
        if (layoutManager instanceof LinearLayoutManager) {
            RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(pos);
            ((LinearLayoutManager) layoutManager).startSmoothScroll(smoothScroller);
        }
    }

    public static final class TopSmoothScroller extends LinearSmoothScroller {
        @Override
        public int getHorizontalSnapPreference() {
            // -1 equals LinearSmoothScroller.SNAP_TO_START, so the target's left edge lines up
            // with the parent's left edge.
            return -1;
        }

        @Override
        public int getVerticalSnapPreference() {
            // Same start snapping on the vertical axis: the target's top edge lines up with the
            // parent's top.
            return -1;
        }

        public TopSmoothScroller(Context context) {
            super(context);
        }
    }
}
