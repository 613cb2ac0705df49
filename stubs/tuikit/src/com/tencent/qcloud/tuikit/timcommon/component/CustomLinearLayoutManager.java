// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager: a LinearLayoutManager that survives an adapter changed under a running layout pass.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) { super(context); }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("CustomLinearLayoutManager", "layout skipped: " + e);
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() { return false; }
}
