/*
 * Draws a wheel of equal pie slices, one per TurntableItem, and spins the view itself to a chosen
 * slice. spinTo resets rotation to zero, then chains two rotation animations: a linear three-turn
 * phase and a decelerating phase that ends at the target angle. Each frame derives a slice index
 * from the current rotation, reports that item to the callback and stores it in highlightPosition.
 * Once the spin ends, onDraw dims every slice except the highlighted one, and isSpinning blocks a
 * second spin until then.
 */
package com.talrolia.social.widget.turntable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.talrolia.social.business.entity.TurntableItem
import com.blankj.utilcode.util.LogUtils
import kotlin.math.cos
import kotlin.math.sin

class WheelView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Replacing the list redraws at once; spinTo divides 360 by its size and indexes into it, so
     * spinTo needs a non-empty list.
     */
    var items: List<TurntableItem> = emptyList()
        set(value) {
            field = value
            invalidate()
        }
    /**
     * True for the whole animation set; a spinTo call made meanwhile returns with no effect.
     */
    private var isSpinning = false
    /**
     * Slice index from the latest animation frame, truncated back to an int in onDraw.
     */
    private var highlightPosition = 0f
    private var isFinished = false
    /**
     * Lets callers show or clear the mask without spinning.
     */
    fun setFinished(flag: Boolean) {
        this.isFinished = flag
        invalidate()
    }
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 40f
    }


    fun spinTo(targetIndex:Int, onSpinFinished: (TurntableItem) -> Unit = {}) {
        LogUtils.d("==============$targetIndex")
        if (isSpinning) return
        isSpinning = true
        isFinished = false
        invalidate() // 触发重绘，清除灰色状态

        // 重置旋转角度到 0
        this.rotation = 0f

        // Slice width in degrees, e.g. 60 for six items.
        val shift = 360f / (items.size)
        val additionalSpins = 3 * 360f
        // Resting angle within a turn, 15 degrees short of targetIndex whole slices, e.g.
        // targetIndex 4 with 6 items gives 225.
        val targetAngle = -15f + shift  * targetIndex

        // 第一阶段：快速旋转（线性）
        val initialSpinAnimator = ObjectAnimator.ofFloat(this, "rotation", rotation, rotation + additionalSpins)
        // Phase one turns from 0 to 1080 at constant speed over one second.
        initialSpinAnimator.duration = 1000
        initialSpinAnimator.interpolator = LinearInterpolator() // 恒速旋转

        // Rotation modulo 360 divided by slice width gives the index, e.g. 250 degrees with 6
        // items is 250 / 60, index 4; the callback therefore fires on every frame, not only at the
        // end.
        initialSpinAnimator.addUpdateListener { animation ->

            val highAlphaIndex = maxOf(0, (rotation % 360 / (360f / items.size)).toInt())
            onSpinFinished(items[highAlphaIndex])
            highlightPosition = highAlphaIndex.toFloat()
            invalidate()
        }


        // 第二阶段：减速旋转（自定义插值）
        val slowDownAnimator = ObjectAnimator.ofFloat(this, "rotation", rotation + additionalSpins, rotation + targetAngle + additionalSpins)
        // Phase two starts where phase one stopped and adds targetAngle while slowing down over
        // two seconds.
        slowDownAnimator.duration = 2000 // 设置减速部分动画的持续时间
        slowDownAnimator.interpolator = android.view.animation.DecelerateInterpolator() // 使用自定义插值器

        slowDownAnimator.addUpdateListener { animation ->
            // 更新高亮位置
            val highAlphaIndex = maxOf(0, (rotation % 360 / (360f / items.size)).toInt())
            onSpinFinished(items[highAlphaIndex])
            highlightPosition = highAlphaIndex.toFloat()
            invalidate()
        }

        // 组合两个动画阶段
        val animatorSet = AnimatorSet()
        // Phase two begins only after phase one finishes.
        animatorSet.playSequentially(initialSpinAnimator, slowDownAnimator)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Clearing the flag lets the next spinTo proceed; highlightPosition keeps the
                // index from the last update frame, which the mask uses.
                isSpinning = false

                isFinished = true
                // With 6 items and targetAngle 105, the wheel rests at 1185; 1185 % 360 = 105, and
                // 105 / 60 gives index 1, so spinTo(i + 1) lands on item i.
                val highAlphaIndex = maxOf(0, (rotation % 360 / (360f / items.size)).toInt())
                onSpinFinished(items[highAlphaIndex])
            }
        })

        animatorSet.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2f
        val cy = height / 2f
        // Half the smaller side, so the wheel fits centred in the view.
        val radius = minOf(cx, cy)

        val totalItems = items.size
        val sweepAngle = 360f / totalItems
        var startAngle = -90f // 从12点方向开始（-90度是12点方向）

        items.forEachIndexed { index, item ->

            // 设置整个条块背景颜色
            paint.color = Color.parseColor(item.backgroundColor)
            // useCenter true closes the arc into a filled wedge; Color.parseColor above throws on
            // a backgroundColor string it cannot parse.
            canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, startAngle, sweepAngle, true, paint)

            // 计算文字位置（放在条形色块中心）
            val midAngle = startAngle + sweepAngle / 2

            // 计算文字的绘制位置
            val textAngle = Math.toRadians(midAngle.toDouble()).toFloat()
            // Labels sit halfway from centre to rim on the slice bisector.
            val textRadius = radius / 2f
            val textX = cx + textRadius * cos(textAngle)
            val textY = cy + textRadius * sin(textAngle)

            canvas.save()

            // 旋转画布使文字方向与轮盘方向一致
            val textRotation = midAngle + 180
            // Bisector angle plus 180 lays the baseline along the radius, reading toward the
            // centre; save and restore keep this off the next slice.
            canvas.rotate(textRotation, textX, textY)

            // 文字垂直居中
            val adjustedYD = textY - (textPaint.ascent() + textPaint.descent()) / 2
            // Ascent is negative and descent positive, so the baseline computed above centres the
            // glyphs vertically on textY.
            val text = "${item.name}"
            canvas.drawText(text, textX, adjustedYD, textPaint)

            // 还原画布
            canvas.restore()

            // 为未选中的色块绘制遮罩
            if (isFinished && index != highlightPosition.toInt()) {
                // Drawn after the label, the mask dims both colour and text.
                paint.color = Color.argb(127, 0, 0, 0) // 半透明灰色
                canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, startAngle, sweepAngle, true, paint)
            }

            // Slices run clockwise from 12 o'clock without gaps.
            startAngle += sweepAngle
        }
    }

}
