/*
 * Hosts four fragment pages in a ViewPager2 and drives them from a custom bottom bar of four tab
 * buttons. main() builds the pages, wires each button to onBottomNavigationItemClick, loads TT ads
 * when the stored platform type asks for it, and then loops reacting to BaseActivity events.
 * Swiping is disabled, so after startup only onBottomNavigationItemClick changes the shown page.
 * It also restyles all four tabs so the active one stands taller at full scale. isBack is shared
 * by onKeyUp and dispatchTouchEvent, so a back press reaches the default handling only when it is
 * repeated with no touch in between.
 */
package com.talrolia.social.activity.market

import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.talrolia.social.activity.mine.MineFragment
import com.talrolia.social.databinding.ActivityMarketBinding
import com.talrolia.social.utils.clickIsLogin
import com.talrolia.social.utils.goToStartActivity
import com.talrolia.social.utils.ttad.TTAdUtils

import common.CommonUtils.scaleView

import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

import qncx.external.common.R
import qncx.external.common.base.BaseActivity
import qncx.external.common.widget.tabLayout.ViewPager2Adapter


class MarketActivity : BaseActivity<ActivityMarketBinding>() {
    /**
     * Indexed by tab position 0..3, which is the tab ID minus one. In each branch of
     * onBottomNavigationItemClick, only the three inactive tabs read from it.
     */
    private val unselectedIcons = intArrayOf(
        com.talrolia.social.R.drawable.ic_home_tab1, com.talrolia.social.R.drawable.ic_home_tab2, com.talrolia.social.R.drawable.ic_home_tab1,
        com.talrolia.social.R.drawable.ic_home_tab2
    )
    /**
     * Same indexing as unselectedIcons. Each branch reads only the entry for its active tab; for
     * example, ID_GIFT (3) reads selectedIcons[2].
     */
    private val selectedIcons = intArrayOf(
        com.talrolia.social.R.drawable.ic_home_tab_1, com.talrolia.social.R.drawable.ic_home_tab_2, com.talrolia.social.R.drawable.ic_home_tab_1,
        com.talrolia.social.R.drawable.ic_home_tab_2
    )

    /**
     * Resource id handed to BaseActivity; mBinding is typed by the generic ActivityMarketBinding
     * parameter.
     */
    override val layoutId: Int
        get() = com.talrolia.social.R.layout.activity_market

    /**
     * Setup runs once. After that, the while loop keeps this suspend function from returning until
     * its scope stops being active.
     */
    override suspend fun main() {
        // The order must match the page indices used in onBottomNavigationItemClick: 0 market, 1
        // rank, 2 gift packs, 3 mine.
        val list: ArrayList<Fragment> = arrayListOf(
            MarketFragment(), RankFragment(), GiftPackFragment(),
            MineFragment()
        )
        with(mBinding) {
            // With swiping off, the pager cannot move on its own, so the page always matches
            // activeItem, which only onBottomNavigationItemClick updates.
            mainPage.isUserInputEnabled = false
            // The adapter receives the list in order, so list position equals page index.
            mainPage.adapter = ViewPager2Adapter(supportFragmentManager, lifecycle, list)
            // Shows page 0 without a scroll animation, which agrees with activeItem starting at
            // ID_MARKET.
            mainPage.setCurrentItem(0, false)
            chartBtn.setOnClickListener { onBottomNavigationItemClick(ID_MARKET) }
            squareBtn.setOnClickListener { onBottomNavigationItemClick(ID_RANK) }
            toolsBtn.setOnClickListener { onBottomNavigationItemClick(ID_GIFT) }
            // This tab goes through clickIsLogin instead of setOnClickListener. Whatever that
            // helper does before running the lambda applies to the mine tab alone.
            mineBtn.clickIsLogin { onBottomNavigationItemClick(ID_MINE) }
            // Ads load only when the stored AD_PLATFORM_TYPE is exactly "TT". A missing key or any
            // other value skips both calls.
            if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
                // The banner is loaded into bannerContainer and bannerBody before loadTTChain is
                // called.
                TTAdUtils.loadTTBanner(bannerContainer, bannerBody)
                TTAdUtils.loadTTChain()
            }
        }

        // Handle activity events until the scope is cancelled
        while (isActive) {
            // Each pass waits for a single event clause, and the while condition is checked again
            // after every event.
            select<Unit> {
                events.onReceive {
                    when (it) {
                        // Passes on this activity's own launching intent. The else branch ignores
                        // every other event type.
                        BaseActivity.Event.StartActivity -> goToStartActivity(intent, this@MarketActivity)
                        else -> {}
                    }
                }
            }
        }
    }

    // 按两次返回按钮退出程序
    var isBack = false
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // After the first back press shows the toast, the next back press reaches super unless a
        // touch came in between.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isBack) {
            // Armed here; only an ACTION_DOWN in dispatchTouchEvent clears it.
            isBack = true
            Toast.makeText(this, "按两次退出程序", Toast.LENGTH_SHORT).show()
            // Returning true consumes this back release, so super never handles the first press.
            return true
        }
        // Non-back keys always reach here, and so does a back press while isBack is true. Nothing
        // resets isBack on this path.
        return super.onKeyUp(keyCode, event)
    }

    // Any touch in between starts the two-press sequence again
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN resets the flag, so one tap clears it once, however many move events
        // follow.
        if (ev.action == MotionEvent.ACTION_DOWN) isBack = false
        // Always forwarded, so touches still reach the views normally.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * IDs run 1..4 while page and icon indices run 0..3. Each branch maps ID n to page n - 1; for
     * example, ID_MINE (4) shows page 3.
     */
    companion object {
        // 点击，tab1、tab2、tab3、tab4
        private const val ID_MARKET = 1
        private const val ID_RANK = 2
        private const val ID_GIFT = 3
        private const val ID_MINE = 4
    }

    /**
     * One per activity, as the shown page is: it starts as ID_MARKET, the page shown first.
     */
    private var activeItem = ID_MARKET

    /**
     * Public and takes any Int. A value outside 1..4 is still stored in activeItem, but it matches
     * no branch, so nothing on screen changes.
     */
    fun onBottomNavigationItemClick(activeItem: Int) {
        // It starts at ID_MARKET, so the first tap on the chart button returns here and the layout
        // stays as the XML defines it. Tapping the tab that is already active does nothing.
        if (this.activeItem == activeItem) return
        // Stored before the layout work, so a repeated tap on the same tab returns early at the
        // guard above.
        this.activeItem = activeItem
        // getDimension returns pixels as a Float and toInt() truncates. For example, 47.75 px
        // becomes 47.
        val d18: Int = resources.getDimension(R.dimen.dimen_18).toInt()
        val d1: Int = resources.getDimension(R.dimen.dimen_1).toInt()
        val d48: Int = resources.getDimension(R.dimen.dimen_48).toInt()
        val d84: Int = resources.getDimension(R.dimen.dimen_84).toInt()
        val d50: Int = resources.getDimension(R.dimen.dimen_50).toInt()
        with(mBinding) {
            // Each branch sets all four tabs. The active tab gets height d84, icon bottom margin
            // d18, scale 1f and an image from selectedIcons. The other three get d50, d1, 0.7f and an image
            // from unselectedIcons. When adding a tab, update every branch.
            when (activeItem) {
                ID_MARKET -> {
                    // A zero width with weight 1f shares the bar's width equally among the four
                    // buttons. Bottom gravity keeps every button on the bar's bottom edge, so the
                    // taller d84 button extends upward.
                    chartBtn.layoutParams = LinearLayout.LayoutParams(0, d84).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }
                    // In every branch, only chartBtn has its own gravity set; the other three
                    // buttons keep whatever the layout gives them.
                    chartBtn.gravity = Gravity.CENTER

                    // Every icon gets a new d48 by d48 params object each time. Only bottomMargin
                    // differs: d18 for the active icon and d1 for the rest.
                    chartIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d18
                    }
                    // The active icon is called with 1f and 150; each inactive icon is called with
                    // 0.7f and the same 150.
                    scaleView(chartIcon, 150, 1f, 1f)
                    chartIcon.setImageResource(selectedIcons[0])

                    squareBtn.layoutParams = LinearLayout.LayoutParams(0, d50).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }

                    squareIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d1
                    }
                    scaleView(squareIcon, 150, 0.7f, 0.7f)
                    squareIcon.setImageResource(unselectedIcons[1])

                    toolsBtn.layoutParams = LinearLayout.LayoutParams(0, d50).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }

                    toolsIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d1
                    }

                    scaleView(toolsIcon, 150, 0.7f, 0.7f)
                    toolsIcon.setImageResource(unselectedIcons[2])

                    mineBtn.layoutParams = LinearLayout.LayoutParams(0, d50).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }

                    mineIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d1
                    }
                    scaleView(mineIcon, 150, 0.7f, 0.7f)
                    mineIcon.setImageResource(unselectedIcons[3])
                    // The page switches last, after all four tabs are restyled, and false skips
                    // the scroll animation.
                    mainPage.setCurrentItem(0, false)
                }

                // Same layout as ID_MARKET, except that squareBtn now takes d84, d18, scale 1f and
                // selectedIcons[1], and the page becomes 1.
                ID_RANK -> {
                    chartBtn.layoutParams = LinearLayout.LayoutParams(0, d50).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }
                    chartBtn.gravity = Gravity.CENTER

                    chartIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d1
                    }
                    scaleView(chartIcon, 150, 0.7f, 0.7f)
                    chartIcon.setImageResource(unselectedIcons[0])

                    // The tall height moves here, while chartBtn above drops back to d50.
                    squareBtn.layoutParams = LinearLayout.LayoutParams(0, d84).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }

                    squareIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d18
                    }
                    scaleView(squareIcon, 150, 1f, 1f)
                    squareIcon.setImageResource(selectedIcons[1])

                    toolsBtn.layoutParams = LinearLayout.LayoutParams(0, d50).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }

                    toolsIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d1
                    }
                    scaleView(toolsIcon, 150, 0.7f, 0.7f)
                    toolsIcon.setImageResource(unselectedIcons[2])

                    mineBtn.layoutParams = LinearLayout.LayoutParams(0, d50).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }

                    mineIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d1
                    }
                    scaleView(mineIcon, 150, 0.7f, 0.7f)
                    mineIcon.setImageResource(unselectedIcons[3])
                    mainPage.setCurrentItem(1, false)
                }

                // The gift tab is active: toolsBtn takes the selected style and page 2 is shown.
                ID_GIFT -> {
                    chartBtn.layoutParams = LinearLayout.LayoutParams(0, d50).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }
                    chartBtn.gravity = Gravity.CENTER

                    chartIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d1
                    }
                    scaleView(chartIcon, 150, 0.7f, 0.7f)
                    chartIcon.setImageResource(unselectedIcons[0])

                    squareBtn.layoutParams = LinearLayout.LayoutParams(0, d50).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }

                    squareIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d1
                    }
                    scaleView(squareIcon, 150, 0.7f, 0.7f)
                    squareIcon.setImageResource(unselectedIcons[1])

                    // Only toolsBtn gets d84 in this branch; the other three buttons are given
                    // d50.
                    toolsBtn.layoutParams = LinearLayout.LayoutParams(0, d84).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }

                    toolsIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d18
                    }
                    scaleView(toolsIcon, 150, 1f, 1f)
                    toolsIcon.setImageResource(selectedIcons[2])

                    mineBtn.layoutParams = LinearLayout.LayoutParams(0, d50).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }

                    mineIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d1
                    }
                    scaleView(mineIcon, 150, 0.7f, 0.7f)
                    mineIcon.setImageResource(unselectedIcons[3])
                    mainPage.setCurrentItem(2, false)
                }

                // Reached only through the clickIsLogin lambda on mineBtn, or by a direct call
                // with ID_MINE.
                ID_MINE -> {
                    chartBtn.layoutParams = LinearLayout.LayoutParams(0, d50).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }
                    chartBtn.gravity = Gravity.CENTER

                    chartIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d1
                    }
                    scaleView(chartIcon, 150, 0.7f, 0.7f)
                    chartIcon.setImageResource(unselectedIcons[0])

                    squareBtn.layoutParams = LinearLayout.LayoutParams(0, d50).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }

                    squareIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d1
                    }
                    scaleView(squareIcon, 150, 0.7f, 0.7f)
                    squareIcon.setImageResource(unselectedIcons[1])

                    toolsBtn.layoutParams = LinearLayout.LayoutParams(0, d50).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }

                    toolsIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d1
                    }
                    scaleView(toolsIcon, 150, 0.7f, 0.7f)
                    toolsIcon.setImageResource(unselectedIcons[2])

                    // The mine tab gets the tall height and selectedIcons[3], and page 3 is shown
                    // below.
                    mineBtn.layoutParams = LinearLayout.LayoutParams(0, d84).apply {
                        gravity = Gravity.BOTTOM
                        weight = 1f
                    }

                    mineIcon.layoutParams = LinearLayout.LayoutParams(d48, d48).apply {
                        gravity = Gravity.BOTTOM
                        bottomMargin = d18
                    }
                    scaleView(mineIcon, 150, 1f, 1f)
                    mineIcon.setImageResource(selectedIcons[3])
                    mainPage.setCurrentItem(3, false)
                }
            }
        }
    }
}
