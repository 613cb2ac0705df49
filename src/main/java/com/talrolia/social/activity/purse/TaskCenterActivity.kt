/*
 * Builds a task-center screen that shows the wallet's activity and gold totals and a list of seven
 * reward tasks. The list is built from the first wallet response, and its layout depends on the
 * wallet's gold count and sign flag. Tapping a checked task either claims the daily sign-in reward
 * through the view model or opens a gold dialog that calls back into onStartPayAd. Every reward
 * result refreshes the wallet. The shared type field decides whether a successful reward shows the
 * sign dialog or a plain prompt.
 */
package com.talrolia.social.activity.purse

import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.business.entity.GiveRewards
import com.talrolia.social.business.entity.Rewards
import com.talrolia.social.business.entity.Wallet
import com.talrolia.social.business.topic.TopicViewModel
import com.talrolia.social.databinding.ActivityTaskCenterBinding
import com.talrolia.social.databinding.DialogSignBinding
import com.talrolia.social.widget.dialog.GoldDialog
import com.talrolia.social.widget.dialog.SignDialog
import java.util.Random
import kotlinx.coroutines.isActive
import qncx.external.common.R
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.widget.dialog.BaseDialog
import androidx.lifecycle.ViewModelProvider

class TaskCenterActivity : BaseActivity<ActivityTaskCenterBinding>(),
    TaskCenterAdapter.TaskListener, GoldDialog.ReceiveListener {

    val mTaskAdapter by lazy { TaskCenterAdapter() }

    var mTopicViewModel: TopicViewModel? = null
    /**
     * The last item passed to onStartPayAd, kept together with its adapter position in mPosition.
     */
    var mRewards: Rewards? = null
    var mPosition = 0
    /**
     * Overwritten by the wallet's goldCount on each successful wallet response, and read by
     * getGoldNumber to choose the list layout.
     */
    var count = 100
    /**
     * Either "sign" or "task". It is set just before a reward flow starts, so the giveRewards
     * observer knows which confirmation to show.
     */
    var type = "task"
    override val layoutId: Int get() = com.talrolia.social.R.layout.activity_task_center
    override suspend fun main() {
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar, true)
        mBinding.taskList.layoutManager = LinearLayoutManager(this)
        mBinding.taskList.adapter = mTaskAdapter
        mTaskAdapter.mTaskListener = this
        // The first wallet request. Its response builds the task list, because the adapter is
        // still empty at that point.
        mTopicViewModel?.postWalletDetail()
        /**
         * 监听NestedScrollView滑动以改变Toolbar样式
         */
        mBinding.nested.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val y = (scrollY.toFloat() / (32 * 20)).coerceAtMost(1f)
            // The bar alpha grows linearly over the first 640 px of scroll and is capped at 1. For
            // example, scrollY 320 gives 0.5.
            ImmersionBar.with(this)
                .statusBarColorTransform(R.color.colorPrimary)
                .addViewSupportTransformColor(mBinding.toolbar)
                .barAlpha(y)
                .init()
        }
        mTopicViewModel?.giveRewardsResult?.observe(this, object : SimpleObserver<String>() {
            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                // Reloads the totals after a reward is paid. The list is not rebuilt, because the
                // adapter is no longer empty.
                mTopicViewModel?.postWalletDetail()

                if (type == "sign") {
                    val signDialog: BaseDialog<DialogSignBinding> = SignDialog()
                    signDialog.onShow(supportFragmentManager.beginTransaction())
                } else {
                    onShowPrompt("奖励已发放") {}
                }
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                resource?.throwable?.let { onShowErrorMsg(it, "奖励发放失败！") }
            }

        })
        mTopicViewModel?.walletDetailResult?.observe(this, object : SimpleObserver<Wallet>() {
            override fun onSuccess(resource: Resource<Wallet>?) {
                super.onSuccess(resource)
                resource?.data?.let {
                    mBinding.activity.text = it.liveness.toString()
                    mBinding.gold.text = it.gold.toString()
                    // Must be set before getGoldNumber runs below, since that method branches on
                    // count.
                    count = it.goldCount
                }
                // Only the first successful response fills the list. Later refreshes from onStart
                // or from a paid reward update the totals but keep each item's isCheck state.
                if (mTaskAdapter.items.isEmpty()) {
                    resource?.data?.let { getGoldNumber(it.sign) }
                }
            }

            override fun onError(resource: Resource<Wallet>?) {
                super.onError(resource)
            }
        })

        // Suspends on the inherited events channel until the coroutine is cancelled, so main stays
        // alive after setup.
        while (isActive) {
            events.receive()
        }
    }

    override fun onStartPayAd(item: Rewards, mPosition: Int) {
        this.mPosition = mPosition
        mRewards = item
        val giveRewards = GiveRewards()
        giveRewards.amount = item.gold
        giveRewards.livenessAmount = item.liveness
        giveRewards.remark = "任务奖励"
        giveRewards.source = "task"
        giveRewards.type = if (item.liveness > 0) "livenessAndGold" else "gold"
        // Unchecks the claimed task so that onTaskListener ignores later taps on it, then opens
        // the result screen for this item.
        mTaskAdapter.getItem(mPosition)?.isCheck = false
        mTaskAdapter.notifyDataSetChanged()
        RewardResultActivity.start(this, item)
    }

    override fun onTaskListener(item: Rewards, position: Int) {
        // Unchecked items do nothing when tapped.
        if (item.isCheck) {
            // Finds the sign-in entry by its exact message text, which must match the text given
            // in getGoldNumber.
            if (item.msg == "每日签到,得活跃度") {
                type = "sign"
                val giveRewards = GiveRewards()
                giveRewards.amount = item.gold
                giveRewards.livenessAmount = item.liveness
                giveRewards.remark = "签到奖励"
                giveRewards.source = "sign"
                giveRewards.type = "livenessAndGold"
                mTopicViewModel?.postGiveRewards(giveRewards)
                // Unchecked right away instead of after the server replies, so a second tap cannot
                // post the reward again.
                mTaskAdapter.getItem(position)?.isCheck = false
                mTaskAdapter.notifyDataSetChanged()
            } else {
                type = "task"
                GoldDialog(
                    item,
                    position
                ).setReceiveListener(this)
                    .onShow(supportFragmentManager.beginTransaction())
            }
        }
    }


    /**
     * Refreshes the totals each time the screen becomes visible. This does nothing while
     * mTopicViewModel has not yet been assigned in main.
     */
    override fun onStart() {
        super.onStart()
        mTopicViewModel?.postWalletDetail()
    }


    private fun getGoldNumber(sign: Boolean): ArrayList<Rewards> {
        val items = ArrayList<Rewards>()
        // When sign is true, the sign slot becomes an ordinary entry. Otherwise it becomes the
        // checkable sign-in entry that onTaskListener recognises by its message.
        val signs = if (sign) {
            Rewards(50, 1)
        } else {
            Rewards(0, 5, true, "每日签到,得活跃度")
        }
        // Each branch adds exactly seven items. Counts 0 to 2 put 100, 80 and 60 entries before
        // the sign slot, dropping one per step and padding with 50 entries at the end. Counts 3 to
        // 10 start with the sign slot.
        when (count) {
            0 -> {
                items.add(Rewards(100, 1))
                items.add(Rewards(80, 1))
                items.add(Rewards(60, 1))
                items.add(signs)
                items.add(Rewards(50, 1))
                items.add(Rewards(50, 1))
                items.add(Rewards(50, 1))
            }
            1 -> {
                items.add(Rewards(80, 1))
                items.add(Rewards(60, 1))
                items.add(signs)
                items.add(Rewards(50, 1))
                items.add(Rewards(50, 1))
                items.add(Rewards(50, 1))
                items.add(Rewards(50, 1))
            }
            2 -> {
                items.add(Rewards(60, 1))
                items.add(signs)
                items.add(Rewards(50, 1))
                items.add(Rewards(50, 1))
                items.add(Rewards(50, 1))
                items.add(Rewards(50, 1))
                items.add(Rewards(50, 1))
            }
            in 3..10 -> {
                items.add(signs)
                items.add(Rewards(50, 1))
                items.add(Rewards(50, 1))
                items.add(Rewards(50, 1))
                items.add(Rewards(50, 1))
                items.add(Rewards(50, 1))
                items.add(Rewards(50, 1))
            }
            else -> {
                // Counts above 10 or below 0 produce no sign slot. Instead they give seven entries
                // whose first argument is drawn uniformly from 10 to 20, since nextInt(11) returns
                // 0 to 10.
                items.add(Rewards(Random().nextInt(11) + 10, 1))
                items.add(Rewards(Random().nextInt(11) + 10, 1))
                items.add(Rewards(Random().nextInt(11) + 10, 1))
                items.add(Rewards(Random().nextInt(11) + 10, 1))
                items.add(Rewards(Random().nextInt(11) + 10, 1))
                items.add(Rewards(Random().nextInt(11) + 10, 1))
                items.add(Rewards(Random().nextInt(11) + 10, 1))
            }
        }
        mTaskAdapter.submitList(items)
        return items
    }
}
