/*
 * Shows a game ranking list whose three tabs each ask the view model for a different rank type and
 * push the returned list into the adapter. Tapping a row opens game details. Tapping a row's
 * action button shows a warning dialog when GlobalMonitor already has an entry for that game;
 * otherwise it stores the game in gameVo and calls startDownload. startDownload either launches an
 * installed app, or flies the game logo along a curve to the download center button and registers
 * a download task with this fragment as its listener. When the listener reports a new task, the
 * fragment posts a download count for the game held in gameVo.
 */
package com.talrolia.social.activity.market

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.liulishuo.okdownload.DownloadTask
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.market.adapter.RankingAdapter
import com.talrolia.social.activity.market.download.DownloadCenterActivity
import com.talrolia.social.activity.market.download.GlobalMonitor
import com.talrolia.social.activity.market.download.TalroliaDownloadListener
import com.talrolia.social.activity.search.SearchActivity
import com.talrolia.social.business.download.DownLoadViewModel
import com.talrolia.social.business.entity.DownloadMonitor
import com.talrolia.social.business.entity.GameInfoVo
import com.talrolia.social.databinding.FragmentRankBinding
import com.talrolia.social.utils.loadImgUrl
import kotlin.properties.Delegates
import qncx.external.common.base.BaseFragment
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.utils.getIntent
import qncx.external.common.widget.view.TipsDialog

class RankFragment : BaseFragment<FragmentRankBinding>(), TalroliaDownloadListener {

    /**
     * Receives each rank list from the gameRank observer and supplies the items read by both click
     * handlers.
     */
    private var mAdapter = RankingAdapter()
    /**
     * Assigned at the start of initView; any read before that throws IllegalStateException,
     * including the one in newTask.
     */
    private var gameModel: DownLoadViewModel by Delegates.notNull()
    /**
     * Reused on every animation frame as the x and y output of getPosTan, so no array is allocated
     * per frame.
     */
    private val mCurrentPosition = FloatArray(2)
    /**
     * Holds the measure of the most recent flight; the update listener reads its own local
     * pathMeasure, not this field.
     */
    private var mPathMeasure: PathMeasure? = null

    /**
     * 游戏信息设为全局
     */
    var gameVo: GameInfoVo? = null

    override suspend fun initView() {
        // Must run before the tab listeners, the initial request and the observers below, all of
        // which use gameModel.
        gameModel = ViewModelProvider(this).get(DownLoadViewModel::class.java)

        mBinding.run {
            ImmersionBar.setTitleBar(this@RankFragment, toolbar)

            rankingRv.layoutManager = LinearLayoutManager(mContext)
            rankingRv.adapter = mAdapter

            searchBtn.setOnClickListener {
                SearchActivity.start(mContext)
            }
            downloadCenterBtn.setOnClickListener {
                startActivity(getIntent(DownloadCenterActivity::class))
            }
            // Each tab restyles all three tabs first, then requests its rank type: tab 1 asks for
            // "download", tab 2 for "rise", tab 3 for "newGame".
            downTab.setOnClickListener {
                tabSelect(1)
                gameModel.postGameRank("download")
            }
            hotTab.setOnClickListener {
                tabSelect(2)
                gameModel.postGameRank("rise")
            }
            newTab.setOnClickListener {
                tabSelect(3)
                gameModel.postGameRank("newGame")
            }
        }

        // The first load requests the "download" rank without calling tabSelect, so the tabs keep
        // the styling they have in the layout.
        gameModel.postGameRank("download")
        gameModel.run {
            gameRank.observe(this@RankFragment, object : SimpleObserver<List<GameInfoVo?>?>() {
                override fun onError(resource: Resource<List<GameInfoVo?>?>?) {
                    super.onError(resource)
                }

                override fun onSuccess(resource: Resource<List<GameInfoVo?>?>?) {
                    super.onSuccess(resource)
                    // Null data leaves the current list untouched; a non-null list is cast to a
                    // list of non-null items before it is submitted.
                    resource?.data?.let { mAdapter.submitList(it as List<GameInfoVo>?) }
                }
            })

            // Results of the count request are only passed to the base observer; nothing in this
            // fragment reacts to them.
            downGameCount.observe(this@RankFragment, object : SimpleObserver<Any>() {
                override fun onError(resource: Resource<Any>?) {
                    super.onError(resource)
                }

                override fun onSuccess(resource: Resource<Any>?) {
                    super.onSuccess(resource)
                }
            })

        }
        mAdapter.run {
            // The clicked item is cast to GameInfoVo and handed to the details screen.
            setOnItemClickListener { adapter, _, position ->
                GameDetailsActivity.start(mContext, adapter.getItem(position) as GameInfoVo)

            }
            // Only clicks on the action button reach the download check below.
            addOnItemChildClickListener(R.id.actionBtn) { _, view, position ->
                if (view.id == R.id.actionBtn) {
                    // vo may be null, and the match below then compares each gameId with null; e!!
                    // requires every taskList entry to be non-null.
                    val vo = mAdapter.getItem(position)
                    /**
                     * 游戏是否在下载中
                     */
                    val result = GlobalMonitor.taskList.stream()
                        .filter { e: DownloadMonitor? -> e!!.gameId == vo?.id }
                        .findFirst().orElse(null)
                    // No monitor entry with the same gameId means the game is not queued, so a
                    // download starts; otherwise only the dialog is shown.
                    if (result == null) {
                        /**
                         * 设置游戏全局信息
                         */
                        gameVo = vo
                        // The game is kept in the field because newTask, called back later, reads
                        // gameVo to post the count.
                        gameVo?.let { startDownload(it,view) }
                    } else {
                        /**
                         * 游戏正在下载中
                         */
                        TipsDialog.Builder(mContext)
                            .setIcon(qncx.external.common.R.drawable.tips_warning_ic)
                            .setMessage("已在下载列表")
                            .show()
                    }
                }
            }

        }

    }

    fun startDownload(gameVo: GameInfoVo,view: View) {
        // 已安装则直接打开游戏
        if (AppUtils.isAppInstalled(gameVo.packageName)) {
            // An installed app is just launched: no toast, no animation and no download task.
            AppUtils.launchApp(gameVo.packageName)
        } else {
            // Uses the application context from Utils, so the toast does not depend on this
            // fragment's context.
            Toast.makeText(Utils.getApp(), "开始下载", Toast.LENGTH_LONG).show()
            /**
             * 增加动画
             */
            flyLogoToDownloadCenter(gameVo, view)
            /**
             * 添加下载任务
             */
            GlobalMonitor.addDownloadTask(mContext, gameVo, this)
        }

    }

    fun flyLogoToDownloadCenter(vo: GameInfoVo?, view: View) {
        // A fresh 80 by 80 pixel ImageView is added for each flight and removed again in
        // onAnimationEnd.
        val logo = ImageView(mContext)
        logo.loadImgUrl(vo?.logoUrl)
        val params = ConstraintLayout.LayoutParams(80, 80)
        mBinding.layout.addView(logo, params)
        val layoutLoc = IntArray(2)
        // Subtracting the layout's window position turns window coordinates into coordinates
        // inside the layout, which is where the logo's translation applies.
        mBinding.layout.getLocationInWindow(layoutLoc)
        val startLoc = IntArray(2)
        val endLoc = IntArray(2)
        var startX = 0
        var startY = 0
        var endX = 0
        var endY = 0.0f
        view.run {
            getLocationInWindow(startLoc)
            // The start is the centre of the tapped button; for example, a button at window x 600
            // and width 100, in a layout at x 0, gives startX 650.
            startX = startLoc[0] - layoutLoc[0] + this.width / 2
            startY = startLoc[1] - layoutLoc[1] + this.height / 2
        }

        mBinding.downloadCenterBtn.getLocationInWindow(endLoc)
        // The end lies one fifth of the way across the download center button, at its top edge.
        endX = endLoc[0] - layoutLoc[0] + mBinding.downloadCenterBtn.width / 5
        endY = (endLoc[1] - layoutLoc[1]).toFloat()
        //二阶贝塞尔路线
        val path = Path()
        // The quadratic control point sits at the horizontal midpoint and at the start height; for
        // a start of (650, 900) and an end of (120, 40) it is (385, 900), so the logo leaves level
        // and then bends towards the end.
        path.moveTo(startX.toFloat(), startY.toFloat())
        //终点控制点不要改变
        path.quadTo(((startX + endX) / 2).toFloat(), startY.toFloat(), endX.toFloat(), endY)

        val pathMeasure = PathMeasure(path, false)
        mPathMeasure = pathMeasure

        // Animates the distance travelled along the path, from 0 to its full length. The linear
        // interpolator over 1000 ms keeps the speed constant.
        val valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)
        valueAnimator.duration = 1000
        valueAnimator.interpolator = LinearInterpolator()
        // 沿路径移动图标
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            // Turns the current distance into a point on the path; the logo's top-left corner
            // follows that point.
            pathMeasure.getPosTan(value, mCurrentPosition, null)
            logo.translationX = mCurrentPosition[0]
            logo.translationY = mCurrentPosition[1]
        }

        // The listener is added right after start, but it still gets onAnimationEnd, because
        // frames run later on the main thread.
        valueAnimator.start()
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // Removing the logo at the end keeps the layout from filling up with finished
                // logos.
                mBinding.layout.removeView(logo)
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rank
    }
    /**
     * 通知下载过程结束
     */
    override fun taskEnd(task: DownloadTask) {
    }
    /**
     * 通知任务已经添加到下载队列
     */
    override fun newTask(task: DownloadTask) {
        // Posts the count for the game last stored by a tap, or for id 0 when gameVo is null.
        gameModel.postDownGameCount(gameVo?.id ?: 0)
    }

    /**
     * 更新下载进度
     */
    override fun progress(task: DownloadTask, percent: Long) {
    }

    /**
     * 任务状态更改时触发
     */
    override fun downStatus(task: DownloadTask, status: String) {
    }

    /**
     * Resets all three tabs to a grey background and grey text, then highlights tab 1, 2 or 3; any
     * other number leaves every tab unselected.
     */
    fun tabSelect(num:Int){
        // A tab with no shapeBuilder skips the background change but still gets the text colour
        // change below.
        mBinding.downTab.shapeBuilder?.run {
            setShapeSolidColor(
                ContextCompat.getColor(mContext,
                    R.color.color_f8f8f8
                ))
        }?.into(mBinding.downTab)
        mBinding.hotTab.shapeBuilder?.run {
            setShapeSolidColor(
                ContextCompat.getColor(mContext,
                    R.color.color_f8f8f8
                ))
        }?.into(mBinding.hotTab)
        mBinding.newTab.shapeBuilder?.run {
            setShapeSolidColor(
                ContextCompat.getColor(mContext,
                    R.color.color_f8f8f8
                ))
        }?.into(mBinding.newTab)
        mBinding.downTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_B1B1B1))
        mBinding.hotTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_B1B1B1))
        mBinding.newTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_B1B1B1))
        when(num){
            1->{
                mBinding.downTab.shapeBuilder?.run {
                    setShapeSolidColor(
                        ContextCompat.getColor(mContext,
                            R.color.color_E4F5FC
                        ))
                }?.into(mBinding.downTab)
                mBinding.downTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_3397E6))
            }
            2->{
                mBinding.hotTab.shapeBuilder?.run {
                    setShapeSolidColor(
                        ContextCompat.getColor(mContext,
                            R.color.color_E4F5FC
                        ))
                }?.into(mBinding.hotTab)
                mBinding.hotTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_3397E6))
            }
            3->{
                mBinding.newTab.shapeBuilder?.run {
                    setShapeSolidColor(
                        ContextCompat.getColor(mContext,
                            R.color.color_E4F5FC
                        ))
                }?.into(mBinding.newTab)
                mBinding.newTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_3397E6))
            }
        }
    }
}
