/*
 * Shows one GradeFragment page per entry in Constant.USER_GRADE_BADGE, with a tab bar kept in step
 * with the pager, plus a header showing the user's avatar, level and badge. The login-gated task
 * button starts loading a full-screen ad and then asks for confirmation. On confirmation it plays
 * a reward ad if one is set, otherwise the full-screen ad, otherwise it requests one experience
 * point directly unless IS_SHOW_GAME is true. Closing an ad also requests one point. A successful
 * updateUserExpResult opens GradeDialog and refreshes the header, which onStart refreshes too.
 */
package com.talrolia.social.activity.mine.setting

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.business.user.MineViewModel
import com.talrolia.social.databinding.ActivityGradeBinding
import com.talrolia.social.utils.Constant
import com.talrolia.social.utils.clickIsLogin
import com.talrolia.social.utils.getGradeLevel
import com.talrolia.social.utils.getNextGradeName
import com.talrolia.social.utils.getUserBadge
import com.talrolia.social.utils.loadImgUrl
import com.talrolia.social.utils.getUserInfo
import com.talrolia.social.utils.ttad.TTAdUtils
import com.talrolia.social.widget.dialog.GradeDialog
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.room.table.UserInfo
import qncx.external.common.widget.tabLayout.ViewPager2Adapter
import qncx.external.common.widget.tabLayout.listener.OnTabSelectListener
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.Delegates

/**
 * 等级提升
 */
class GradeActivity: BaseActivity<ActivityGradeBinding>(),TTRewardVideoAd.RewardAdInteractionListener,TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    override val layoutId = R.layout.activity_grade

    /**
     * This is checked before screenVideoAd when the prompt is confirmed, so a reward ad takes
     * priority if both are set.
     */
    var mttRewardVideoAd: TTRewardVideoAd? = null
    /**
     * This is filled from loadTTChainReward's callback and can still be null, or hold an earlier
     * ad, when the user confirms.
     */
    var screenVideoAd: TTFullScreenVideoAd? = null
    private var isReward = false
    /**
     * private set means only this class assigns it, and that happens once in main().
     */
    var mMineViewModel: MineViewModel by Delegates.notNull()
        private set

    override suspend fun main() {
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar,true)

        val fragmentList = ArrayList<Fragment>()
        // The tab titles use the same list, so each fragment's index matches its tab position.
        Constant.USER_GRADE_BADGE.forEachIndexed { index, title ->
            fragmentList.add(GradeFragment.start(title,index))
        }
        mBinding.viewPage.adapter = ViewPager2Adapter(supportFragmentManager,lifecycle,fragmentList)
        mBinding.tabLayout.title = Constant.USER_GRADE_BADGE
        // This listener and the page callback below keep tab and page positions equal in both
        // directions.
        mBinding.tabLayout.setOnTabSelectListener(object :OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                mBinding.viewPage.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        mBinding.viewPage.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tabLayout.currentTab = position
            }
        })

        mBinding.taskBtn.clickIsLogin {
            // The flag is cleared on every press; onRewardVerify and onRewardArrived set it from
            // the ad's result.
            isReward = false
            // Loading starts before the prompt opens, so the ad can finish loading while the user
            // reads it.
            TTAdUtils.loadTTChainReward { ad ->
                screenVideoAd = ad
                screenVideoAd?.setFullScreenVideoAdInteractionListener(this)
            }
            onShowPrompt("获取等级经验需要观看一段\n广告是否继续？",true){
                // The flag defaults to false when the key has never been stored.
                val isShowGame = SPUtils.getInstance().getBoolean("IS_SHOW_GAME",false)
                if(mttRewardVideoAd != null){
                    mttRewardVideoAd?.showRewardVideoAd(this@GradeActivity)
                }else if(screenVideoAd != null){
                    screenVideoAd?.showFullScreenVideoAd(this@GradeActivity)
                }else{
                    // With no ad available, a true flag means confirming does nothing; a false
                    // flag grants one point without an ad.
                    if(isShowGame)return@onShowPrompt
                    mMineViewModel.postUpdateUserExp(1)
                }
            }
        }

        mMineViewModel.updateUserExpResult.observe(this,object :SimpleObserver<UserInfo>(){
            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                // The dialog receives the returned UserInfo, which may be null. updateInfo then
                // reloads the header from getUserInfo().
                GradeDialog(resource?.data).onShow(supportFragmentManager.beginTransaction())
                updateInfo()
            }
            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
                resource?.throwable?.let {
                    onShowErrorMsg(it,"服务出问题了~")
                }
            }
        })

        // Keep the screen's coroutine alive, consuming events until it is cancelled
        while (isActive) {
            events.receive()
        }
    }

    override fun onAdShow() {
    }

    override fun onAdVideoBarClick() {
    }

    override fun onAdClose() {
        mMineViewModel.postUpdateUserExp(1)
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
        isReward = rewardVerify
    }

    override fun onSkippedVideo() {
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        isReward = isRewardValid
    }

    /**
     * Refreshing in onStart keeps the header current when returning from an ad or another screen.
     */
    override fun onStart() {
        super.onStart()
        updateInfo()
    }

    fun updateInfo(){
        val user = getUserInfo()
        mBinding.avatar.loadImgUrl(user.avatarUrl)
        // A null level is treated as 1 here, and the same default is used for the badge and the
        // next-grade lookup.
        mBinding.level.text = (user.level ?: 1).toString()
        getUserBadge(user.level ?: 1)?.let {
            mBinding.badge.setImageResource(it)
        }
        // The selected tab comes from the next grade's name mapped back through getGradeLevel and
        // shifted to a zero-based index. For example, if getGradeLevel returns 3, tab index 2 is
        // selected.
        val level = getNextGradeName(user.level ?: 1)
        val position = getGradeLevel(level.toString())
        mBinding.tabLayout.currentTab =  position - 1
    }
}
