/*
 * Shows the privacy consent prompt with two tappable document links and agree and disagree
 * buttons. Agreeing calls isSuccess(true) and dismisses. Disagreeing, or cancelling the dialog,
 * shows a RefuseDialog that is given the same callback. Each link broadcasts an
 * ACTION_START_ACTIVITY intent whose params are urls[0] for the privacy policy or urls[1] for the
 * service agreement.
 */
package qncx.external.common.widget.dialog

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import qncx.external.common.R
import qncx.external.common.constants.Intents
import qncx.external.common.databinding.DialogPrivacyBinding
import qncx.external.common.utils.sendBroadcastSelf
import qncx.external.common.widget.colortext.ITextviewClickable
import qncx.external.common.widget.colortext.UtilityControl
import qncx.external.common.widget.shapeview.shape.ShapeButton

//用户隐私
class PrivacyDialog(var urls: Array<String>, private val isSuccess: (Boolean) -> Unit) :
    BaseDialog<DialogPrivacyBinding>(R.style.ProtocolDialogStyle) {
    var confirmListener: PrivacyConfirmListener? = null

    /**
     * Built once per bindView call; its agree handler stays unless a PrivacyConfirmListener
     * replaces it, and its disagree handler is replaced in bindView.
     */
    inner class PrivacyModel(view: View) {
        val content1: TextView = view.findViewById(R.id.textView14)
        val content2: TextView = view.findViewById(R.id.textView15)
        val content3: TextView = view.findViewById(R.id.textView16)
        val agreeBtn: ShapeButton = view.findViewById(R.id.agreeBtn)
        val agreeNoBtn: ShapeButton = view.findViewById(R.id.agreeNoBtn)

        init {
            agreeBtn.setOnClickListener {
                isSuccess.invoke(true)
                dismiss()
            }
            agreeNoBtn.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Reached on cancels other than the buttons, such as back, since touching outside is turned
     * off in bindView; it shows RefuseDialog on the current top activity.
     */
    override fun onCancel(dialog: DialogInterface) {
        (ActivityUtils.getTopActivity() as FragmentActivity).let {
            RefuseDialog(this.isSuccess).onShow(it.supportFragmentManager.beginTransaction())
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_privacy
    }

    fun setConfirmListener(confirmHandle: PrivacyConfirmListener): PrivacyDialog {
        this@PrivacyDialog.confirmListener = confirmHandle
        return this
    }

    @Override
    override fun bindView(view: View): View {
        // The dialog already exists when bindView runs, so this setting reaches it directly.
        setCanTouchCancel(false)
        val model = PrivacyModel(view)
        // Called before the disagree handler below is set, so a listener may replace the agree
        // handler, but any disagree handler it sets is overwritten.
        confirmListener?.bindView(model, this)
        model.agreeNoBtn.setOnClickListener {
            // Acts only while the dialog is shown, so a fragment that is no longer visible does
            // not open the refuse prompt.
            if (this@PrivacyDialog.isVisible) {
                dismiss()
                (ActivityUtils.getTopActivity() as FragmentActivity).let {
                    RefuseDialog(this@PrivacyDialog.isSuccess).onShow(it.supportFragmentManager.beginTransaction())
                }

            }
        }
        // Errors while building the link text are logged, and the view is still returned.
        try {
            //隐私协议文本
            val hintContent =
                "感谢您信任并使用${AppUtils.getAppName()}的产品和服务我们依据最新的法律法规、监管政策要求，制定了独立的《隐私政策》，特向您推送本提示。请您仔细阅读并充分理解相关条款。"
            // Colours 《隐私政策》 with the primary colour, and a tap on it broadcasts a start request
            // carrying urls[0].
            UtilityControl.setHotWordsText(
                model.content1,
                hintContent,
                "《隐私政策》",
                R.color.colorPrimary,
                object : ITextviewClickable {
                    override fun onSpanClick(position: Int) {
                        Utils.getApp().sendBroadcastSelf(
                            Intent(Intents.ACTION_START_ACTIVITY)
                                .putExtra("START_ACTIVITY_TYPE", "Agreement")
                                .putExtra("START_ACTIVITY_PARAMS", urls[0])
                        )
                    }
                })
            val hintContent1 =
                "如您点击“不同意”，将可能导致无法继续使用我们的产品和服务。您可通过阅读完整版《服务协议》了解详尽的条款内容"
            // Does the same for 《服务协议》 in the lower text, pointing at urls[1].
            UtilityControl.setHotWordsText(
                model.content3,
                hintContent1,
                "《服务协议》",
                R.color.colorPrimary,
                object : ITextviewClickable {
                    override fun onSpanClick(position: Int) {
                        Utils.getApp().sendBroadcastSelf(
                            Intent(Intents.ACTION_START_ACTIVITY)
                                .putExtra("START_ACTIVITY_TYPE", "Agreement")
                                .putExtra("START_ACTIVITY_PARAMS", urls[1])
                        )
                    }
                })
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }

        return view
    }

    /**
     * Gets both the bound views and the dialog itself.
     */
    interface PrivacyConfirmListener {
        fun bindView(model: PrivacyModel, dialog: PrivacyDialog)
    }
}
