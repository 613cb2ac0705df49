/*
 * Runs the launch screen. It initializes local storage, pre-initializes analytics and asks
 * MineViewModel for the off setting. On either answer it shows the privacy dialog on first install
 * or goes straight to SDK setup. The ad SDK callbacks then load a full-screen ad or set isTime,
 * which starts the countdown. main() selects between the events channel and a one-second ticker,
 * and when the count reaches 1, onSkip opens the next screen. Closing the ad also opens the next
 * screen.
 */
package com.talrolia.social.activity.splash

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.DeviceUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.talrolia.social.MainActivity
import com.talrolia.social.R
import com.talrolia.social.activity.market.MarketActivity
import com.talrolia.social.business.user.MineViewModel
import com.talrolia.social.business.user.OffNo
import com.talrolia.social.databinding.ActivitySplashBinding
import com.talrolia.social.utils.goToStartActivity
import com.talrolia.social.utils.ttad.TTAdUtils
import com.talrolia.social.utils.ttad.TTCallbackListener
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.room.RoomSql
import qncx.external.common.utils.getIntent
import qncx.external.common.utils.ticker
import qncx.external.common.widget.dialog.PrivacyDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils

class SplashActivity : BaseActivity<ActivitySplashBinding>(), TTAdSdk.Callback, TTCallbackListener<TTFullScreenVideoAd> {

    private var mMineViewModel by Delegates.notNull<MineViewModel>()
    override val layoutId: Int get() = R.layout.activity_splash

    var isTT = "TT"
    override suspend fun main() {
        RoomSql.init(this)
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "Tophuawei")
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        initObserve()
        mMineViewModel.postOffReq()
        // Tapping the counter sets time to 1, so the next counted tick calls onSkip.
        mBinding.tick.setOnClickListener { time = 1 }
        // Kept in a field so that onSkip and onAdClose can cancel it.
        ticker = ticker(this, TimeUnit.SECONDS.toMillis(1))
        while (isActive) {
            // select handles whichever channel is ready first, so events and ticks are processed
            // one at a time on this coroutine.
            select<Unit> {
                events.onReceive { event ->
                    when (event) {
                        BaseActivity.Event.StartActivity ->
                            goToStartActivity(intent, this@SplashActivity)
                        else -> {}
                    }
                }

                ticker?.onReceive {
                    // Ticks are ignored until an SDK callback sets isTime. Starting from 5,
                    // counted ticks show 4, 3, 2 and 1, and the fifth counted tick calls onSkip.
                    if (isTime) {
                        if (time != 1) {
                            time -= 1
                            mBinding.tick.text = time.toString() + "秒 | 跳过"
                        } else {
                            onSkip(ticker)
                        }
                    }
                }
            }
        }
    }

    /**
     * Gates the countdown. SDK init failure, ad load failure and ad load success set it true, and
     * closing the ad sets it false.
     */
    var isTime: Boolean = false
    /**
     * SDK init succeeded, so ad loading starts here, and the countdown waits for the ad load
     * callback.
     */
    override fun success() {
        TTAdUtils.loadTTChain(this)
    }

    override fun fail(code: Int, msg: String?) {
        LogUtils.d("穿山甲SDK初始化失败CODE=$code,MSG=$msg")
        isTime = true
    }


    var ticker: ReceiveChannel<Long>? = null
    /**
     * Opens MarketActivity only when the stored IS_SHOW_GAME flag is true and the package name
     * equals platform_packName; otherwise it opens MainActivity. The ticker is cancelled before
     * this screen finishes.
     */
    fun onSkip(channel: ReceiveChannel<Long>?) {
        channel?.cancel()
        startActivity(
            (if (SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)
                && packageName == getString(R.string.platform_packName)) {
                MarketActivity::class
            } else {
                MainActivity::class
            }).getIntent()
        )
        finish()
    }

    /**
     * Seconds shown on the counter. A value of 1 makes the next counted tick call onSkip, which is
     * why the tap and skip handlers set it to 1.
     */
    var time = 5
    override fun onTTADSuccess(ad: TTFullScreenVideoAd?) {
        // The countdown runs from the moment the ad loads.
        isTime = true
        ad?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
            override fun onAdShow() {
            }

            override fun onAdVideoBarClick() {
            }

            // Cancels the ticker and clears isTime so the countdown stops, then picks the
            // destination by the same rule as onSkip.
            override fun onAdClose() {
                ticker?.cancel()
                isTime = false
                startActivity(
                    (if (SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)
                        && packageName == getString(R.string.platform_packName)) {
                        MarketActivity::class
                    } else {
                        MainActivity::class
                    }).getIntent()
                )
                finish()
            }

            override fun onVideoComplete() {

            }

            override fun onSkippedVideo() {
                // Skipping the video makes the next counted tick call onSkip.
                time = 1
            }

        })
    }

    override fun onTTADFail() {
        LogUtils.d("加载失败onTTADFail")
        isTime = true
    }


    /**
     * This is reached after consent, or on any later launch, whether or not the off request
     * succeeds. A fresh install shows the dialog on either path.
     */
    fun afterAgree() {
        // In the shown code, crash reporting and full analytics are initialized only here, so on
        // first install they start after the dialog's callback.
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "Tophuawei", UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setLogEnabled(false)
        // The lookup is asynchronous, and USER_OAID is written when it returns. An exception from
        // any fallback lookup also stores a random UUID.
        UMConfigure.getOaid(this.application) { result ->
            var oaid = result
            //OAID 为空时依次改用 MAC 地址、其他设备标识或随机 UUID
            try {
                if (oaid.isNullOrEmpty()) {
                    oaid = if (DeviceUtils.getMacAddress().isNotEmpty()) {
                        DeviceUtils.getMacAddress()
                    } else if (DeviceUtils.getAndroidID().isNotEmpty()) {
                        DeviceUtils.getAndroidID()
                    } else {
                        UUID.randomUUID().toString()
                    }
                }
            } catch (e: Exception) {
                oaid = UUID.randomUUID().toString()
            }
            SPUtils.getInstance().put("USER_OAID", oaid)
        }
        // Written on both paths so later launches skip the dialog.
        SPUtils.getInstance().put("IS_FIRST_INSTALL", false)
        //初始化穿山甲
        TTAdUtils.onTTAdInit(this.application, this)
    }


    fun initObserve() {
        // Both outcomes lead to askConsentOnFirstInstall, so startup goes on even when postOffReq
        // fails. Only success refreshes isTT from the stored AD_PLATFORM_TYPE.
        mMineViewModel.offResult.observe(this, object : SimpleObserver<OffNo>() {
            override fun onSuccess(resource: Resource<OffNo>?) {
                super.onSuccess(resource)
                isTT = SPUtils.getInstance().getString("AD_PLATFORM_TYPE")
                askConsentOnFirstInstall()
            }

            override fun onError(resource: Resource<OffNo>?) {
                super.onError(resource)
                askConsentOnFirstInstall()
            }

        })
    }

    private fun askConsentOnFirstInstall() {
        // Defaults to true when the key is missing, so a fresh install shows the PrivacyDialog.
        // The dialog's callback clears the flag and then calls afterAgree.
        val isFirstInstall = SPUtils.getInstance().getBoolean("IS_FIRST_INSTALL", true)
        if (isFirstInstall) {
            PrivacyDialog(resources.getStringArray(R.array.user_agreement)) {
                SPUtils.getInstance().put("IS_FIRST_INSTALL", false)
                afterAgree()
            }.onShow(supportFragmentManager.beginTransaction())
        } else {
            afterAgree()
        }
    }

}
