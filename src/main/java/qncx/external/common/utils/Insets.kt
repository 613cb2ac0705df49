package qncx.external.common.utils

import android.content.Context
import android.view.Surface
import android.view.WindowManager
import qncx.external.common.base.ui.Insets

/** Turns insets measured in portrait into those of the current landscape rotation. */
fun Insets.landscape(context: Context): Insets {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    return when (windowManager.defaultDisplay.rotation) {
        Surface.ROTATION_90 -> Insets(top, end, bottom, start)
        Surface.ROTATION_270 -> Insets(bottom, start, top, end)
        else -> this
    }
}
