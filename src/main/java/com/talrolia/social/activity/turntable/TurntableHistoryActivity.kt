/*
 * Shows the user's turntable history as a paged, pull-to-refresh list and lets rows be deleted
 * after a confirmation prompt. All wiring happens in main: requests go through TurntableViewModel,
 * and two observers react to the list and delete results. The page counter is shared between the
 * refresh listeners and the list observer, which replaces or appends rows depending on it. Pending
 * deletions wait in a map until the delete result arrives, when the matching row is found and
 * removed.
 */
package com.talrolia.social.activity.turntable

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.turntable.adapter.TurntableHistoryAdapter
import com.talrolia.social.business.entity.TurntableHistoryVo
import com.talrolia.social.business.turntable.TurntableViewModel
import com.talrolia.social.databinding.ActivityTurntableHistoryBinding
import kotlinx.coroutines.isActive
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.Delegates

class TurntableHistoryActivity : BaseActivity<ActivityTurntableHistoryBinding>() {

    /**
     * Assigned at the start of main; reading it before then throws.
     */
    private var mTurntableViewModel: TurntableViewModel by Delegates.notNull()

    override val layoutId: Int
        get() = R.layout.activity_turntable_history

    /**
     * Next page to request; starts at 1 and advances only after a non-empty page arrives.
     */
    var page = 1

    val mAdapter: TurntableHistoryAdapter by lazy {
        TurntableHistoryAdapter()
    }

    /**
     * Rows awaiting a delete result from the server, keyed by their adapter position at click
     * time.
     */
    private val mPendingDeletes = mutableMapOf<Int, TurntableHistoryVo>()

    override suspend fun main() {
        mTurntableViewModel = ViewModelProvider(this).get(TurntableViewModel::class.java)
        ImmersionBar.setTitleBar(this, *arrayOf<View>(mBinding.toolbar))
        initToolbarNav(mBinding.toolbar)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyViewLayout(this, R.layout.recycler_empty_view)

        mTurntableViewModel.postTurntableHistoryList(page)
        mBinding.smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1, so the result replaces the list instead of being
                // appended.
                page = 1
                mTurntableViewModel.postTurntableHistoryList(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Reuses the current page, which has already been advanced past the last loaded
                // one.
                mTurntableViewModel.postTurntableHistoryList(page)
            }

        })
        mAdapter.addOnItemChildClickListener(R.id.deleteBtn) { adapter, _, position ->
            val item = adapter.getItem(position)
            onShowPrompt("是否删除记录信息？", true) {
                item?.let { mPendingDeletes[position] = it }
                // If the item is null, id 0 is sent and nothing is stored, so a later success
                // finds no pending entry and removes no row.
                mTurntableViewModel.postTurntableHistoryDelete(item?.id ?: 0, position)
            }
        }
        mTurntableViewModel.getTurntableHistoryListResult()
            .observe(this, object : SimpleObserver<List<TurntableHistoryVo>>() {
                override fun onSuccess(resource: Resource<List<TurntableHistoryVo>>?) {
                    super.onSuccess(resource)
                    mAdapter.isEmptyViewEnable = true
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    resource?.data?.let {
                        if (page == 1) { //第一次加载数据
                            mAdapter.submitList(it)
                        } else { //其他分页加载
                            mAdapter.addAll(it)
                        }

                        // Example: page 1 returns 10 rows, so page becomes 2; if page 2 then
                        // returns none, page stays 2 and the next load-more asks for page 2 again.
                        if(it.size > 0){
                            //page自增
                            page++
                        }

                    }
                }

                // The page counter is left unchanged, so the next load retries the same page.
                override fun onError(resource: Resource<List<TurntableHistoryVo>>?) {
                    super.onError(resource)
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                }
            })
        mTurntableViewModel.getTurntableHistoryDeleteResult()
            .observe(this, object : SimpleObserver<Int>() {
                override fun onSuccess(resource: Resource<Int>?) {
                    super.onSuccess(resource)
                    resource?.let {
                        // The result's data identifies the pending item, whose current row is removed.
                        val target = mPendingDeletes.remove(it.data) ?: return@let
                        // The row is found by the stored object rather than the stored position,
                        // since earlier removals may have shifted it.
                        val index = mAdapter.items.indexOf(target)
                        if (index >= 0) mAdapter.removeAt(index)
                    }
                }

                override fun onError(resource: Resource<Int>?) {
                    super.onError(resource)
                    resource?.throwable?.let { onShowErrorMsg(it, "服务好像出问题了~") }
                }
            })

        // Keep the activity's coroutine alive, draining its event channel
        while (isActive) {
            events.receive()
        }
    }
}
