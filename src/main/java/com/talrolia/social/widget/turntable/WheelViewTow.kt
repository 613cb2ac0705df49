/*
 * Draws a wheel of equal pie slices and spins the whole view to a chosen item in one decelerating
 * animation. Assigning items scans the names to pick a 10sp or 14sp label size and then redraws.
 * spinTo drives one ValueAnimator from 0 past ten turns, folds each value into the view's rotation
 * modulo 360, reports the slice at that angle to the callback and records it in highlightPosition.
 * When the animation ends, isFinished lets onDraw dim every other slice and isSpinning is cleared
 * so another spin can start.
 */
package com.talrolia.social.widget.turntable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.talrolia.social.business.entity.TurntableItem
import com.blankj.utilcode.util.LogUtils
import kotlin.math.cos
import kotlin.math.sin

class WheelViewTow(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var items: List<TurntableItem> = emptyList()
        set(value) {
            // The longest name decides label size: 7 or more characters give 10sp and shorter give
            // 14sp. A longest name of 8 gives 10sp, one of 6 gives 14sp, and null or empty names
            // count as zero.
            var maxTextNum = 0
            value.forEach {
                if ((it.name?.length ?: 0) > 0) {
                    maxTextNum = maxOf(maxTextNum, it.name?.length ?: 0)
                }
            }

            var isBelow = maxTextNum.let { it in 7..9 }
            textPaint.textSize = if (maxTextNum >= 10 || isBelow) {
                SizeUtils.sp2px(10f).toFloat()
            } else {
                SizeUtils.sp2px(14f).toFloat()
            }
            field = value
            invalidate()
        }

    private var isSpinning = false
    private var highlightPosition = 0f
    private var isFinished = false

    /**
     * Shows or clears the mask without spinning and redraws at once.
     */
    fun setFinished(flag: Boolean) {
        this.isFinished = flag
        invalidate()
    }


    /**
     * Starts at 10sp; each items assignment overrides the size.
     */
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = SizeUtils.sp2px(10f).toFloat()
    }

    fun spinTo(targetIndexTemp: Int, onSpinFinished: (TurntableItem) -> Unit = {}) {
        // The item is read for the log before the busy check, so an out-of-range index throws even
        // during a spin.
        LogUtils.d("==============${items[targetIndexTemp]}")
        // The target is shifted by one, e.g. with 6 items 2 becomes 3 and 5 becomes 6 (a full turn
        // less 15 degrees, which still lands on the last slice).
        var targetIndex = targetIndexTemp + 1
        if (isSpinning) return
        isSpinning = true
        isFinished = false

        this.rotation = 0f // 初始旋转为第一个颜色块的角度

        val shift = 360f / items.size
        val additionalSpins = 10 * 360f // 多转10圈
        // With 6 items and targetIndexTemp 2: targetIndex is 3 and targetAngle is -15 + 180 = 165.
        // The end value is 3765, and 3765 % 360 = 165, so 165 / 60 gives index 2, the requested
        // item.
        val targetAngle = -15f + shift  * targetIndex // 目标角度
        val rotateDuration = 2500L // 动画持续时间

        // Animates a plain number, not the rotation property; the listener writes rotation itself.
        val rotate = ValueAnimator.ofFloat(0f, targetAngle + additionalSpins )
        rotate.setDuration(rotateDuration)
        rotate.setInterpolator(DecelerateInterpolator())

        rotate.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Float
            // Values start at 0 and only grow, so folding keeps rotation in [0, 360) and the index
            // below stays between 0 and size minus 1.
            rotation = value % 360
            val highAlphaIndex = (rotation / (360f / items.size)).toInt()
            // Fires on every frame, so the callback runs many times per spin.
            onSpinFinished(items[highAlphaIndex])
            highlightPosition = highAlphaIndex.toFloat()
            invalidate()
        }

        rotate.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // highlightPosition keeps the last frame's index; the final callback recomputes
                // the slice from rotation.
                isSpinning = false
                isFinished = true
                // 动画结束后计算最终指示索引
                val highAlphaIndex = (((rotation % 360 + 360) % 360) / (360f / items.size)).toInt()//保证角度在正确范围
                onSpinFinished(items[highAlphaIndex])
            }
        })

        rotate.start()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2f
        val cy = height / 2f
        // Half the smaller dimension keeps the wheel a centred circle.
        val radius = minOf(cx, cy)

        val totalItems = items.size
        val sweepAngle = 360f / totalItems
        var startAngle = -90f // 从12点方向开始（-90度是12点方向）

        items.forEachIndexed { index, item ->

            // 设置整个条块背景颜色
            paint.color = Color.parseColor(item.backgroundColor)
            // Filled wedge; Color.parseColor throws if backgroundColor is not a colour string it
            // accepts.
            canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, startAngle, sweepAngle, true, paint)


            // 计算文字位置（放在条形色块中心）
            val midAngle = startAngle + sweepAngle / 2

            // 计算文字的绘制位置
            val textAngle = Math.toRadians(midAngle.toDouble()).toFloat()
            // The label anchor is halfway out along the slice bisector.
            val textRadius = radius / 2f
            val textX = cx + textRadius * cos(textAngle)
            val textY = cy + textRadius * sin(textAngle)


            canvas.save()

            // 旋转画布使文字方向与轮盘方向一致
            val textRotation = midAngle + 180
            // Bisector plus 180 degrees runs the label along the radius toward the centre; restore
            // undoes it before the next slice.
            canvas.rotate(textRotation, textX, textY)

            // 文字垂直居中
            val adjustedYD = textY - (textPaint.ascent() + textPaint.descent()) / 2
            val text = "${item.name}"
            canvas.drawText(text, textX, adjustedYD, textPaint)

            // 还原画布
            canvas.restore()

            // 为未选中的色块绘制遮罩
            if (isFinished && index != highlightPosition.toInt()) {
                paint.color = Color.argb(127, 0, 0, 0) // 半透明灰色
                // The mask covers the label too, so unchosen slices dim entirely.
                canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, startAngle, sweepAngle, true, paint)
            }

            startAngle += sweepAngle
        }
    }
}
