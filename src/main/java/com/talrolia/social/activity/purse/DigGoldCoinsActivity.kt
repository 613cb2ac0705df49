/*
 * Screen where the user digs for gold coins: it loads the user's wallet on start, shows the gold
 * dialog when the button is tapped, and opens the reward result screen once the dialog reports a
 * choice. The wallet arrives through an observer and is kept in mWallet, which getGoldNum reads
 * later to set the reward size. The reward itself is posted by RewardResultActivity, which
 * receives the Rewards item with its gold already filled in.
 */
package com.talrolia.social.activity.purse

import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.business.entity.GiveRewards
import com.talrolia.social.business.entity.Rewards
import com.talrolia.social.business.entity.Wallet
import com.talrolia.social.business.topic.TopicViewModel
import com.talrolia.social.databinding.ActivityDigGoldCoinsBinding
import com.talrolia.social.widget.dialog.GoldDialog
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import kotlin.properties.Delegates

/**
 * 挖金币
 */
class DigGoldCoinsActivity : BaseActivity<ActivityDigGoldCoinsBinding>(),
    GoldDialog.ReceiveListener {

    /**
     * Stays null until the wallet detail request succeeds, so a tap before then gets the default
     * reward.
     */
    var  mWallet: Wallet? = null

    var mTopicViewModel: TopicViewModel by Delegates.notNull()

    override suspend fun main() {

        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)

        ImmersionBar.setTitleBar(this@DigGoldCoinsActivity, mBinding!!.toolbar)
        initToolbarNav(mBinding!!.toolbar)

        // The request is sent before the observers below are registered, and its result reaches
        // them through walletDetailResult.
        mTopicViewModel.postWalletDetail()

        mBinding!!.digGoldBtn.setOnClickListener{
            showGoldDialog()
        }

        // 获取余额
        mTopicViewModel.walletDetailResult.observe(this@DigGoldCoinsActivity,object :
            SimpleObserver<Wallet>() {
            override fun onError(resource: Resource<Wallet>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<Wallet>?) {
                super.onSuccess(resource)
                resource?.data?.let {
                    // A successful response with null data leaves the previous wallet in place.
                    mWallet = it
                }
            }
        })

        // 发放奖励
        mTopicViewModel.giveRewardsResult.observe(this@DigGoldCoinsActivity,object :
            SimpleObserver<String>() {

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                resource?.throwable?.let { onShowErrorMsg(it, "奖励发放失败！") }
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                onShowPrompt("奖励已发放") { }
            }
        })

        Glide.with(this@DigGoldCoinsActivity).asGif().load(R.drawable.ic_wa_gif)
            .into(mBinding!!.wa)

        // Keeps main suspended, taking events one at a time until the coroutine is cancelled.
        while (isActive) {
            events.receive()
        }
    }

    private fun showGoldDialog() {
        // The dialog starts from an empty Rewards and type 0, and reports back through
        // onStartPayAd.
        GoldDialog(Rewards(), 0).setReceiveListener(this@DigGoldCoinsActivity)
            .onShow(supportFragmentManager.beginTransaction())
    }

    override val layoutId: Int
        get() = R.layout.activity_dig_gold_coins

    override fun onStartPayAd(item: Rewards, type: Int) {
        val rewards = GiveRewards()
        // Only the amount of this GiveRewards is carried forward, copied into item.gold below.
        rewards.amount = getGoldNum()
        rewards.remark = "挖金币奖励"
        rewards.source = "task"
        rewards.type = "gold"
        // The item is handed to RewardResultActivity, which sends the gold as the amount of its
        // own request.
        item.gold= rewards.amount?:0
        RewardResultActivity.start(this@DigGoldCoinsActivity,item)
    }

    /**
     * Maps the wallet's goldCount to a coin amount, from 100 at count 0 down to 60 at count 4. For
     * example, a count of 2 gives 80. A missing wallet, a null count, a negative count or a count
     * of 5 or more all give 50.
     */
    fun getGoldNum():Int{
        if(mWallet == null){
            return 50
        }
        return when(mWallet?.goldCount){

           0->{//100
              100
            }
            1->{//90
                90
            }
            2->{//80
                80
            }
            3->{//70
                70
            }
            4->{//60
                60
            }
            else ->{//50
               50
            }
        }
    }
}
