package com.talrolia.social.activity.paradise.swipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow

/**
 * ItemTouchHelper callback of the card stack: only the top card swipes (left or right); a swiped card goes to
 * [listener].onItemRemove, a drag to onItemMove. While the top card moves, the cards under it grow towards
 * the place of the card above (the stack shows [maxCount] cards, each scaled 0.5 from the one above).
 */
class SlideItemTouchCallback(private val listener: SwipeListener, private val maxCount: Int) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(rv: RecyclerView, vh: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, if (vh.bindingAdapterPosition == 0) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0)

    override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        listener.onItemMove(vh.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) {
        listener.onItemRemove(vh.bindingAdapterPosition)
    }

    override fun onChildDraw(c: Canvas, rv: RecyclerView, vh: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, active: Boolean) {
        super.onChildDraw(c, rv, vh, dX, dY, actionState, active)
        val fraction = min(1f, abs(dX) / (rv.width * getSwipeThreshold(vh)).coerceAtLeast(1f))
        val lm = rv.layoutManager ?: return
        for (i in 0 until lm.childCount) {
            val child = lm.getChildAt(i) ?: continue
            val index = lm.getPosition(child)
            if (index in 1 until maxCount) {
                val scale = 0.5f.pow(index) + (0.5f.pow(index - 1) - 0.5f.pow(index)) * fraction
                child.scaleX = scale
                child.scaleY = scale
            }
        }
    }
}
