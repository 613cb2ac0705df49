/*
 * Runs the main screen, where four bottom buttons and four text tabs each pick one of four
 * fragments (chat list, square, function, mine) shown in one container. A bottom-button click goes
 * through onBottomNavigationItemClick, which resizes the buttons and calls tabClick. A tab click
 * goes through tabClick, which calls back into onBottomNavigationItemClick. The guards activeItem,
 * mLastTab and lastId stop that loop and skip repeated work. onNavigationItemSelectedImpl swaps
 * fragments with one hide/show transaction. main wires all of this, starts the IM SDK, login
 * requests, an optional banner and observers, then waits in a ten-second loop while its coroutine
 * is active.
 */
package com.talrolia.social

import android.util.SparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talrolia.social.activity.chart.IMControl
import com.talrolia.social.activity.function.FunctionFragment
import com.talrolia.social.activity.home.ChatListFragment
import com.talrolia.social.activity.mine.MineFragment
import com.talrolia.social.activity.square.SquareFragment
import com.talrolia.social.business.login.LoginViewModel
import com.talrolia.social.business.user.MineViewModel
import com.talrolia.social.databinding.ActivityMainBinding
import com.talrolia.social.utils.clickIsLogin
import com.talrolia.social.utils.isLogin
import com.talrolia.social.utils.ttad.TTAdUtils
import com.tencent.imsdk.v2.V2TIMManager
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.compat.gone
import qncx.external.common.room.table.UserInfo
import qncx.external.common.utils.ticker
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

/**
 * Three fields describe the current item and agree after each full click: activeItem is an id from
 * 1 to 4, mLastTab is tabs[activeItem - 1], and lastId is activeItem - 1. Once main has run they
 * are 2, dynamicTab and 1.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {

        /**
         * Ids are 1-based, and id - 1 indexes tabs, selectedIcons and unselectedIcons and is the
         * fragment index for onNavigationItemSelectedImpl, so ID_CHART maps to tabs[0] and
         * ChatListFragment. Only ID_CHART is visible outside this class.
         */
        const val ID_CHART = 1

        private const val ID_SQUARE = 2

        private const val ID_TOOLS = 3

        private const val ID_MINE = 4
    }

    /**
     * One per activity, as the shown fragment is: it starts as ID_SQUARE, so a first click on the
     * square button returns early without any layout change.
     */
    private var activeItem = ID_SQUARE


    /**
     * Delegates.notNull throws IllegalStateException on a read before the first assignment, and
     * both fields are assigned at the top of main.
     */
    private var mMineViewModel: MineViewModel by Delegates.notNull()
    private var mLoginViewModel: LoginViewModel by Delegates.notNull()
    /**
     * Suspends for as long as its coroutine is active, since setup ends in the ticker loop. The
     * view models are assigned first because every later step reads them.
     */
    override suspend fun main() {
        // ViewModelProvider(this) scopes both models to this activity, so they survive
        // configuration changes and the same instances come back on a later call.
        mLoginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        mMineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        // Runs before the check below, which reads loginStatus from the same SDK instance.
        V2TIMManager.getInstance().initSDK(Utils.getApp(), IMControl.IM_SDK_APP_ID, null)
        // The sign request is posted only when the app counts the user as logged in but the IM SDK
        // does not; its result arrives through iMSignResult, observed further down.
        if (isLogin() && V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
            mMineViewModel.postIMSignReq()
        }
        if (isLogin()) {
            // Posted once per main call for a logged-in user; the result goes to updateUserTime.
            mMineViewModel.postUpdateUserTime()
        }
        // Each bottom button passes its own id, and the same ids reach onBottomNavigationItemClick
        // from tabClick.
        mBinding.chartBtn.setOnClickListener { onBottomNavigationItemClick(ID_CHART) }
        mBinding.squareBtn.setOnClickListener { onBottomNavigationItemClick(ID_SQUARE) }
        mBinding.toolsBtn.setOnClickListener { onBottomNavigationItemClick(ID_TOOLS) }
        // The mine button and the personal tab, which lead to the same item, are wired through
        // clickIsLogin, unlike the other three pairs.
        mBinding.mineBtn.clickIsLogin {
            onBottomNavigationItemClick(ID_MINE)
        }
        mBinding.personalTab.clickIsLogin {
            tabClick(it)
        }
        // Tabs pass themselves, and tabClick turns a tab into an id by its position in tabs.
        mBinding.homeTab.setOnClickListener { tabClick(it) }
        mBinding.dynamicTab.setOnClickListener { tabClick(it) }
        mBinding.haveTab.setOnClickListener { tabClick(it) }
        // On a fresh activity mLastTab is null, so dynamicTab is recorded as current without
        // calling tabClick and no tab color is changed here. This matches activeItem ID_SQUARE and
        // index 1, which is shown next.
        val lastTab = mLastTab
        if (lastTab == null) {
            mLastTab = mBinding.dynamicTab
        } else {
            tabClick(lastTab)
        }
        // With lastId still -1 on a fresh activity, this runs the transaction, hides any tagged
        // fragment the FragmentManager already holds and shows or adds SquareFragment.
        onNavigationItemSelectedImpl(1)
        // The banner is set up only when the stored AD_PLATFORM_TYPE string equals "TT"; otherwise
        // the banner views are not touched.
        if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
            // The close button hides the whole bannerBody, not just the ad inside bannerContainer.
            mBinding.closeBtns.setOnClickListener { mBinding.bannerBody.gone() }
            TTAdUtils.loadTTBanner(mBinding.bannerContainer, mBinding.bannerBody)
        }
        // Registered after the request above may have been posted; both overrides call super and
        // then only log.
        mMineViewModel.iMSignResult.observe(
            this,
            object : SimpleObserver<Boolean>() {
                override fun onError(resource: Resource<Boolean>) {
                    super.onError(resource)
                    LogUtils.d("IM登录失败")
                }

                override fun onSuccess(resource: Resource<Boolean>) {
                    super.onSuccess(resource)
                    LogUtils.d("IM登录成功")
                }
            })

        // Both overrides only delegate to SimpleObserver, so the update result gets whatever
        // handling SimpleObserver gives it.
        mMineViewModel.updateUserTime.observe(this, object : SimpleObserver<Any>() {
            override fun onError(resource: Resource<Any>) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<Any>) {
                super.onSuccess(resource)
            }
        })

        // Carries the results of the postQuickLogin calls made by the loop below, and is
        // registered before that loop starts.
        mLoginViewModel.getQuickLogin().observe(
            this,
            object : SimpleObserver<UserInfo>() {
                override fun onError(resource: Resource<UserInfo>) {
                    super.onError(resource)
                }

                override fun onSuccess(resource: Resource<UserInfo>) {
                    super.onSuccess(resource)
                }
            })

        // Every 10 seconds, retry the quick login while the user is not logged in
        val tickerChannel = this.ticker(TimeUnit.SECONDS.toMillis(10L))
        // Code placed after this loop runs only once the coroutine stops being active, so any
        // setup must go above it.
        while (isActive) {
            // A select with one clause just waits for the next tick, and more onReceive clauses
            // could share the same wait.
            select<Unit> {
                tickerChannel.onReceive {
                    // isLogin is read again on each tick, so once the user is logged in the loop
                    // keeps ticking but posts nothing.
                    if (!isLogin()) {
                        mLoginViewModel.postQuickLogin("", "", 1)
                    }
                }
            }
        }
    }

    /**
     * Returns at once for the current tab. Otherwise it records the tab, syncs the bottom buttons
     * through onBottomNavigationItemClick, greys all labels and highlights this one. Trace for a
     * click on homeTab while dynamicTab is current: mLastTab becomes homeTab, and
     * onBottomNavigationItemClick(1) sets activeItem to 1. Its nested tabClick(homeTab) stops at
     * the id check, it resizes the buttons and shows index 0. Back here, the call with 0 returns
     * early because lastId is already 0.
     */
    fun tabClick(view: View) {
        // Compared by id, so the nested call from onBottomNavigationItemClick for this same tab
        // ends here.
        if (mLastTab != null && mLastTab!!.id == view.id) {
            return
        }
        // mLastTab is updated before the reset.
        mLastTab = view
        // indexOf gives 0 to 3 for the four tabs, so adding 1 gives the matching id; for example,
        // haveTab at index 2 gives ID_TOOLS (3).
        onBottomNavigationItemClick(tabs.indexOf(view) + 1)
        // Resetting all four first means only the branch below leaves a tab highlighted, whichever
        // tab was highlighted before.
        resetMenuState()
        // Each branch passes the same index that tabs.indexOf gave, so the call is a no-op
        // whenever the nested onBottomNavigationItemClick has already shown that fragment.
        when (view.id) {
            R.id.homeTab -> {
                onNavigationItemSelectedImpl(0)
                mBinding.homeTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        qncx.external.common.R.color.colorPrimary
                    )
                )
                mBinding.homeTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this, R.mipmap.ic_tab_one_select),
                    null,
                    null
                )
            }
            R.id.dynamicTab -> {
                onNavigationItemSelectedImpl(1)
                mBinding.dynamicTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        qncx.external.common.R.color.colorPrimary
                    )
                )
                mBinding.dynamicTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this, R.mipmap.ic_tab_two_select),
                    null,
                    null
                )
            }
            R.id.haveTab -> {
                onNavigationItemSelectedImpl(2)
                mBinding.haveTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        qncx.external.common.R.color.colorPrimary
                    )
                )
                mBinding.haveTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this, R.mipmap.ic_tab_three_select),
                    null,
                    null
                )
            }
            R.id.personalTab -> {
                onNavigationItemSelectedImpl(3)
                mBinding.personalTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        qncx.external.common.R.color.colorPrimary
                    )
                )
                mBinding.personalTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this, R.mipmap.ic_tab_four_select),
                    null,
                    null
                )
            }
        }
    }

    /**
     * Puts every label back to color_8E8E93 and its plain icon. tabClick then repaints only the
     * chosen one, so both places must cover the same four views.
     */
    private fun resetMenuState() {
        mBinding.homeTv.setTextColor(ContextCompat.getColor(this, R.color.color_8E8E93))
        mBinding.homeTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(this, R.mipmap.ic_tab_one),
            null,
            null
        )
        mBinding.dynamicTv.setTextColor(ContextCompat.getColor(this, R.color.color_8E8E93))
        mBinding.dynamicTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(this, R.mipmap.ic_tab_two),
            null,
            null
        )
        mBinding.haveTv.setTextColor(ContextCompat.getColor(this, R.color.color_8E8E93))
        mBinding.haveTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(this, R.mipmap.ic_tab_three),
            null,
            null
        )
        mBinding.personalTv.setTextColor(ContextCompat.getColor(this, R.color.color_8E8E93))
        mBinding.personalTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(this, R.mipmap.ic_tab_four),
            null,
            null
        )
    }


    /**
     * Set by a first back press and cleared only by an ACTION_DOWN in dispatchTouchEvent. After
     * one press, a later back press with no touch in between goes to super however much time has
     * passed.
     */
    var isBack = false

    /**
     * The tab now highlighted. It is null only until main runs, and tabClick reads it by id.
     */
    private var mLastTab: View? = null

    // The text tabs in the order of the button ids (ID_CHART to ID_MINE): both tab bars show the same tab
    private val tabs get() = listOf(mBinding.homeTab, mBinding.dynamicTab, mBinding.haveTab, mBinding.personalTab)

    // The first back press only shows a hint; the next one exits
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Only an unarmed back key is consumed by returning true; the second back press and every
        // other key are left to super.onKeyUp.
        return if (KeyEvent.KEYCODE_BACK == keyCode && !isBack) {
            isBack = true
            Toast.makeText(this, "按两次退出程序", Toast.LENGTH_SHORT).show()
            true
        } else super.onKeyUp(keyCode, event)
    }

    // Any touch in between starts the two-press sequence again
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before any child view sees the touch, and the event is always passed on unchanged.
        if (ev.action == MotionEvent.ACTION_DOWN) isBack = false
        return super.dispatchTouchEvent(ev)
    }

    override val layoutId: Int
        get() = R.layout.activity_main

    // Icons of the bottom buttons when not selected
    private var unselectedIcons = intArrayOf(
        R.drawable.ic_home_tab1,
        R.drawable.ic_home_tab2,
        R.drawable.ic_home_tab1,
        R.drawable.ic_home_tab2
    )

    // Icons of the bottom buttons when selected
    private var selectedIcons = intArrayOf(
        R.drawable.ic_home_tab_1,
        R.drawable.ic_home_tab_2,
        R.drawable.ic_home_tab_1,
        R.drawable.ic_home_tab_2
    )

    // Animates the view's scale to the given values
    private fun View.zoomTo(duration: Long, scaleX: Float, scaleY: Float) {
        // animate() starts on its own, and scaling is about the view's pivot, by default its
        // center. The layout size does not change, so the icon keeps its dimen48 box.
        animate().setDuration(duration).scaleX(scaleX).scaleY(scaleY)
    }

    /**
     * The selected button gets height dimen_84, an icon bottom margin of dimen_18, scale 1.0 and
     * its icon from selectedIcons. The other three get dimen_50, dimen_1, scale 0.7 and icons from unselectedIcons. At
     * 0.7 a 48 px icon draws as 33.6 px.
     */
    fun onBottomNavigationItemClick(activeItem: Int) {
        // Clicking the item that is already active does nothing.
        if (this.activeItem == activeItem) return
        // Set before tabClick, because tabClick calls back into this method with the same id and
        // that call must stop at the check above.
        this.activeItem = activeItem
        // activeItem - 1 picks the matching tab; for example, ID_TOOLS (3) gives tabs[2], haveTab.
        // When tabClick was the caller, this inner call returns at its id check.
        tabClick(tabs[activeItem - 1])
        // getDimension returns pixels as a float, and toInt() drops the fraction, so 17.5 px
        // becomes 17.
        val dimen18 = resources.getDimension(qncx.external.common.R.dimen.dimen_18).toInt()
        val dimen1 = resources.getDimension(qncx.external.common.R.dimen.dimen_1).toInt()
        val dimen48 = resources.getDimension(qncx.external.common.R.dimen.dimen_48).toInt()
        val dimen84 = resources.getDimension(qncx.external.common.R.dimen.dimen_84).toInt()
        val dimen50 = resources.getDimension(qncx.external.common.R.dimen.dimen_50).toInt()
        // Every branch gives all four buttons new params. Width 0 with weight 1 splits the row
        // equally, and the height is dimen84 for the chosen button and dimen50 for the rest, all
        // bottom-aligned so the chosen one rises above the others. Its icon sits dimen18 above the
        // button bottom at scale 1.0, the others dimen1 at 0.7, each animated over 150 ms. Only
        // the branch's own button takes a selectedIcons entry, and each branch ends by showing
        // fragment id - 1.
        when (activeItem) {
            ID_CHART -> {
                val params = LinearLayout.LayoutParams(0, dimen84).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.chartBtn.layoutParams = params
                mBinding.chartBtn.gravity =
                    Gravity.CENTER

                val params1 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen18
                }
                mBinding.chartIcon.layoutParams = params1
                mBinding.chartIcon.zoomTo(150L, 1.0F, 1.0F)
                mBinding.chartIcon.setImageResource(selectedIcons[0])

                val params2 = LinearLayout.LayoutParams(0, dimen50).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.squareBtn.layoutParams = params2
                mBinding.squareBtn.gravity = Gravity.CENTER

                val params3 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen1
                }
                mBinding.squareIcon.layoutParams = params3
                mBinding.squareIcon.zoomTo(150L, 0.7F, 0.7F)
                mBinding.squareIcon.setImageResource(unselectedIcons[1])

                val params4 = LinearLayout.LayoutParams(0, dimen50).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.toolsBtn.layoutParams = params4
                mBinding.toolsBtn.gravity = Gravity.CENTER

                val params5 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen1
                }
                mBinding.toolsIcon.layoutParams = params5
                mBinding.toolsIcon.zoomTo(150L, 0.7F, 0.7F)
                mBinding.toolsIcon.setImageResource(unselectedIcons[2])

                val params6 = LinearLayout.LayoutParams(0, dimen50).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.mineBtn.layoutParams = params6
                mBinding.mineBtn.gravity = Gravity.CENTER

                val params7 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen1
                }
                mBinding.mineIcon.layoutParams = params7
                mBinding.mineIcon.zoomTo(150L, 0.7F, 0.7F)
                mBinding.mineIcon.setImageResource(unselectedIcons[3])

                // A no-op when the click began at a bottom button, because the nested tabClick has
                // already shown index 0 and set lastId.
                onNavigationItemSelectedImpl(0)
            }
            ID_SQUARE -> {
                val params = LinearLayout.LayoutParams(0, dimen50).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.chartBtn.layoutParams = params
                mBinding.chartBtn.gravity =
                    Gravity.CENTER

                val params1 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen1
                }
                mBinding.chartIcon.layoutParams = params1
                mBinding.chartIcon.zoomTo(150L, 0.7F, 0.7F)
                mBinding.chartIcon.setImageResource(unselectedIcons[0])

                val params2 = LinearLayout.LayoutParams(0, dimen84).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.squareBtn.layoutParams = params2
                mBinding.squareBtn.gravity = Gravity.CENTER

                val params3 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen18
                }
                mBinding.squareIcon.layoutParams = params3
                mBinding.squareIcon.zoomTo(150L, 1.0F, 1.0F)
                mBinding.squareIcon.setImageResource(selectedIcons[1])

                val params4 = LinearLayout.LayoutParams(0, dimen50).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.toolsBtn.layoutParams = params4
                mBinding.toolsBtn.gravity = Gravity.CENTER

                val params5 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen1
                }
                mBinding.toolsIcon.layoutParams = params5
                mBinding.toolsIcon.zoomTo(150L, 0.7F, 0.7F)
                mBinding.toolsIcon.setImageResource(unselectedIcons[2])

                val params6 = LinearLayout.LayoutParams(0, dimen50).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.mineBtn.layoutParams = params6
                mBinding.mineBtn.gravity = Gravity.CENTER

                val params7 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen1
                }
                mBinding.mineIcon.layoutParams = params7
                mBinding.mineIcon.zoomTo(150L, 0.7F, 0.7F)
                mBinding.mineIcon.setImageResource(unselectedIcons[3])
                onNavigationItemSelectedImpl(1)
            }
            ID_TOOLS -> {
                val params = LinearLayout.LayoutParams(0, dimen50).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.chartBtn.layoutParams = params
                mBinding.chartBtn.gravity =
                    Gravity.CENTER

                val params1 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen1
                }
                mBinding.chartIcon.layoutParams = params1
                mBinding.chartIcon.zoomTo(150L, 0.7F, 0.7F)
                mBinding.chartIcon.setImageResource(unselectedIcons[0])

                val params2 = LinearLayout.LayoutParams(0, dimen50).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.squareBtn.layoutParams = params2
                mBinding.squareBtn.gravity = Gravity.CENTER

                val params3 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen1
                }
                mBinding.squareIcon.layoutParams = params3
                mBinding.squareIcon.zoomTo(150L, 0.7F, 0.7F)
                mBinding.squareIcon.setImageResource(unselectedIcons[1])

                val params4 = LinearLayout.LayoutParams(0, dimen84).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.toolsBtn.layoutParams = params4
                mBinding.toolsBtn.gravity = Gravity.CENTER

                val params5 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen18
                }
                mBinding.toolsIcon.layoutParams = params5
                mBinding.toolsIcon.zoomTo(150L, 1.0F, 1.0F)
                mBinding.toolsIcon.setImageResource(selectedIcons[2])

                val params6 = LinearLayout.LayoutParams(0, dimen50).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.mineBtn.layoutParams = params6
                mBinding.mineBtn.gravity = Gravity.CENTER

                val params7 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen1
                }
                mBinding.mineIcon.layoutParams = params7
                mBinding.mineIcon.zoomTo(150L, 0.7F, 0.7F)
                mBinding.mineIcon.setImageResource(unselectedIcons[3])
                onNavigationItemSelectedImpl(2)
            }
            ID_MINE -> {
                val params = LinearLayout.LayoutParams(0, dimen50).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.chartBtn.layoutParams = params
                mBinding.chartBtn.gravity =
                    Gravity.CENTER

                val params1 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen1
                }
                mBinding.chartIcon.layoutParams = params1
                mBinding.chartIcon.zoomTo(150L, 0.7F, 0.7F)
                mBinding.chartIcon.setImageResource(unselectedIcons[0])

                val params2 = LinearLayout.LayoutParams(0, dimen50).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.squareBtn.layoutParams = params2
                mBinding.squareBtn.gravity = Gravity.CENTER

                val params3 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen1
                }
                mBinding.squareIcon.layoutParams = params3
                mBinding.squareIcon.zoomTo(150L, 0.7F, 0.7F)
                mBinding.squareIcon.setImageResource(unselectedIcons[1])

                val params4 = LinearLayout.LayoutParams(0, dimen50).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.toolsBtn.layoutParams = params4
                mBinding.toolsBtn.gravity = Gravity.CENTER

                val params5 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen1
                }
                mBinding.toolsIcon.layoutParams = params5
                mBinding.toolsIcon.zoomTo(150L, 0.7F, 0.7F)
                mBinding.toolsIcon.setImageResource(unselectedIcons[2])

                val params6 = LinearLayout.LayoutParams(0, dimen84).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1F
                }
                mBinding.mineBtn.layoutParams = params6
                mBinding.mineBtn.gravity = Gravity.CENTER

                val params7 = LinearLayout.LayoutParams(dimen48, dimen48).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = dimen18
                }
                mBinding.mineIcon.layoutParams = params7
                mBinding.mineIcon.zoomTo(150L, 1.0F, 1.0F)
                mBinding.mineIcon.setImageResource(selectedIcons[3])
                onNavigationItemSelectedImpl(3)
            }
            else -> return

        }
    }


    /**
     * No fragment is ever tagged "fragment:-1"; the first call hides any tagged fragment the
     * FragmentManager already holds and adds or shows its target.
     */
    private var lastId = -1

    /**
     * Cache filled by getFragmentForMenuItem, keyed 0 to 3. It is read only when the
     * FragmentManager has no fragment under the tag. After the activity is recreated, tagged
     * fragments the FragmentManager restored are found by tag, and this array fills only for tabs
     * not yet added.
     */
    private val fragments = SparseArray<Fragment>()


    /**
     * Returns the cached instance, or builds one, caches it and returns it. Indexes outside 0 to 3
     * throw IllegalStateException, which reaches the caller of onNavigationItemSelectedImpl
     * because that method passes its index through unchecked.
     */
    private fun getFragmentForMenuItem(index: Int): Fragment {
        var fragment: Fragment? = fragments[index]
        if (fragment != null) return fragment
        fragment = when (index) {
            0 -> ChatListFragment()
            1 -> SquareFragment()
            2 -> FunctionFragment()
            3 -> MineFragment()
            else -> throw java.lang.IllegalStateException("Not found fragment for item #$index")
        }
        fragments.put(index, fragment)
        return fragment
    }

    /**
     * Each fragment is added and later found under this tag, so index 2 becomes "fragment:2";
     * adding and finding must both use this function.
     */
    private fun keyOf(index: Int) = "fragment:$index"
    /**
     * lastId is the index now shown, and selectedIndex is the one to show.
     */
    fun onNavigationItemSelectedImpl(selectedIndex: Int) {
        // Selecting the index already shown does nothing, which keeps the duplicate calls from
        // tabClick and onBottomNavigationItemClick cheap.
        if (selectedIndex == this.lastId) return
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Hides by tag rather than through the cache, so fragments restored by the FragmentManager
        // are hidden too.
        for (index in 0..3) {
            val currentFragment = fragmentManager.findFragmentByTag(keyOf(index))
            if (index != selectedIndex && currentFragment != null) {
                transaction.hide(currentFragment)
            }
        }
        val targetKey = keyOf(selectedIndex)
        // A found fragment is only shown again and keeps its state. A new one is added once under
        // its tag and is later hidden, never removed, when another index is chosen.
        var targetFragment = fragmentManager.findFragmentByTag(targetKey)
        if (targetFragment != null) {
            transaction.show(targetFragment)
        } else {
            targetFragment = getFragmentForMenuItem(selectedIndex)
            transaction.add(
                R.id.fragment_container,
                targetFragment,
                targetKey
            )
        }
        // commit() schedules the transaction rather than running it now, so the tag lookups above
        // see only transactions already executed. lastId is set at once, so an immediate repeat
        // with the same index returns at the first check.
        transaction.commit()
        this.lastId = selectedIndex
    }
}
