/*
 * Small View helpers: a click debouncer whose timestamp is one top-level variable shared by every
 * view, an insets listener giving direction-aware system bar insets, height-animating collapse and
 * expand, visibility shorthands, a write-only text appearance and HTML parsing. Collapse and
 * expand keep their state only in the view's layout params, and expand always starts from height
 * zero.
 */
package qncx.external.common.compat

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import qncx.external.common.base.ui.Insets
import qncx.external.common.utils.landscape

var lastClickTime: Long = 0

/**
 * 控件防重复点击，所有控件共用同一个上次点击时间
 * @param action 点击回调
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {// interval 点击间隔
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Dropped clicks leave lastClickTime unchanged, so with 500 ms and a click accepted at
        // 1000, one at 1300 is ignored and one at 1600 passes.
        if (lastClickTime != 0L && (currentTime - lastClickTime) < interval) return@setOnClickListener
        lastClickTime = currentTime
        action(it)
    }
}
fun View.setOnInsetsChangedListener(forceLandscape: Boolean = true, listener: (Insets)->Unit) {
    setOnApplyWindowInsetsListener { view, insets ->
        val compat = WindowInsetsCompat.toWindowInsetsCompat(insets)
        val bars = compat.getInsets(WindowInsetsCompat.Type.systemBars())
        // In right-to-left layouts the left and right bar sizes are swapped, so the first and
        // third values follow layout direction rather than screen side.
        var systemInsets = when (ViewCompat.getLayoutDirection(view)) {
            ViewCompat.LAYOUT_DIRECTION_LTR -> Insets(bars.left, bars.top, bars.right, bars.bottom)
            else -> Insets(bars.right, bars.top, bars.left, bars.bottom)
        }
        if (forceLandscape) {
            systemInsets = systemInsets.landscape(view.context)
        }
        listener.invoke(systemInsets)
        compat.toWindowInsets()!!
    }
    // Requests a dispatch right away so the listener gets the current insets without waiting for a
    // change.
    requestApplyInsets()
}
/**
 * 折叠视图，通过逐步减小视图高度实现，结束时隐藏视图
 */
fun collapse(view: View) {
    view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val viewHeight = view.measuredHeight
    val collapseAnimation = object : Animation() {
        public override fun applyTransformation(interpolatedTime:Float, t: Transformation?) {
            if(interpolatedTime == 1.0f) {
                view.visibility = View.GONE
            } else {
                // Height shrinks linearly in interpolated time: with 200 px measured, 0.25 gives
                // 150 px.
                view.layoutParams.height = viewHeight - (viewHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }
    }
    with(collapseAnimation) {
        duration = 300
        interpolator = FastOutSlowInInterpolator()
        view.startAnimation(this)
    }
}
/**
 * 展开视图
 */
fun expand(view: View) {
    view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val viewHeight = view.measuredHeight
    // Height is zeroed before the view becomes visible so it does not show at full size for a
    // frame.
    view.layoutParams.height = 0
    view.visibility = View.VISIBLE;
    val expandAnimation = object : Animation() {
        public override fun applyTransformation(interpolatedTime:Float, t: Transformation?) {
            if(interpolatedTime == 1.0f) {
                // The last frame switches to WRAP_CONTENT so later content changes can resize the
                // view instead of keeping the measured value.
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                view.layoutParams.height = (viewHeight * interpolatedTime).toInt()
            }
            view.requestLayout()
        }
    }
    with(expandAnimation) {
        duration = 300
        interpolator = FastOutSlowInInterpolator()
        view.startAnimation(this@with)
    }
}
fun View.gone() {
    this.visibility = View.GONE
}
fun View.visible() {
    this.visibility = View.VISIBLE
}
fun View.invisible() {
    this.visibility = View.INVISIBLE
}
fun View.isVisible(isVisible: Boolean = true) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
fun View.visibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Write-only: reading the property throws UnsupportedOperationException.
 */
var TextView.textAppearance: Int
    get() = throw UnsupportedOperationException("set value only")
    set(value) { setTextAppearance(value) }
/**
 * Reads the string as HTML (colours and fonts of spans applied).
 */
fun String.fromHtmlCompat(): android.text.Spanned =
    androidx.core.text.HtmlCompat.fromHtml(this, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
