/*
 * A prize-wheel screen that loads a wheel, spins it to the prize the server awards, and swaps in
 * wheels returned by other screens. main() wires the buttons, sizes the wheel and requests list
 * page 1. It then observes three view-model results: the list and details results both set
 * turntableData, the title and the wheel items, and the award result picks the index to spin to.
 * Screens opened for a result all report back through one launcher into onLauncherResult. main()
 * then stays suspended on events for as long as its coroutine is active.
 */
package com.talrolia.social.activity.turntable

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.square.EditDynamicActivity
import com.talrolia.social.business.entity.TurntableInfoVo
import com.talrolia.social.business.entity.TurntableResultRes
import com.talrolia.social.business.entity.TurntableTemplateData
import com.talrolia.social.business.turntable.TurntableViewModel
import com.talrolia.social.databinding.ActivityTurntableBinding
import com.talrolia.social.utils.clickIsLogin
import com.talrolia.social.utils.getSerializableExtra
import com.talrolia.social.widget.turntable.LotteryView
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.compat.visible
import qncx.external.common.utils.getIntent
import kotlinx.coroutines.isActive
import kotlin.properties.Delegates
import kotlin.random.Random
import kotlin.random.nextInt

class TurntableActivity : BaseActivity<ActivityTurntableBinding>(), LotteryView.OnLotteryFinishListener {
    override val layoutId: Int
        get() = R.layout.activity_turntable


    var turntableData: TurntableInfoVo? = null
    /**
     * Delegates.notNull throws IllegalStateException if this is read before main assigns it, so
     * the observers, onSpinClick and onLauncherResult all rely on main having run first.
     */
    private var mTurntableViewModel: TurntableViewModel by Delegates.notNull()


    /**
     * Registered when the activity is constructed, before it starts. The share, handoff and
     * customization buttons all use it, so every returned result goes through onLauncherResult,
     * whichever screen sent it.
     */
    var launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onLauncherResult)

    override suspend fun main() {
        mTurntableViewModel = ViewModelProvider(this).get(TurntableViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)
        mBinding.shareBtn.clickIsLogin {
            EditDynamicActivity.start(launcher, turntableData)
        }

        mBinding.historyBtn.clickIsLogin {
            startActivity(getIntent(TurntableHistoryActivity::class))
        }
        mBinding.handoff.clickIsLogin {
            launcher.launch(getIntent(TurntableDataActivity::class))
        }

        mBinding.customization.clickIsLogin {
            launcher.launch(getIntent(TurntableEditActivity::class).putExtra("BUSINESS_PAGE", turntableData))
        }
        // The wheel is square at screen width minus 30dp; for example, a 1080px screen at density
        // 3 gives 1080 - 90 = 990px per side.
        val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        mBinding.wheelView.layoutParams.width = width
        mBinding.wheelView.layoutParams.height = width

        // The circle is inset only 12dp, so it comes out 18dp wider and taller than the wheel.
        mBinding.circleView.layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(12f)
        mBinding.circleView.layoutParams.height = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(12f)

        mBinding.viewStar.setOnClickListener(::onSpinClick)
        mTurntableViewModel.postTurntableList(1)

        mTurntableViewModel.getTurntableListResult().observe(this, object : SimpleObserver<TurntableTemplateData>() {
            override fun onError(resource: Resource<TurntableTemplateData>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<TurntableTemplateData>?) {
                super.onSuccess(resource)
                val data = resource?.data ?: return
                // If both template lists are null or empty, the previous wheel and title stay as
                // they are.
                if (data.customTemplate.isNullOrEmpty() && data.systemTemplate.isNullOrEmpty()) return
                val isCustomTemplateEmpty = data.customTemplate.isNullOrEmpty()
                // A custom template is preferred over a system one, and only the first entry of
                // the chosen list is used.
                turntableData = if (isCustomTemplateEmpty) data.systemTemplate?.get(0) else data.customTemplate?.get(0)
                turntableData?.let { turntableData ->

                    mBinding.title.text = turntableData.name.toString()
                    turntableData.prizeVOS?.let {
                        mBinding.wheelView.items = it

                    }
                    mBinding.circleView.visible()
                }
            }
        })


        mTurntableViewModel.awardResult.observe(this, object : SimpleObserver<TurntableResultRes>() {
            override fun onError(resource: Resource<TurntableResultRes>?) {
                super.onError(resource)
                mBinding.viewStar.isEnabled = true
            }

            override fun onLoading(resource: Resource<TurntableResultRes>?) {
                super.onLoading(resource)
                // The spin view stays disabled while an award request is pending, so repeated taps
                // cannot queue more requests. It is enabled again on error or success.
                mBinding.viewStar.isEnabled = false
            }

            override fun onSuccess(resource: Resource<TurntableResultRes>?) {
                super.onSuccess(resource)

                // This is enabled again on any success, even one whose data is null.
                mBinding.viewStar.isEnabled = true
                val data = resource?.data ?: return
                //找不到中奖项时随机选一项
                val prizeCount = mBinding.wheelView.items.size
                // With no items, 0 until 0 is an empty range and nextInt would throw, so the
                // method returns early.
                if (prizeCount == 0) return
                // This random index is the fallback when no prize id matches. For example, with 6
                // items and an unknown prizeId, the wheel lands on a random index from 0 to 5.
                val index = Random.nextInt(0 until prizeCount)
                var awardIndex = index
                // This indexes turntableData.prizeVOS, which the observers and onLauncherResult
                // assign to wheelView.items from the same list. If ids repeat, the last match
                // wins.
                turntableData?.prizeVOS?.forEachIndexed { idx, item ->
                    if (item.id == data.prizeId) {
                        awardIndex = idx
                    }
                }
                // The callback receives the landed item, whose name becomes the result text.
                mBinding.wheelView.spinTo(awardIndex) {
                    mBinding.result.text = it.name

                }
            }
        })
        mTurntableViewModel.getTurntableDetailsResult().observe(this, object : SimpleObserver<TurntableInfoVo>() {
            override fun onError(resource: Resource<TurntableInfoVo>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<TurntableInfoVo>?) {
                super.onSuccess(resource)
                val data = resource?.data ?: return
                turntableData = data
                turntableData?.let { turntableData ->

                    mBinding.title.text = turntableData.name.toString()
                    turntableData.prizeVOS?.let {
                        mBinding.wheelView.items = it
                    }
                    mBinding.circleView.visible()
                }
            }
        })

        // Each event is received and discarded, which keeps main suspended so the observers stay
        // in effect.
        while (isActive) {
            events.receive()
        }
    }

    /**
     * Nothing happens here, because the result text is set in the spinTo callback instead.
     */
    override fun onFinish(index: Int) {
    }

    private fun onSpinClick(view: View) {
        if (!mBinding.wheelView.items.isEmpty()) {
            // A null wheel id is sent as 0.
            mTurntableViewModel.postAwardResult(turntableData?.id ?: 0)
        }
    }

    /**
     * A non-OK result, or one without a TurntableInfoVo under "BUSINESS_PAGE", leaves the screen
     * unchanged.
     */
    private fun onLauncherResult(b: ActivityResult) {
        if (b.resultCode == RESULT_OK) {
            b.data.getSerializableExtra("BUSINESS_PAGE", TurntableInfoVo::class.java)?.let {
                // The returned wheel is shown at once, and the details observer later overwrites
                // it with the fetched copy.
                mTurntableViewModel.postTurntableDetails(it.id ?: 0)
                // The finished state and the result text are reset so the new wheel starts unspun.
                mBinding.wheelView.setFinished(false)
                mBinding.result.text = "_? ? ?_"
                turntableData = it
                mBinding.title.text = turntableData?.name.toString()
                turntableData?.prizeVOS?.let { prizeVOS -> mBinding.wheelView.items = prizeVOS }
                mBinding.circleView.visible()
            }
        }
    }
}
