/*
 * Shows one gift pack passed in the intent and lets the user claim it, normally after watching an
 * ad. `packInfo` is read from the "INFO" extra, which `start` puts there. A click loads an ad
 * through `TTAdUtils` and keeps it with this activity as its listener. After the user confirms,
 * the stored ad is shown, or the claim is posted at once if there is no ad. Closing an ad posts
 * the claim, and the `receivePack` observer reports the outcome.
 */
package com.talrolia.social.activity.market

import android.content.Context
import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.business.download.DownLoadViewModel
import com.talrolia.social.business.entity.GiftPack
import com.talrolia.social.databinding.ActivityGiftDetailsBinding
import com.talrolia.social.utils.clickIsLogin
import com.talrolia.social.utils.getSerializableExtra
import com.talrolia.social.utils.loadImgUrl
import com.talrolia.social.utils.ttad.TTAdUtils
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.utils.getIntent
import androidx.lifecycle.ViewModelProvider

class GiftDetailsActivity : BaseActivity<ActivityGiftDetailsBinding>(),
    TTRewardVideoAd.RewardAdInteractionListener,
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    override val layoutId: Int
        get() = R.layout.activity_gift_details


    private lateinit var mDownLoadViewModel: DownLoadViewModel

    var mttRewardVideoAd: TTRewardVideoAd? = null
    var screenVideoAd: TTFullScreenVideoAd? = null

    /**
     * Read from the intent on every access; it is null when the extra is absent.
     */
    val packInfo: GiftPack?
        get() = intent.getSerializableExtra("INFO", GiftPack::class.java)

    override suspend fun main() {
        mDownLoadViewModel = ViewModelProvider(this).get(DownLoadViewModel::class.java)

        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)

        mBinding.cover.loadImgUrl(packInfo?.icon, 26)
        // With no pack, `toString` on null gives the text "null".
        mBinding.title.text = packInfo?.giftName.toString()
        mBinding.number.text = "${packInfo?.number}人领取"
        // Turns literal backslash-n sequences from the data into real line breaks; a missing
        // introduction falls back to a fixed placeholder.
        mBinding.content.text = packInfo?.description?.replace("\\n", "\n")
        mBinding.details.text = (packInfo?.introduce ?: "无").replace("\\n", "\n")

        mBinding.actionBtn.clickIsLogin {
            // Clears the reward flag for each new attempt, before any ad callback can set it.
            isReward = false
            TTAdUtils.loadTTChainReward {
                screenVideoAd = it
                screenVideoAd?.setFullScreenVideoAdInteractionListener(this)
            }
            onShowPrompt("领取礼包码需要观看一段\n广告是否继续？", true) {
                // Priority is reward ad, then full-screen ad, then a direct claim, whichever has
                // been stored by the time the user confirms.
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd?.showRewardVideoAd(this)
                } else if (screenVideoAd != null) {
                    screenVideoAd?.showFullScreenVideoAd(this)
                } else {
                    // A missing pack sends id 0.
                    mDownLoadViewModel.postReceivePack(packInfo?.id ?: 0)
                }
            }
        }

        mDownLoadViewModel.receivePack.observe(this, object : SimpleObserver<Any>() {
            override fun onError(resource: Resource<Any>?) {
                super.onError(resource)
                // A prompt appears only when the error carries a message.
                resource?.throwable?.message?.also {
                    onShowPrompt(it)
                }
            }

            override fun onSuccess(resource: Resource<Any>?) {
                super.onSuccess(resource)
                onShowPrompt("领取成功\n可以去【我的礼包】查看") {
                    startActivity(ExchangeActivity::class.getIntent())
                }
            }
        })

        // Keep consuming activity events while the scope is alive
        while (isActive) {
            events.receive()
        }
    }

    companion object {
        /**
         * The "INFO" key must match the one `packInfo` reads.
         */
        fun start(context: Context, info: GiftPack) {
            val intent = GiftDetailsActivity::class.getIntent()
            intent.putExtra("INFO", info)
            context.startActivity(intent)
        }
    }

    override fun onAdShow() {
    }

    override fun onAdVideoBarClick() {
    }

    override fun onAdClose() {
        // Both ad listener interfaces share this close callback, so closing either ad type posts
        // the claim, with id 0 when no pack was passed.
        mDownLoadViewModel.postReceivePack(packInfo?.id ?: 0)
    }

    override fun onVideoComplete() {
    }

    override fun onVideoError() {
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        // Updated from both reward callbacks; the value last delivered wins.
        isReward = rewardVerify
    }

    override fun onSkippedVideo() {
    }

    private var isReward = false

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        this.isReward = isRewardValid
    }
}
