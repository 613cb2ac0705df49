/*
 * Reward result screen: it reads the Rewards passed in by start and posts it once as a GiveRewards
 * request. It then shows whether the reward was granted. When the stored ad platform setting is
 * "TT", it also loads a native ad into the page.
 */
package com.talrolia.social.activity.purse

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.business.entity.GiveRewards
import com.talrolia.social.business.entity.Rewards
import com.talrolia.social.business.topic.TopicViewModel
import com.talrolia.social.databinding.ActivityRewardResultBinding
import com.talrolia.social.utils.getSerializableExtra
import com.talrolia.social.utils.ttad.TTAdUtils
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import com.blankj.utilcode.util.SPUtils
import kotlin.properties.Delegates

/**
 * 获取成功
 */
class RewardResultActivity : BaseActivity<ActivityRewardResultBinding>() {

    var  mTopicViewModel: TopicViewModel by Delegates.notNull()

    override suspend fun main() {
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)

        ImmersionBar.setTitleBar(this@RewardResultActivity, mBinding!!.settingToolbar)
        initToolbarNav(mBinding!!.settingToolbar, true)

        var rewards = GiveRewards()
        // item re-reads the intent extra on each access; with no extra, both amounts stay null.
        rewards.amount =item?.gold
        rewards.livenessAmount = item?.liveness
        rewards.remark = "任务奖励"
        rewards.source = "task"
        // A liveness of exactly 0 means gold only. A null item or null liveness is not 0, so it is
        // sent as "livenessAndGold".
        rewards.type  = if(item?.liveness == 0) "gold" else "livenessAndGold"
        // Posted on every run of main, before the result observer below is registered.
        mTopicViewModel.postGiveRewards(rewards)
        mBinding!!.finishBtn.setOnClickListener{
            finish()
        }


        mTopicViewModel.giveRewardsResult.observe(this@RewardResultActivity,object :
            SimpleObserver<String>() {
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                // Only the status text changes; the finish button still closes the screen.
                mBinding!!.details.text = "奖励获取失败"
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                mBinding!!.details.text = "任务完成，奖励获取成功"
            }
        })

        // The platform is read from the default SharedPreferences store under AD_PLATFORM_TYPE.
        // With no value stored, no ad is loaded.
        if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
            TTAdUtils.loadTTNative(mBinding!!.videoAd,mBinding!!.close)
        }

        while (isActive) {
            events.receive()
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_reward_result


    private val item: Rewards?
        get() = intent.getSerializableExtra("model", Rewards::class.java)

    companion object {
        // The Rewards goes under the "model" key, the same key the item getter reads back.
        fun start(context: Context, goodsInfoResp: Rewards) {
            val intent = Intent(context, RewardResultActivity::class.java)
            intent.putExtra("model", goodsInfoResp)
            context.startActivity(intent)
        }
    }


}
