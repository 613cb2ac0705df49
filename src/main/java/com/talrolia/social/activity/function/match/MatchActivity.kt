/*
 * Runs a timed random match: users passed in through start() fill a circular list that a
 * main-thread Handler scrolls one position per second, while a delayed stop task, timed from a
 * random step, halts the scrolling and takes the user at the reached position as the match.
 * matchSuccess() then swaps the list for both avatars and, through startConversation(), opens a
 * one-to-one chat and closes the screen. A coroutine ticker drives only the waiting-seconds label.
 */
package com.talrolia.social.activity.function.match

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSnapHelper

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.function.game.H5GameActivity
import com.talrolia.social.business.entity.FindUser
import com.talrolia.social.business.topic.TopicViewModel
import com.talrolia.social.databinding.ActivityMatchBinding
import com.talrolia.social.utils.getParcelableArrayExtra as getParcelableList
import com.talrolia.social.utils.getUserInfo
import com.talrolia.social.utils.loadImgUrl
import com.talrolia.social.widget.circlerecycler.CircularViewMode
import com.talrolia.social.widget.circlerecycler.LinearManagers
import com.talrolia.social.widget.circlerecycler.RecyclerViewScrollHelper
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import kotlinx.coroutines.selects.select

import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.ticker

import kotlinx.coroutines.isActive

import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.Toaster


/**
 * 随机匹配
 */
class MatchActivity : BaseActivity<ActivityMatchBinding>() {

    /**
     * Lazy, single instance: it backs the list and is also where the stop task reads the matched
     * user.
     */
    val mMatchAdapter by lazy { MatchUserAdapter() }

    override val layoutId: Int
        get() = R.layout.activity_match

    /**
     * Null until the stop task runs; startConversation() returns early while it is null.
     */
    var matchedUser: FindUser? = null

    override suspend fun main() {
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.matchToolbar)
        initToolbarNav(mBinding.matchToolbar, true)
        val circularViewMode = CircularViewMode()
        val linearLayoutManager = LinearManagers(this)
        mBinding.matchList.layoutManager = linearLayoutManager
        mBinding.matchList.setViewMode(circularViewMode)
        mBinding.matchList.setNeedCenterForce(true)
        mBinding.matchList.setNeedLoop(false)
        // Only an empty list ends the screen here; a null extra passes through, and count then
        // falls back to 1.
        getMatchList()?.let {
            if (it.isEmpty()){
                Toaster.show("未匹配到玩家")
                finish()
                return
            }
        }
        LinearSnapHelper().attachToRecyclerView(mBinding.matchList)

        mBinding.closeBtn.setOnClickListener {
            // Clears every pending post on this handler, so the stop task, the scroll loop and any
            // success steps cannot fire after closing.
            handler.removeCallbacksAndMessages(null)
            finish()
        }
        mBinding.gameBtn.setOnClickListener { startActivity(Intent(this, H5GameActivity::class.java)) }
        mBinding.matchList.adapter = mMatchAdapter
        mMatchAdapter.submitList(getMatchList())
        val layoutParams = mBinding.userAvatar.layoutParams as ConstraintLayout.LayoutParams
        // For example, a 1080 px screen gives 345 px; the ripple starts 30 dp left of the avatar
        // and the list 68 dp right of it.
        val avatarLeft = ScreenUtils.getScreenWidth() * 0.32
        layoutParams.leftMargin = avatarLeft.toInt()
        val rippleParams = mBinding.ripple.layoutParams as ConstraintLayout.LayoutParams
        rippleParams.leftMargin = (avatarLeft - SizeUtils.dp2px(30f)).toInt()
        val matchListParams = mBinding.matchList.layoutParams as ConstraintLayout.LayoutParams
        matchListParams.leftMargin = (avatarLeft + SizeUtils.dp2px(68f)).toInt()
        mBinding.userAvatar.loadImgUrl(getUserInfo().avatarUrl)
        // at most 10 candidates take part in the random pick
        val count = if ((getMatchList()?.size ?: 0) > 9) 10 else getMatchList()?.size ?: 1
        // Uniform in 1..count, so with 4 users it is 1 to 4; it sets both the stop delay and how
        // far the label counts.
        val stopStep: Int = (1..count).random()
        val ticker = ticker(this, TimeUnit.SECONDS.toMillis(1))
        var time = 1
        // After stopStep × 800 ms (e.g. 3 gives 2400 ms) the scroll loop is cancelled and the user
        // at the field count becomes the match.
        handler.postDelayed({
            mRunnable?.let { handler.removeCallbacks(it) }
            // Capped at the last index: with one user count is already 1 but itemCount − 1 is 0,
            // so index 0 is picked.
            matchedUser = mMatchAdapter.getItem(minOf(this.count, mMatchAdapter.itemCount - 1))
            matchSuccess()
        }, stopStep * 800L)
        // Pre-increments the field, so the first run scrolls to position 1; each run reposts
        // itself 1000 ms later until removed.
        mRunnable = Runnable {
            RecyclerViewScrollHelper.INSTANCE.scrollToPosition(mBinding.matchList, ++this.count)
            mRunnable?.let { handler.postDelayed(it, 1000) }
        }
        // Posted at once, so with stopStep 3 the runs at 0, 1000 and 2000 ms leave count at 3
        // before the stop at 2400 ms.
        handler.post(mRunnable!!)
        // Runs until the activity is inactive; the label stops at stopStep + 1 seconds, e.g.
        // stopStep 3 shows 2, 3, then 4.
        while (isActive) {
            select<Unit> {
                ticker.onReceive {
                    if (time <= stopStep) {
                        time++
                        mBinding.matchTime.text = "已等待${time}秒"
                    }
                }
            }
        }
    }

    /**
     * Reading it before main() assigns it throws IllegalStateException.
     */
    var mTopicViewModel: TopicViewModel by Delegates.notNull()

    /**
     * Same "BUSINESS_PAGE" key that start() writes.
     */
    private fun getMatchList(): ArrayList<FindUser>? {
        return intent.getParcelableList(
            "BUSINESS_PAGE", FindUser::class.java
        )
    }

    /**
     * Scroll position shared by the scroll runnable and the stop task; starts at 0 and only grows.
     */
    var count = 0
    var mRunnable: Runnable? = null
    /**
     * Main looper, so every posted block runs on the UI thread and may touch views.
     */
    var handler = Handler(Looper.getMainLooper())
    /**
     * Avatars load at once; views switch after 1000 ms, the 1.2× scale runs 1500 ms, and the chat
     * opens 1500 ms after the switch, with the close button hidden meanwhile.
     */
    fun matchSuccess() {
        mBinding.successUser.loadImgUrl(getUserInfo().avatarUrl)
        mBinding.successOther.loadImgUrl(matchedUser?.avatarUrl)
        handler.postDelayed({
            mBinding.successUser.visibility = View.VISIBLE
            mBinding.successOther.visibility = View.VISIBLE
            mBinding.closeBtn.visibility = View.GONE
            mBinding.userAvatar.visibility = View.GONE
            mBinding.matchList.visibility = View.GONE
            mBinding.matchContent.visibility = View.VISIBLE
            mBinding.ripple.visibility = View.GONE
            mBinding.successUser.animate().setDuration(1500).scaleX(1.2f).scaleY(1.2f).start()
            mBinding.successOther.animate().setDuration(1500).scaleX(1.2f).scaleY(1.2f).start()
            handler.postDelayed({ startConversation() }, 1500)
        }, 1000)
    }

    companion object {

        fun start(
            context: Context,
            users: ArrayList<FindUser>
        ) {
            val intent = Intent(context, MatchActivity::class.java).apply {
                putExtra("BUSINESS_PAGE", users)
            }
            context.startActivity(intent)
            LogUtils.d("传输的数据=${users}")
        }

    }

    fun startConversation() {
        matchedUser ?: return
        val conversationInfo = ConversationInfo().apply {
            isGroup = false
            id = "im_${matchedUser?.id}"
            title = matchedUser?.nickName.toString()
            isTop = true
            iconPath = matchedUser?.avatarUrl.toString()
        }
        TUIConversationUtils.startChatActivity(conversationInfo)
        // Called after the chat is launched, so this screen does not stay behind it.
        finish()
    }

}
