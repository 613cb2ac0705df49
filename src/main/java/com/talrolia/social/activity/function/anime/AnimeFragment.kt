/*
 * Shows a three-column grid of images from getFilesAllName() and lets a logged-in user convert one
 * chosen picture through AnimeViewModel. Picking an image stores its path in imgPath and swaps the
 * add button for a preview. Submitting sends that path with postTokenReq. The tokenResult observer
 * drives the submit button's progress, success and error states, reloads the grid after a success
 * and shows a result dialog. initView must assign mAnimeViewModel before the click handler or the
 * observer touches it.
 */
package com.talrolia.social.activity.function.anime

import com.blankj.utilcode.util.ActivityUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.business.anime.AnimeViewModel
import com.talrolia.social.databinding.FragmentAnimeBinding
import com.talrolia.social.utils.ImageSelectUtils
import com.talrolia.social.utils.clickIsLogin
import com.talrolia.social.utils.getFilesAllName
import com.talrolia.social.utils.loadImgUrl
import kotlin.properties.Delegates
import qncx.external.common.R
import qncx.external.common.base.BaseFragment
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.widget.dialog.PromptDialog
import qncx.external.common.widget.view.TipsDialog
import androidx.lifecycle.ViewModelProvider

class AnimeFragment : BaseFragment<FragmentAnimeBinding>() {
    private val mAdapter by lazy { AnimeImgAdapter() }
    /**
     * notNull throws if this is read before initView assigns it.
     */
    var mAnimeViewModel: AnimeViewModel by Delegates.notNull()
    /**
     * Stays null until an image is picked; the success dialog sets it back to null.
     */
    private var imgPath:String? = null

    override fun getLayoutId(): Int {
        return com.talrolia.social.R.layout.fragment_anime
    }

    override suspend fun initView() {
        mAnimeViewModel = ViewModelProvider(this).get(AnimeViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.imgList.addItemDecoration(SpacesItemDecoration(2, 2))
        val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE the layout manager does not move items to fill uneven column
        // gaps.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mBinding.imgList.layoutManager = manager
        mBinding.imgList.adapter = mAdapter
        mAdapter.submitList(getFilesAllName())
        mBinding.imgSelectBtn.setOnClickListener {
            val activity = ActivityUtils.getTopActivity() as FragmentActivity
            // The lambda parameter hides the field of the same name, so the field is written
            // through this@AnimeFragment below.
            ImageSelectUtils.animeAlbumCamera(activity) { imgPath ->
                mBinding.imgNiame.loadImgUrl(imgPath)
                mBinding.imgNiame.visibility = View.VISIBLE
                mBinding.addBtn.visibility = View.GONE
                this@AnimeFragment.imgPath = imgPath
            }
        }
        mBinding.submitBtn.clickIsLogin {
            if (imgPath.isNullOrEmpty()){
                // No request is sent on this path, so no observer callback will change the button;
                // it is reset here instead.
                mBinding.submitBtn.reset()
                TipsDialog.Builder(mContext)
                    .setIcon(R.drawable.tips_warning_ic)
                    .setMessage("请选择转化的图片")
                    .show()
                return@clickIsLogin
            }
            mAnimeViewModel.postTokenReq(imgPath.toString())
        }

        // The observer is bound to the fragment's lifecycle and reports each loading, success or
        // error state of the request.
        mAnimeViewModel.tokenResult.observe(this,object : SimpleObserver<String?>(){
            override fun onSuccess(resource: Resource<String?>) {
                super.onSuccess(resource)
                mBinding.submitBtn.showSucceed(1500)
                // Reading the file list again lets the newly saved result show up in the grid.
                mAdapter.submitList(getFilesAllName())
                PromptDialog()
                    .setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                        override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                            view.setMsgText("转化成功，图片已保存至相册")
                            // Clearing the path means a further submit needs a fresh image
                            // selection.
                            imgPath = null
                        }
                    }).onShow(childFragmentManager.beginTransaction())

            }

            override fun onLoading(resource: Resource<String?>) {
                super.onLoading(resource)
                mBinding.submitBtn.showProgress()
            }

            override fun onError(resource: Resource<String?>) {
                super.onError(resource)
                // imgPath is kept on failure, so pressing submit again retries the same image.
                mBinding.submitBtn.showError(1500)
                PromptDialog()
                    .setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                        override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                            view.setMsgText("转化失败")
                        }
                    }).onShow(childFragmentManager.beginTransaction())
            }

        })
    }

}
