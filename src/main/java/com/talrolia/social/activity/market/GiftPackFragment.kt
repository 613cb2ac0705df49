/*
 * Shows gift packs as a paged list, loading each page through DownLoadViewModel.postPackList and
 * showing results from its packList LiveData. The page field links the refresh and load-more
 * listeners, which send requests, with the observer, which handles the results. A refresh resets
 * page to 1, and the observer uses that value to choose between replacing and appending.
 */
package com.talrolia.social.activity.market

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.market.adapter.GiftPackAdapter
import com.talrolia.social.activity.market.download.DownloadCenterActivity
import com.talrolia.social.activity.search.SearchActivity
import com.talrolia.social.business.download.DownLoadViewModel
import com.talrolia.social.business.entity.PackType
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.talrolia.social.databinding.FragmentGiftPackBinding
import com.talrolia.social.utils.downAdmin

import kotlin.properties.Delegates

import qncx.external.common.base.BaseFragment
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.utils.getIntent

class GiftPackFragment: BaseFragment<FragmentGiftPackBinding>() {



  private var mAdapter: GiftPackAdapter = GiftPackAdapter()

  /**
   * Reading this before initView assigns it throws, so setup must happen there first.
   */
  private var mDownLoadViewModel: DownLoadViewModel by Delegates.notNull()

  override fun getLayoutId(): Int {
    return R.layout.fragment_gift_pack
  }

  /**
   * Next page to request, where 1 means the list is being rebuilt from scratch.
   */
  var page = 1

  override suspend fun initView() {
    mDownLoadViewModel = ViewModelProvider(this).get(DownLoadViewModel::class.java)
    //初始化沉浸状态栏
    ImmersionBar.setTitleBar(this, mBinding.toolbar)
    mBinding.giftRv.layoutManager = LinearLayoutManager(mContext)
    mBinding.giftRv.adapter = mAdapter
    downAdmin(mBinding.downloadCenterBtn )

    // The first request is sent before observe is registered, but LiveData delivers its latest
    // value to the observer once it is active.
    mDownLoadViewModel.postPackList(page)
    mBinding.searchBtn.setOnClickListener {
      SearchActivity.start(mContext)
    }
    mBinding.downloadCenterBtn.setOnClickListener {
      startActivity(getIntent(DownloadCenterActivity::class))
    }

    mDownLoadViewModel.packList.observe(
      this,
      object: SimpleObserver<List<PackType>?>() {
        override fun onError(resource: Resource<List<PackType>?>?) {
          super.onError(resource)
          // The page is not advanced, so a later load-more asks for the same page again.
          mBinding.smartRefreshLayout.finishRefresh()
          mBinding.smartRefreshLayout.finishLoadMore()
        }

        override fun onSuccess(resource: Resource<List<PackType>?>?) {
          super.onSuccess(resource)
          if (resource != null && resource.data != null) {
            val data: List<PackType> = resource.data as List<PackType>
            // This reads page before the increment below, e.g. page 2 returning 10 items appends
            // them and page then becomes 3.
            if (page == 1) {
              mAdapter.submitList(mutableListOf());
              mAdapter.submitList(data);
            } else {
              mAdapter.addAll(data);
              mAdapter.notifyDataSetChanged();
            }
            // An empty page leaves page unchanged, so further load-mores repeat the same request.
            if (data.isNotEmpty()) page++
          }
          // Both indicators are closed because this handler does not know which gesture started
          // the request.
          mBinding.smartRefreshLayout.finishRefresh()
          mBinding.smartRefreshLayout.finishLoadMore()
        }
      })
    mBinding.smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
      override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        mDownLoadViewModel.postPackList(page);
      }

      override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1;
        mDownLoadViewModel.postPackList(page);

      }
    })

  }

}
