package com.talrolia.social.activity.market

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.market.adapter.GiftPackAdapter
import com.talrolia.social.activity.market.download.DownloadCenterActivity
import com.talrolia.social.activity.search.SearchActivity
import com.talrolia.social.business.download.DownLoadViewModel
import com.talrolia.social.databinding.FragmentGiftPackBinding
import com.talrolia.social.utils.downAdmin

import kotlin.properties.Delegates

import qncx.external.common.base.BaseFragment
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.utils.getIntent

class GiftPackFragment: BaseFragment<FragmentGiftPackBinding>() {



  private var mAdapter: GiftPackAdapter = GiftPackAdapter()

  private var mDownLoadViewModel: DownLoadViewModel by Delegates.notNull()

  override fun getLayoutId(): Int {
    return R.layout.fragment_gift_pack
  }

  var page = 1

  override suspend fun initView() {
    mDownLoadViewModel = vb.b_2(this).a(DownLoadViewModel::class.java)
    //初始化沉浸状态栏
    ImmersionBar.setTitleBar(this, mBinding.toolbar)
    mBinding.giftRv.layoutManager = LinearLayoutManager(mContext)
    mBinding.giftRv.adapter = mAdapter
    downAdmin(mBinding.downloadCenterBtn )

    mDownLoadViewModel.postPackList(page)
    mBinding.searchBtn.setOnClickListener {
      SearchActivity.start(mContext)
    }
    mBinding.downloadCenterBtn.setOnClickListener {
      startActivity(getIntent(DownloadCenterActivity::class))
    }

    mDownLoadViewModel.packList.observe(
      this,
      object: SimpleObserver<List<GiftResult>?>() {
        override fun onSuccess(resource: Resource<List<GiftResult>?>?) {
          super.onSuccess(resource)
          // A null resource or null data leaves both the list and page unchanged.
          if (resource != null && resource.data != null) {
            val data: List<GiftResult> = resource.data as List<GiftResult>
            // A page 1 result, from the first load or a refresh, replaces the shown list. Any
            // later page is appended to it.
            if (page == 1) {
              mAdapter.submitList(mutableListOf());
              mAdapter.submitList(data);
            } else {
              mAdapter.addAll(data);
              mAdapter.notifyDataSetChanged();
            }
            // The page only advances when a response has items, so after an empty page the next
            // load-more asks for that same page again. For example, after page 1 returns items,
            // page becomes 2.
            if (data.isNotEmpty()) page++
            page = page
            mBinding.smartRefreshLayout.l()
            mBinding.smartRefreshLayout.j()
          }
        }
      })
    mBinding.smartRefreshLayout.j0 = object : h7.c_2() {
      override fun onLoadMore(refreshLayout: d7.d_2) {
        super.onLoadMore(refreshLayout)
        // page already points one past the last page that returned items, so it is requested as
        // is.
        mDownLoadViewModel.postPackList(page);
      }

      override fun onRefresh(refreshLayout: d7.d_2) {
        // Resetting to 1 here makes the observer replace the list instead of appending to it.
        page = 1;
        mDownLoadViewModel.postPackList(page);

      }
    }

  }

}
