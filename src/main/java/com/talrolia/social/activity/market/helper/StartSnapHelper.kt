package com.talrolia.social.activity.market.helper

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/** A LinearSnapHelper that snaps the nearest page to the start edge instead of the centre. */
class StartSnapHelper : LinearSnapHelper() {
    private fun helper(lm: RecyclerView.LayoutManager) =
        if (lm.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(lm) else OrientationHelper.createVerticalHelper(lm)

    override fun calculateDistanceToFinalSnap(lm: RecyclerView.LayoutManager, targetView: View): IntArray {
        val h = helper(lm)
        val d = h.getDecoratedStart(targetView) - h.startAfterPadding
        return if (lm.canScrollHorizontally()) intArrayOf(d, 0) else intArrayOf(0, d)
    }

    override fun findSnapView(lm: RecyclerView.LayoutManager): View? {
        val h = helper(lm)
        return (0 until lm.childCount).mapNotNull { lm.getChildAt(it) }.minByOrNull { abs(h.getDecoratedStart(it) - h.startAfterPadding) }
    }
}
