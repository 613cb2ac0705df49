/*
 * Shows a loading dialog with a transparent window background, a spinning icon and an optional
 * message, and a touch outside does not dismiss it. setMsg may be called before or after the view
 * is bound, and the message is applied either way.
 */
package qncx.external.common.widget.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import qncx.external.common.R
import qncx.external.common.databinding.DialogLoadingBinding

class LoadingDialog :
    BaseDialog<DialogLoadingBinding>(R.style.PromptDialogStyle) {

    init {
        // Runs after BaseDialog's initializers, so this false lands in isTouch and is not
        // overwritten.
        cancelOutside = false
    }

    private var titleTv: TextView? = null
    private var pendingMsg: String? = null
    private var hasPendingMsg = false
    override fun getLayoutRes(): Int = R.layout.dialog_loading

    @Override
    override fun bindView(view: View): View {
        // A message passed to setMsg before bindView runs is kept and applied right after this
        // assignment.
        titleTv = view.findViewById(R.id.loading_dialog_msg)
        if (hasPendingMsg) titleTv?.text = pendingMsg
        //旋转加载动画
        val animation: Animation =
            RotateAnimation(
                0.0f,
                360.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        animation.duration = 800
        animation.repeatCount = Animation.INFINITE

        view.findViewById<ImageView>(R.id.loading_ic).startAnimation(animation)
        return view
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Colour 0 is fully transparent, so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Returns this for chaining, and the message is also kept as pending because titleTv is null
     * until bindView runs.
     */
    fun setMsg(msg: String? = "加载中..."): LoadingDialog {
        pendingMsg = msg
        hasPendingMsg = true
        titleTv?.text = msg
        return this
    }
}
