/*
 * Builds the game market screen: a looping banner of featured games, a vertical list of game
 * categories, and buttons that open the download centre and search. initView creates the adapters
 * and the DownLoadViewModel, starts the home list and banner requests, wires the views, and then
 * calls initObserve. The observers put each successful response into its adapter, so the banner
 * and the list fill in once data arrives.
 */
package com.talrolia.social.activity.market

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.market.adapter.HeadBannerAdapter
import com.talrolia.social.activity.market.adapter.MarketAdapter
import com.talrolia.social.activity.market.download.DownloadCenterActivity
import com.talrolia.social.activity.search.SearchActivity
import com.talrolia.social.business.download.DownLoadViewModel
import com.talrolia.social.business.entity.GameBannerVo
import com.talrolia.social.business.entity.GameType
import com.talrolia.social.databinding.FragmentMarketBinding
import qncx.external.common.base.BaseFragment
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.network.model.Page
import qncx.external.common.utils.getIntent
import kotlin.properties.Delegates

class MarketFragment : BaseFragment<FragmentMarketBinding>() {

    /**
     * Delegates.notNull makes any read before initView assigns it throw IllegalStateException, so
     * code that uses this field must run after initView.
     */
    var mDownLoadViewModel: DownLoadViewModel by Delegates.notNull()
    private var mHeadBanner: HeadBannerAdapter? = null
    /**
     * Same rule as the view model: it is assigned in initView and must not be read earlier.
     */
    var mAdapter: MarketAdapter by Delegates.notNull()





    override fun getLayoutId(): Int {
        return R.layout.fragment_market
    }

    override suspend fun initView() {
        // Created first because typeGame and the homeGameList observer both use this adapter later
        // in initView.
        mAdapter = MarketAdapter(mBinding.layout_2)
        mDownLoadViewModel = ViewModelProvider(this).get(DownLoadViewModel::class.java)
        //沉浸式模式
        ImmersionBar.setTitleBar(this, mBinding.toolbar)

        // These requests are posted before initObserve registers observers, so their results reach
        // the screen only through observers added at the end of initView.
        mDownLoadViewModel.postHomeGameList()
        mDownLoadViewModel.postGameBanner()
        mBinding.downloadCenterBtn.setOnClickListener{
            startActivity(getIntent(DownloadCenterActivity::class))
        }

        mBinding.searchBtn.setOnClickListener{
            SearchActivity.start(mContext)
        }

        // The banner starts with an empty list and gets its items only when gameBanner succeeds.
        var mDatas:MutableList<GameBannerVo> = arrayListOf()

        mHeadBanner = HeadBannerAdapter(mDatas, 20, mBinding.layout_2)
        // A click casts the item to GameBannerVo; items with a null detailsVO do nothing.
        mBinding.banner.addBannerLifecycleObserver(this)
            .setAdapter(mHeadBanner)
            .setLoopTime(6000)
            .setBannerGalleryEffect(12, 12)
            .setOnBannerListener { obj, position ->
                (obj as GameBannerVo).detailsVO?.let {gameDetails -> GameDetailsActivity.start(mContext, gameDetails) }
            }
        mBinding.typeGame.layoutManager = LinearLayoutManager(mContext)
        mBinding.typeGame.adapter = mAdapter


        // Runs last because the callbacks touch mHeadBanner and mAdapter, which must already
        // exist.
        initObserve()

    }

    fun initObserve() {
        mDownLoadViewModel.gameBanner.observe(this, object :
            SimpleObserver<Page<GameBannerVo>>() {
            override fun onError(resource: Resource<Page<GameBannerVo>>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<Page<GameBannerVo>>?) {
                super.onSuccess(resource)
                // A null resource or null data leaves the current banner items unchanged.
                resource?.data?.let {
                    // setDatas replaces the list, and notifyDataSetChanged is then called to
                    // redraw the banner.
                    mHeadBanner?.setDatas(it.content)
                    mHeadBanner?.notifyDataSetChanged()
                }
            }
        })

        //游戏分页列表
        mDownLoadViewModel.homeGameList.observe(this, object :
            SimpleObserver<List<GameType>>() {
            override fun onError(resource: Resource<List<GameType>>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<List<GameType>>?) {
                super.onSuccess(resource)
                val gameList = resource?.data
                gameList?.let {
                    // A null payload leaves the current list untouched.
                    mAdapter.submitList(gameList)
                }

            }
        })
    }

}
