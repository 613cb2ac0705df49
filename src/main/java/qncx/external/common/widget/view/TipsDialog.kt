/*
 * Shows a toast-like dialog: an optional icon above a white message on a rounded, translucent
 * black panel, dismissed two seconds after show. The constructor is private, so the Builder is the
 * only way in, and its show both builds and shows the dialog.
 */
package qncx.external.common.widget.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * A short tip with an icon and a message that closes by itself, like a toast.
 */
class TipsDialog private constructor(context: Context, icon: Int, message: CharSequence?) : Dialog(context) {
    init {
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 40, 48, 40)
            background = GradientDrawable().apply { setColor(Color.argb(200, 0, 0, 0)); cornerRadius = 24f }
        }
        // An icon of 0 means none, which leaves only the message.
        if (icon != 0) box.addView(ImageView(context).apply { setImageResource(icon) })
        box.addView(TextView(context).apply { text = message; setTextColor(Color.WHITE); gravity = Gravity.CENTER })
        setContentView(box)
        // Clears the window's own background so only the rounded panel is visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun show() {
        super.show()
        // A new timer is posted on each show, and the isShowing check skips the dismiss when the
        // dialog has already been closed.
        Handler(Looper.getMainLooper()).postDelayed({ if (isShowing) dismiss() }, DURATION)
    }

    class Builder(private val context: Context) {
        private var icon = 0
        private var message: CharSequence? = null

        fun setIcon(@DrawableRes icon: Int) = apply { this.icon = icon }

        fun setMessage(message: CharSequence?) = apply { this.message = message }

        fun show(): TipsDialog = TipsDialog(context, icon, message).also { it.show() }
    }

    companion object {
        private const val DURATION = 2000L
    }
}
