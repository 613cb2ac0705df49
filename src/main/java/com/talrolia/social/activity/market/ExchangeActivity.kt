/*
 * Shows the user's gift pack history as a paged list with pull-to-refresh and load-more. `main`
 * gets the `TopicViewModel`, sets up the toolbar and the list adapter with an empty view, then
 * starts a refresh. Both gestures ask for a page through `postGiftInfoHistory`, and every result
 * comes back through the `giftInfoHistoryResult` observer. The shared `page` field links the two
 * sides: requests read it, and the observer uses it to choose between replacing and appending,
 * then advances it.
 */
package com.talrolia.social.activity.market

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.market.adapter.GiftHistoryAdapter
import com.talrolia.social.business.entity.GiftPackHistory
import com.talrolia.social.business.topic.TopicViewModel
import com.talrolia.social.databinding.ActivityExchangeBinding
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.network.model.Page
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

class ExchangeActivity : BaseActivity<ActivityExchangeBinding>() {
    private lateinit var mTopicViewModel: TopicViewModel
    private val mGiftHistoryAdapter by lazy { GiftHistoryAdapter() }

    override val layoutId: Int
        get() = R.layout.activity_exchange

    /**
     * Next page to request. It starts at 1, goes back to 1 on refresh, and rises only after a
     * non-empty response. For example, a refresh that returns ten items moves it to 2, so the next
     * load-more asks for page 2. An empty page leaves it unchanged, so the next load-more asks for
     * the same number again.
     */
    var page = 1

    override suspend fun main() {
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)

        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)
        mBinding.recyclerList.layoutManager =
            LinearLayoutManager(this@ExchangeActivity)
        mBinding.recyclerList.adapter = mGiftHistoryAdapter
        mGiftHistoryAdapter.isEmptyViewEnable = true
        mGiftHistoryAdapter.animationEnable = true
        mGiftHistoryAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.AlphaIn)
        mGiftHistoryAdapter.setEmptyViewLayout(this, R.layout.recycler_empty_view)

        mBinding.smartRefreshLayout.autoRefresh()
        mBinding.smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Asks for the current page without changing it; the observer increments `page`
                // once the response arrives.
                mTopicViewModel.postGiftInfoHistory(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mTopicViewModel.postGiftInfoHistory(page)
            }
        })

        mTopicViewModel.giftInfoHistoryResult.observe(this, object :
            SimpleObserver<Page<GiftPackHistory>>() {
            override fun onError(resource: Resource<Page<GiftPackHistory>>?) {
                super.onError(resource)
                // Both indicators are finished because the observer cannot tell which gesture made
                // the request.
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
            }

            override fun onSuccess(resource: Resource<Page<GiftPackHistory>>?) {
                super.onSuccess(resource)
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()

                // A null resource, data or content is treated as an empty page.
                val content = resource?.data?.content ?: arrayListOf()

                // While `page` is 1, the response answers a refresh or a first load that has not
                // yet returned items, so it replaces the list rather than extending it.
                if (page == 1) {
                    mGiftHistoryAdapter.submitList(arrayListOf())
                    mGiftHistoryAdapter.submitList(content)
                } else {
                    mGiftHistoryAdapter.addAll(content)
                    mGiftHistoryAdapter.notifyDataSetChanged()
                }

                if (content.isNotEmpty()) {
                    page++
                }
            }
        })

        // Keep consuming activity events while the scope is alive
        while (isActive) {
            events.receive()
        }
    }
}
