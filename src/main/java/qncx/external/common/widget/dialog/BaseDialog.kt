/*
 * Base for data-binding dialog fragments: the constructor's style is applied in onCreate,
 * getLayoutRes is inflated lazily into mBinding, and onCreateView returns its root after setting
 * up the binding and the touch-outside flag. Subclasses fill the view in bindView, which runs in a
 * MainScope coroutine and so only after onCreateView has returned. The dialog observes Remote
 * broadcasts only while resumed.
 */
package qncx.external.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.LogUtils
import qncx.external.common.base.remote.Broadcasts
import qncx.external.common.base.remote.Remote

abstract class BaseDialog<VB : ViewDataBinding>(style: Int) :
    DialogFragment(), CoroutineScope by MainScope(), Broadcasts.Observer {
    lateinit var mContext: Context
    private val styles = style

    var rootView: View? = null

    var cancelOutside: Boolean
        get() = true
        set(value) {
            isTouch = value
        }

    //背景透明度
    val dimAmount: Float = 0.2f

    val height: Int
        get() = -1

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * Lazy, so the binding is built once per instance and is reused if the view is created again.
     */
    val mBinding: VB by lazy {
        DataBindingUtil.inflate(layoutInflater, getLayoutRes(), null, false)
    }

    //添加view
    abstract fun bindView(view: View): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before DialogFragment builds the dialog, which happens after onCreate.
        setStyle(STYLE_NO_TITLE, styles)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Fragment's default onCreateView returns null when no layout id was given, so this branch
        // is the usual path.
        if (rootView == null) {
            (mBinding.root.parent as? ViewGroup)?.removeView(mBinding.root)
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCanceledOnTouchOutside(isTouch)
            mBinding.executePendingBindings()
            mBinding.lifecycleOwner = this
            mContext = activity ?: throw Exception("activity 为null")
            // Launched rather than called, so bindView runs on a later main-thread pass, after
            // this method returns.
            launch {
                bindView(mBinding.root)
            }
        }
        return rootView ?: mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Registered only from onResume until onPause, so broadcasts arriving while paused are not
        // observed.
        Remote.broadcasts.addObserver(this)
    }

    //弹窗显示
    fun onShow(fragmentTransaction: FragmentTransaction) {
        try {
            show(fragmentTransaction, fragmentTransaction.javaClass.name)
        } catch (e: IllegalStateException) {
            LogUtils.e(e)
        }
    }

    override fun onPause() {
        super.onPause()
        Remote.broadcasts.removeObserver(this)
    }

    override fun onStartActivity(type: String?, params: String?) {}

    private var isTouch = true
    /**
     * Stores the flag for onCreateView and applies it at once if the dialog already exists.
     */
    fun setCanTouchCancel(isTouch: Boolean) {
        this.isTouch = isTouch
        dialog?.setCanceledOnTouchOutside(this.isTouch)

    }
}
