/*
 * Wraps the TTAdSdk to start it and to load banner, splash, floating native, full-screen and
 * rewarded video ads. onTTAdInit must run first, because it stores the Application that every
 * loader passes to createAdNative and from which the SDK configuration is built. Each loader reads
 * the shared preference flag IS_SHOW_GAME, which defaults to false, and loads nothing unless it is
 * true; some loaders then also report failure to their listener. A loader builds an AdSlot from a
 * string resource id and a size, and the SDK callbacks then either put the rendered view into a
 * container, show the ad, or hand it to the caller's lambda.
 */
package com.talrolia.social.utils.ttad

import android.Manifest
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.talrolia.social.R
import com.talrolia.social.utils.userInfo
import qncx.external.common.compat.gone
import qncx.external.common.compat.visible
import qncx.external.common.R as CommonR
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.LogUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils

/**
 * A singleton, so the stored application is process-wide state shared by all loaders.
 */
object TTAdUtils {
    /**
     * Set only by onTTAdInit and null before it; loadTTChain and loadTTChainReward read their slot
     * id through it, so while it is null the code id they pass to setCodeId is null.
     */
    var application: Application? = null

    fun onTTAdInit(app: Application,mCallback:TTAdSdk.Callback){
        // Assigned before buildConfig runs so the configuration's permission checks use this app's
        // base context.
        application = app
        TTAdSdk.init(app, buildConfig())
        // start is called right after init, and mCallback is the only place where the caller
        // learns the outcome.
        TTAdSdk.start(mCallback)
    }

    /**
     *  banner广告
     */

    fun loadTTBanner(mContainer: ViewGroup,bannerBody: ViewGroup? = null){
        // The ad native is created before the flag check, so it is built even when the gate stops
        // the load.
        val mTTAdAdManager = TTAdSdk.getAdManager()
        val mTTAdNative = mTTAdAdManager.createAdNative(application)
        // With no stored value the default is false: no banner is requested and the container is
        // left as it is.
        if (!SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)){
            return
        }
        // Requests one express banner as wide as the app screen in dp and 56 dp tall; for example,
        // 1080 px on a density-3 screen gives 360 x 56 dp.
        mTTAdNative.loadBannerExpressAd(AdSlot.Builder()
            .setCodeId(mContainer.resources.getString(R.string.tt_banner_id))
            .setAdCount(1) //请求广告数量为1条
            .setExpressViewAcceptedSize(SizeUtils.px2dp(ScreenUtils.getAppScreenWidth().toFloat()).toFloat(), 56f) //期望模板广告view的size,单位dp
            .build(), object : TTAdNative.NativeExpressAdListener {
            override fun onError(
                code: Int,
                message: String
            ) {
                // On a load error the container is emptied, so an earlier banner does not stay on
                // screen.
                mContainer.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty list ends here and leaves the views untouched.
                if (ads.isEmpty()) {
                    return
                }
                val mTTAd = ads[0]
                // The carousel interval is 5 * 1000 = 5000 ms.
                mTTAd!!.setSlideIntervalTime(5 * 1000)
                // The listener is bound before render, so the render result reaches
                // bindAdListener, which moves the view into mContainer on success.
                bindAdListener(mTTAd,mContainer,bannerBody)
                //调用render方法后，模板广告开始渲染广告
                mTTAd!!.render()
                // bannerBody is shown at once; bindAdListener hides it again if rendering fails.
                bannerBody?.visible()
            }
        })
    }

    fun getSplashAd(mSplashContainer: ViewGroup,listener: TTCallbackListener<CSJSplashAd>? = null) {
        val mTTAdAdManager = TTAdSdk.getAdManager()
        val mTTAdNative = mTTAdAdManager.createAdNative(application)
        // Unlike the banner, a closed gate here reports failure, so the caller is not left
        // waiting.
        if (!SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)){
            listener?.onTTADFail()
            return
        }
        // The slot asks for the full screen size both as image pixels and as express dp, and uses
        // the PRELOAD load type.
        mTTAdNative.loadSplashAd(
            AdSlot.Builder()
                .setCodeId(mSplashContainer.resources.getString(R.string.tt_splash_id))
                .setImageAcceptedSize(
                    ScreenUtils.getScreenWidth(),
                    ScreenUtils.getScreenHeight()
                )
                .setExpressViewAcceptedSize(SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat(), SizeUtils.px2dp(ScreenUtils.getScreenHeight().toFloat()).toFloat())
                .setAdLoadType(TTAdLoadType.PRELOAD)//推荐使用
                .build(),
            object : TTAdNative.CSJSplashAdListener {
                override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                    // Success is reported before the null check, so the listener may receive null.
                    listener?.onTTADSuccess(csjSplashAd)
                    if (csjSplashAd == null){
                        return
                    }
                    //获取SplashView
                    val mSplashView: View = csjSplashAd.splashView
                    // mSplashContainer is non-null, so this block always runs: the container is
                    // shown, emptied and given the splash view as its only child.
                    mSplashContainer?.let {
                        mSplashContainer.visible()
                        //把SplashView 添加到ViewGroup中
                        mSplashContainer.removeAllViews()
                        mSplashContainer.addView(mSplashView)
                    }
                }

                override fun onSplashRenderFail(
                    csjSplashAd: CSJSplashAd?,
                    csjAdError: CSJAdError?
                ) {
                    // A render failure and a load failure both end in onTTADFail; only a load
                    // failure is also logged.
                    listener?.onTTADFail()
                }

                override fun onSplashLoadFail(csjAdError: CSJAdError?) {
                    listener?.onTTADFail()
                    // The log line holds the error message first, then the code; both are null
                    // when csjAdError is null.
                    LogUtils.d(">>SplashAd失败>>code=${csjAdError?.msg},${csjAdError?.code}")
                }

                // Nothing is shown on load; display waits for onSplashRenderSuccess.
                override fun onSplashLoadSuccess() {
                }

            },
            4000
        )
    }

    /**
     * 悬浮广告
     */

    fun loadTTNative(mContainer: ViewGroup,close:ImageView){
        val mTTAdAdManager = TTAdSdk.getAdManager()
        val mTTAdNative = mTTAdAdManager.createAdNative(application)
        if (!SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)){
            return
        }
        // Requests one 256 x 156 dp express ad from the tt_video_id slot with deep links allowed
        // and the real-time LOAD type.
        mTTAdNative.loadNativeExpressAd(AdSlot.Builder()
            .setCodeId(mContainer.resources.getString(R.string.tt_video_id)) //广告位id
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量为1条
            .setExpressViewAcceptedSize(256f,156f).setAdLoadType(TTAdLoadType.LOAD) //期望模板广告view的size,单位dp
            .build(), object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // Only a non-null empty list returns here; with a null list mTTAd is null, so
                // nothing is added but the close listener is still installed.
                if (ads != null && ads.size == 0) {
                    return
                }
                val mTTAd = ads?.get(0)
                mTTAd?.let {
                    // The ad view is added before render and appended after whatever the container
                    // already holds, and the background is made transparent.
                    mContainer.addView(it.expressAdView)
                    mContainer?.background = null
                    mContainer?.setBackgroundColor(ContextCompat.getColor(mContainer.context, CommonR.color.transparent))

                    it.render()

                }
                // Close destroys the ad and hides both the container and the close button.
                close.setOnClickListener {
                    mTTAd?.destroy()
                    mContainer.visibility = View.GONE
                    close.visibility = View.GONE
                }
                // 注册dislike监听器
                mTTAd?.setDislikeCallback(ActivityUtils.getTopActivity(), object : TTAdDislike.DislikeInteractionCallback{
                    override fun onShow() {
                    }

                    override fun onSelected(
                        position: Int,
                        value: String?,
                        enforce: Boolean
                    ) {
                        mContainer.removeAllViews()
                        mContainer.visibility = View.GONE
                        mTTAd?.destroy()
                    }

                    override fun onCancel() {
                        mContainer.removeAllViews()
                        mContainer.visibility = View.GONE
                        mTTAd?.destroy()
                    }

                })
                // 设置广告互动监听回调
                mTTAd?.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                    // Dismiss clears and hides the container but does not destroy the ad.
                    override fun onAdDismiss() {
                        mContainer.removeAllViews()
                        mContainer.visibility = View.GONE
                    }

                    override fun onRenderSuccess(p0: View?, p1: Float, p2: Float) {
                    }


                    override fun onAdClicked(view: View?, type: Int) {
                    }

                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    }

                    override fun onAdShow(view: View?, type: Int) {
                    }
                })
            }
        })
    }

    /**
     * 链接广告
     */

    fun loadTTChain(listener: TTCallbackListener<TTFullScreenVideoAd>? = null){
        // A closed gate reports failure, and here the check comes before the ad native is created.
        if (!SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)){
            listener?.onTTADFail()
            return
        }
        val mTTAdAdManager = TTAdSdk.getAdManager()
        val mTTAdNative = mTTAdAdManager.createAdNative(application)
        // The full-screen slot asks for portrait orientation 1, allows deep links and loads in
        // real time.
        mTTAdNative.loadFullScreenVideoAd(
            AdSlot.Builder()
            .setCodeId(application?.resources?.getString(R.string.tt_chain_id))
            .setExpressViewAcceptedSize(ScreenUtils.getScreenWidth().toFloat(), 326f)
            .setSupportDeepLink(true)
            .setOrientation(1) //期望视频的播放方向：1为垂直方向
            .setAdLoadType(TTAdLoadType.LOAD)//标注此次广告请求为实时加载
            .build(), object : TTAdNative.FullScreenVideoAdListener{
            override fun onError(code: Int, message: String) {
                // An error reports failure and logs the code and message.
                listener?.onTTADFail()
                LogUtils.d("加载失败onErrorcode=$code,$message")
            }

            override fun onFullScreenVideoCached() {

            }

            // The load callback is ignored; the ad is used only once it is cached.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {

            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                // The listener hears success first, then the ad is shown at once on the current
                // top activity; a null ad still counts as success but shows nothing.
                listener?.onTTADSuccess(ad)
                ad?.showFullScreenVideoAd(ActivityUtils.getTopActivity())
            }

        })
    }

    /**
     * Uses the same slot and settings as loadTTChain but shows nothing itself; a closed gate and
     * load errors both return without calling block, so block may never run.
     */
    fun loadTTChainReward(block:(TTFullScreenVideoAd?) -> Unit = {}){
        if (!SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)) {
            return
        }
        val mTTAdAdManager = TTAdSdk.getAdManager()
        val mTTAdNative = mTTAdAdManager.createAdNative(application)
        mTTAdNative.loadFullScreenVideoAd(
            AdSlot.Builder()
            .setCodeId(application?.resources?.getString(R.string.tt_chain_id))
            .setExpressViewAcceptedSize(ScreenUtils.getScreenWidth().toFloat(), 326f)
            .setSupportDeepLink(true)
            .setOrientation(1) //期望视频的播放方向：1为垂直方向
            .setAdLoadType(TTAdLoadType.LOAD)//标注此次广告请求为实时加载
            .build(), object : TTAdNative.FullScreenVideoAdListener{
            override fun onError(code: Int, message: String) {
            }

            override fun onFullScreenVideoCached() {

            }

            // block runs here and again at caching, so one request can call it twice, and a caller
            // that shows the ad must cope with the repeat.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                block(ad)
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                block(ad)
            }

        })
    }

    /**
     * 激励广告
     */

    fun loadTTVideoAD(block:(TTRewardVideoAd?) -> Unit = {}){
        val mTTAdAdManager = TTAdSdk.getAdManager()
        val mTTAdNative = mTTAdAdManager.createAdNative(application)
        // Here the gate is checked after the ad native is created, and a closed gate returns
        // without calling block.
        if (!SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)){
            return
        }
        // The reward slot asks for one 1080 x 1920 image in portrait and is tagged with the
        // current user's id as a string.
        mTTAdNative.loadRewardVideoAd(
            AdSlot.Builder()
            .setCodeId(Utils.getApp().getString(R.string.tt_video_reward_id)) //广告位id
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量为1条
            .setImageAcceptedSize(1080, 1920)
            .setUserID(userInfo.userId.toString())
            .setOrientation(1) //期望视频的播放方向：1为垂直方向
            .setAdLoadType(TTAdLoadType.LOAD) //标注此次广告请求为实时加载
            .build(),
            object : TTAdNative.RewardVideoAdListener {
                // Errors are dropped, so block is not called on failure.
                override fun onError(code: Int, message: String?) {
                }

                // As in loadTTChainReward, block can run both on load and on caching for one
                // request.
                override fun onRewardVideoAdLoad(mReward: TTRewardVideoAd?) {
                    block(mReward)
                }

                override fun onRewardVideoCached() {

                }

                override fun onRewardVideoCached(mReward: TTRewardVideoAd?) {
                    block(mReward)
                }
            })
    }

    /**
     * 绑定模板广告的渲染回调，渲染成功后把广告view放入容器
     *
     * @param ad 广告
     * @param mContainer   ViewGroup
     * @param bannerBody 渲染结果决定其显示或隐藏
     */
    private fun bindAdListener(
        ad: TTNativeExpressAd,
        mContainer: ViewGroup,
        bannerBody: ViewGroup? = null
    ) {
        // Clicks and impressions are ignored; only the render outcome changes the views.
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
            }

            override fun onAdShow(view: View, type: Int) {
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                LogUtils.d("onRenderFail=$code,$msg")
                // A render failure hides bannerBody but leaves the content of mContainer as it
                // was.
                bannerBody?.gone()
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                mContainer?.let {
                    // On success the rendered view replaces everything in the container, and
                    // bannerBody is shown again.
                    mContainer.removeAllViews()
                    mContainer.addView(view)

                    bannerBody?.visible()
                }

            }
        })

    }


    /**
     * Builds the SDK configuration: SDK logging follows whether the app is debuggable, and access
     * to device data follows the app's runtime permissions.
     */
    private fun buildConfig(): TTAdConfig {
        // Falls back to Utils.getApp() when application or its base context is null, for example if
        // called before onTTAdInit.
        val context = application?.baseContext?:Utils.getApp()
        // 仅当应用为可调试包时开启SDK日志
        val packageName = Utils.getApp().packageName
        // true only when the package name is non-empty and its ApplicationInfo flags include
        // FLAG_DEBUGGABLE; for example, flags containing 0x2 give 0x2 != 0, which is true, and a
        // failed lookup gives false.
        val debuggable = if (!StringUtils.isEmpty(packageName)) {
            try {
                (Utils.getApp().packageManager.getApplicationInfo(packageName, 0).flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }
        return TTAdConfig.Builder()
            .appId("YOUR_TT_APP_ID") //应用id
            .useTextureView(true) //使用TextureView播放视频广告
            .appName(AppUtils.getAppName()) //应用名称
            .titleBarTheme(1) //落地页主题
            .allowShowNotify(false) //是否允许sdk展示通知栏提示
            .debug(debuggable)
            .directDownloadNetworkType(4, 5, 6)
            .customController(object : TTCustomController(){
                override fun isCanUsePhoneState(): Boolean {
                    return ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                }

                override fun isCanUseWifiState(): Boolean {
                    return ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_WIFI_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                }

                override fun isCanUseWriteExternal(): Boolean {
                    return ContextCompat.checkSelfPermission(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                }

                override fun isCanUseAndroidId(): Boolean {
                    return ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                }

                override fun isCanUseLocation(): Boolean {
                    return ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                }

                override fun isCanUsePermissionRecordAudio(): Boolean {
                    return ContextCompat.checkSelfPermission( context,Manifest.permission.RECORD_AUDIO ) == PackageManager.PERMISSION_GRANTED
                }

                override fun getDevOaid(): String {
                    // The OAID comes from the USER_OAID preference; when it is missing (default
                    // null), the value from the base controller is used.
                    return SPUtils.getInstance().getString("USER_OAID", null) ?: super.getDevOaid()
                }

            })
            .supportMultiProcess(false) //是否支持多进程，true支持
            .build()
    }
}
