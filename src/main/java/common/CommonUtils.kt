package common

import android.view.View

object CommonUtils {
    /** Animates the view's scale to the given values over [duration] ms. */
    @JvmStatic
    fun scaleView(view: View, duration: Long, scaleX: Float, scaleY: Float) {
        view.animate().setDuration(duration).scaleX(scaleX).scaleY(scaleY)
    }
}
