/*
 * Runs the subclass's suspend main() on a main-thread coroutine scope as soon as the activity is
 * created, and finishes the activity when main() returns. finish() first runs whatever suspend
 * operation was registered through defer(), then performs the real finish on Main. Between onStart
 * and onStop the activity is registered with Remote.broadcasts, and lifecycle and start-activity
 * signals are pushed into the events channel for main() to receive. Helpers style the system bars
 * and toolbar and show prompt dialogs.
 */
package qncx.external.common.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qncx.external.common.R
import qncx.external.common.base.remote.Broadcasts
import qncx.external.common.base.remote.Remote
import qncx.external.common.compat.clickNoRepeat
import qncx.external.common.network.response.ApiException
import qncx.external.common.widget.dialog.LoadingDialog
import qncx.external.common.widget.dialog.PromptDialog
import kotlin.coroutines.CoroutineContext

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), CoroutineScope, Broadcasts.Observer {

    /**
     * MainScope runs on Dispatchers.Main with a supervisor job; onDestroy cancels it, which stops
     * main() and any pending finish coroutine.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * The first read of mBinding calls setContentView with layoutId, which happens in onCreate, so
     * layoutId must already be usable there.
     */
    val mBinding: VB by lazy { DataBindingUtil.setContentView<VB>(this, layoutId) }

    /**
     * A capacity of Int.MAX_VALUE makes the channel unlimited, so trySend never fails for lack of
     * space and undelivered events queue up until received.
     */
    val events = Channel<Event>(Int.MAX_VALUE)

    enum class Event {
        ActivityStart,
        ActivityStop,
        StartActivity
    }

    var mPromptDialog: PromptDialog = PromptDialog()

    val mLoading = LoadingDialog()

    private var defer: suspend () -> Unit = {}

    /**
     * Only one deferred operation is kept; each call replaces the previous one.
     */
    fun defer(operation: suspend () -> Unit) {
        defer = operation
    }

    override fun finish() {
        launch {
            // The finally block makes the real finish run even if the deferred operation throws.
            try {
                // Execute deferred operation
                defer()
            } finally {
                // Close Activity in Main Scope
                withContext(Dispatchers.Main) { super.finish() }
            }
        }
    }

    @get:LayoutRes
    abstract val layoutId: Int

    abstract suspend fun main()

    open fun immersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.white).navigationBarDarkIcon(true)
            .init()
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .autoDarkModeEnable(true)
            .statusBarColorTransform(R.color.white)
            .init()
    }

    open fun initToolbarNav(toolbar: Toolbar, isBackIcon: Boolean = false) {
        toolbar.setNavigationIcon(if (isBackIcon) R.mipmap.ic_back else R.mipmap.ic_back_b)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.setLifecycleOwner(this)
        immersionBar()
        // finish() is reached only when main() returns normally; if main() throws or is cancelled,
        // the activity stays open.
        launch {
            main()
            finish()
        }
    }

    override fun onDestroy() {
        // Cancels the shared scope before the activity is torn down.
        cancel()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    open fun shouldDisplayHomeAsUpEnabled(): Boolean {
        return true
    }

    fun onShowPrompt(
        msg: String,
        isCancel: Boolean = false,
        canTouchCancel: Boolean = true,
        confirmBlock: (model: PromptDialog.PromptModel) -> Unit = {}
    ) {
        // A fresh dialog each call; the confirm click dismisses the dialog it belongs to.
        mPromptDialog = PromptDialog()
        mPromptDialog.setCanTouchCancel(canTouchCancel)
        mPromptDialog
            .setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                override fun bindView(dialogFragment: PromptDialog, it: PromptDialog.PromptModel) {
                    it.setShowCancel(isCancel)
                    it.setMsgText(msg)
                    it.promptConfirm.clickNoRepeat { _ ->
                        dialogFragment.dialog?.dismiss()
                        confirmBlock(it)
                    }
                }
            }).onShow(supportFragmentManager.beginTransaction())
    }

    fun onShowErrorMsg(throwable: Throwable, msg: String) {
        // An ApiException shows its apiError message; any other throwable shows the supplied
        // fallback text.
        onShowPrompt(if (throwable is ApiException) throwable.apiError.message.toString() else msg)
    }

    var activityStarted = false

    override fun onStart() {
        super.onStart()
        // The broadcast observer is registered only while the activity is started, matching the
        // removal in onStop.
        activityStarted = true
        Remote.broadcasts.addObserver(this)
        events.trySend(Event.ActivityStart)
    }

    override fun onStartActivity(type: String?, params: String?) {
        // Type and params are stored on this activity's own intent, so whoever handles the
        // StartActivity event reads them from these two extras.
        intent.putExtra("START_ACTIVITY_TYPE", type)
        intent.putExtra("START_ACTIVITY_PARAMS", params)
        events.trySend(Event.StartActivity)
    }

    override fun onStop() {
        super.onStop()
        activityStarted = false
        Remote.broadcasts.removeObserver(this)
        events.trySend(Event.ActivityStop)
    }

}
