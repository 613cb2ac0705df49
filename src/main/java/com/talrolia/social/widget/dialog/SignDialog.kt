/*
 * Shows a sign-in dialog whose close button dismisses it. When the saved ad platform is TT, it
 * loads a native ad into the video_ad container and hands over the close image as well.
 */
package com.talrolia.social.widget.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.talrolia.social.R
import com.talrolia.social.databinding.DialogSignBinding
import com.talrolia.social.utils.ttad.TTAdUtils

import qncx.external.common.widget.dialog.BaseDialog

import com.blankj.utilcode.util.SPUtils
class SignDialog :  BaseDialog<DialogSignBinding>(qncx.external.common.R.style.PromptDialogStyle) {
    override fun getLayoutRes(): Int = R.layout.dialog_sign
    override fun bindView(view: View): View {
        val closeBtn = view.findViewById<ImageButton>(R.id.close_btn)
        val goldNum = view.findViewById<TextView>(R.id.gold_num)
        // Each cast throws ClassCastException if the layout's view has a different type.
        val videoAd = view.findViewById<View>(R.id.video_ad) as FrameLayout
        val close = view.findViewById<View>(R.id.close) as ImageView

        closeBtn.setOnClickListener {
            dismiss()
        }
        val adPlatform = SPUtils.getInstance().getString("AD_PLATFORM_TYPE")
        // Any other value, including a missing key, leaves the ad container empty.
        when(adPlatform){
            "TT"->{
                TTAdUtils.loadTTNative(videoAd, close)
            }
        }
        return view
    }
}
