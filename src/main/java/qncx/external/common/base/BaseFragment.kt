/*
 * Base for data-binding fragments whose setup runs as a coroutine on the main thread. onCreateView
 * first touches mBinding, which inflates it, then makes this fragment its lifecycle owner and
 * launches initView. onDestroy cancels the scope, which stops any initView still running. onStart
 * and onPause push events into a channel that subclasses can read.
 */
package qncx.external.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import qncx.external.common.R

abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {

    private var defer: suspend () -> Unit = {}

    fun defer(operation: suspend () -> Unit) {
        this.defer = operation
    }

    lateinit var mContext: Context

    abstract fun getLayoutId(): Int

    /**
     * The binding is inflated without a parent, so a container's layout params are not applied.
     * Because it is lazy, a recreated view reuses the same binding.
     */
    val mBinding: VB by lazy {
        DataBindingUtil.inflate<VB>(layoutInflater, getLayoutId(), null, false)
    }

    open fun immersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init() //必须调用方可应用以上所配置的参数
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init() //必须调用方可应用以上所配置的参数
    }

    fun initImmersionBar(keyboardEnable: Boolean = true) {
        ImmersionBar.with(this).keyboardEnable(keyboardEnable)
            .init() //必须调用方可应用以上所配置的参数
    }

    abstract suspend fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding.executePendingBindings();
        mBinding.lifecycleOwner = this;
        // This throws if the fragment is not attached. mContext is set only here, so reading it
        // before onCreateView fails as an uninitialized lateinit.
        mContext = activity ?: throw Exception("activity 为null")
        launch { initView() }
        return mBinding.root
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    /**
     * Because capacity is unlimited, trySend never fails for lack of room. Events pile up if
     * nothing receives them.
     */
    val events = Channel<Event>(Channel.UNLIMITED)


    enum class Event { FragmentStart, FragmentStop }

    override fun onPause() {
        super.onPause()
        events.trySend(Event.FragmentStop)
    }

    override fun onStart() {
        super.onStart()
        events.trySend(Event.FragmentStart)
    }
}
