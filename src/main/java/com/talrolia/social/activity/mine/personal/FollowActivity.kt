/*
 * Shows two FollowFragment pages under a two-tab TabLayout and opens on the page given by the
 * "BUSINESS_PAGE" extra. Both the first selection and every later tab change go through
 * onNavigationItemSelectedImpl. That method hides the fragment tagged for lastId, then shows or
 * adds the fragment for the new id. New fragments are kept in a SparseArray. main sets up the
 * toolbar and the tabs, then keeps receiving events until its coroutine is cancelled.
 */
package com.talrolia.social.activity.mine.personal

import android.content.Context
import android.content.Intent
import android.util.SparseArray

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.databinding.ActivityFollowBinding

import kotlinx.coroutines.isActive

import qncx.external.common.base.BaseActivity

/**
 * 我的——>我关注的or关注我的
 */
class FollowActivity : BaseActivity<ActivityFollowBinding>() {
    /**
     * -1 matches no tab, so the first selection is never skipped, and keyOf(-1) finds no fragment
     * to hide.
     */
    private var lastId: Int = -1

    // 获取Fragment
    private fun getFragmentForMenuItem(id: Int): Fragment {
        // A SparseArray returns null for an id it has not stored, so only the first request for
        // each id creates a fragment.
        val fragment = fragments[id]
        if (fragment != null) {
            return fragment
        }
        // Only ids 0 and 1 are valid; any other id throws.
        val newFragment = when (id) {
            0 -> FollowFragment.start(0)
            1 -> FollowFragment.start(1)
            else -> throw IllegalStateException("Not found fragment for item #$id")
        }
        fragments.put(id, newFragment)
        return newFragment
    }

    private fun keyOf(id: Int): String {
        // The same tag is used to add a fragment and to find it later, for example id 1 gives
        // "fragment:1".
        return "fragment:$id"
    }

    override val layoutId = R.layout.activity_follow

    private val fragments = SparseArray<Fragment>()

    override suspend fun main() {
        // toolbar设置
        mBinding.followToolbar.let {
            ImmersionBar.setTitleBar(this, it)
            initToolbarNav(it)
        }
        // 新建tab
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("我关注的"))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("关注我的"))
        // The tab is selected before the listener is attached, so this selection does not switch
        // pages. An id with no tab gives null here, and then no tab is selected.
        mBinding.tabLayout.getTabAt(getType() ?: 0)?.select()
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onNavigationItemSelectedImpl(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // 默认选中我关注的
        onNavigationItemSelectedImpl(getType() ?: 0)

        // Keeps main suspended by draining the events channel, so the coroutine stays alive until
        // the activity's scope cancels it.
        while (isActive) {
            events.receive()
        }
    }

    fun onNavigationItemSelectedImpl(id: Int) {
        // Selecting the page that is already showing does nothing, which also keeps the same
        // fragment from being added twice.
        if (id == lastId) return
        val transaction = supportFragmentManager.beginTransaction().apply {
            // 隐藏当前主页
            val currentFragment = supportFragmentManager.findFragmentByTag(keyOf(lastId))
            if (currentFragment != null) {
                hide(currentFragment)
            }
            // 添加或切换主页
            val targetKey = keyOf(id)
            // The FragmentManager is checked by tag first, so a page already in the container is
            // shown again instead of being added again.
            val targetFragment = supportFragmentManager.findFragmentByTag(targetKey)
            if (targetFragment != null) {
                show(targetFragment)
            } else {
                add(
                    R.id.fragment_container, getFragmentForMenuItem(id), targetKey
                )
            }
        }
        // 提交
        transaction.commit()
        // lastId is set only after the commit, so the next call hides this page.
        lastId = id
    }

    companion object {
        fun start(context: Context, business: Int) {
            context.startActivity(Intent(context, FollowActivity::class.java).apply {
                putExtra("BUSINESS_PAGE", business)
            })
        }
    }

    private fun getType(): Int? {
        // A missing extra defaults to 0, so this never returns null and the "?: 0" fallbacks in
        // main never apply.
        val type = intent.getIntExtra("BUSINESS_PAGE", 0)
        return type
    }
}
