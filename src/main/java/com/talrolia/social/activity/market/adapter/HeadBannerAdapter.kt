/*
 * Fills each banner page with a game's cover, logo, name and intro, and gives its action button a
 * download flow. A click first looks the game up in GlobalMonitor's task list. If the game is not
 * there, it builds a GameInfoVo and flies a copy of the logo along a curve to the download-centre
 * button inside body. It then either launches the installed app or queues a download through
 * GlobalMonitor. The PathMeasure and position array are shared by every flight this adapter
 * starts.
 */
package com.talrolia.social.activity.market.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.talrolia.social.R
import com.talrolia.social.activity.market.download.GlobalMonitor
import com.talrolia.social.business.entity.GameBannerVo
import com.talrolia.social.business.entity.GameInfoVo
import com.talrolia.social.utils.loadImgUrl
import com.youth.banner.adapter.BannerAdapter
import qncx.external.common.widget.shapeview.shape.ShapeButton
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout
import com.blankj.utilcode.util.AppUtils

/**
 * body is the layout the flying logo is added to, and it must contain the view with id
 * download_center_btn, which is where the flight ends.
 */
class HeadBannerAdapter(
    datas: MutableList<GameBannerVo>,
    var radius: Int? = 1,
    var body: ShapeConstraintLayout,
) : BannerAdapter<GameBannerVo, HeadBannerAdapter.HomeHeadViewHolder>(datas) {

    class HomeHeadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cover: ImageView = view.findViewById(R.id.cover)
        var logo: ImageView = view.findViewById(R.id.logo)
        var name: TextView = view.findViewById(R.id.appName)
        var content: TextView = view.findViewById(R.id.content)
        var actionBtn: ShapeButton = view.findViewById<ShapeButton>(R.id.actionBtn)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeHeadViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_market_banner, parent, false)
        return HomeHeadViewHolder(view)
    }

    /**
     * radius is passed to loadImgUrl for both the cover and the logo, and 1 is used when it is
     * null.
     */
    override fun onBindView(holder: HomeHeadViewHolder?, data: GameBannerVo?, position: Int, size: Int) {
        holder?.cover?.loadImgUrl(data?.imagePath, radius ?: 1)
        holder?.logo?.loadImgUrl(data?.detailsVO?.logoUrl, radius ?: 1)
        holder?.name?.text = data?.detailsVO?.gameName.toString()
        holder?.content?.text = data?.detailsVO?.intro.toString()
        holder?.actionBtn?.setOnClickListener {
            // A game already in GlobalMonitor.taskList counts as being in the download list. A
            // second click then only shows a toast and starts neither the animation nor a new
            // task.
            var task = GlobalMonitor.taskList.firstOrNull { s ->
                s.gameId == data?.detailsVO?.id
            }
            if (task == null) {
                // The banner's detailsVO fields are copied into a GameInfoVo, the type that both
                // the animation and GlobalMonitor take.
                val info = GameInfoVo(
                    id = data?.detailsVO?.id,
                    gameName = data?.detailsVO?.gameName,
                    intro = data?.detailsVO?.intro,
                    downloadUrl = data?.detailsVO?.downloadUrl,
                    logoUrl = data?.detailsVO?.logoUrl,
                    packageName = data?.detailsVO?.packageName,
                    downloadCount = data?.detailsVO?.downloadCount,
                )
                holder.actionBtn?.let {
                    flyLogoToDownloadCenter(info, body, it)
                    startDownload(info, body, it)
                }
                // The install check is repeated here, so the start toast is skipped when
                // startDownload has just launched the installed app.
                if (!AppUtils.isAppInstalled(info.packageName)) {
                    Toast.makeText(Utils.getApp(), "开始下载", Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(Utils.getApp(), "已在下载列表", Toast.LENGTH_LONG).show()
            }

        }
    }

    /**
     * Only the path of the most recent flyLogoToDownloadCenter call is held; mCurrentPosition receives the x and y
     * from getPosTan.
     */
    private var mPathMeasure: PathMeasure? = null
    private val mCurrentPosition = FloatArray(2)

    /**
     * Adds a new 80 by 80 pixel ImageView to layout and moves it, over one second, from the centre
     * of the tapped button to the download-centre button. The view is removed when the animation
     * ends.
     */
    fun flyLogoToDownloadCenter(
        gameVo: GameInfoVo?,
        layout: ConstraintLayout,
        view: ShapeButton,
    ) {
        //       移动动画
        val downloadCenterBtn = layout.findViewById<ImageView>(R.id.download_center_btn)
        var flyingLogo = ImageView(view.context)
        flyingLogo.loadImgUrl(gameVo?.logoUrl)
        val params = ConstraintLayout.LayoutParams(80, 80)
        // Added with no constraints, the view sits at layout's top-left corner. Its translation
        // therefore equals a layout-relative position, and its top-left corner, not its centre,
        // follows the path.
        layout.addView(flyingLogo, params)

        // All three locations are read in window coordinates and then made relative to layout,
        // because the flying view's translation is measured inside layout.
        val layoutLoc = IntArray(2)
        layout.getLocationInWindow(layoutLoc)
        val startLoc = IntArray(2)
        view.getLocationInWindow(startLoc)
        val endLoc = IntArray(2)
        downloadCenterBtn.getLocationInWindow(endLoc)
        // 如果div和主view不在一个坐标系里 获取相对主View的坐标
        val orgX: Int = startLoc[0] - layoutLoc[0] + view.width / 2
        val orgY: Int = startLoc[1] - layoutLoc[1] + view.height / 2

        // The target point is one fifth of the way across the download-centre button, on its top
        // edge.
        val toX: Int = endLoc[0] - layoutLoc[0] + downloadCenterBtn.width / 5
        val toY: Int = endLoc[1] - layoutLoc[1]

        // 开始贝塞尔曲线动画
        val path = Path()
        // 起始点
        path.moveTo(orgX.toFloat(), orgY.toFloat())
        // 贝塞尔第一个点
        val controlX = (orgX + toX) / 2
        // 结束点
        path.quadTo(
            controlX.toFloat(),
            orgY.toFloat(),
            toX.toFloat(),
            toY.toFloat()
        )
        // The control point takes the midpoint x and the start y, so the curve leaves the button
        // level and then bends toward the target. For start (100, 500) and end (300, 50), the
        // control point is (200, 500). PathMeasure turns the curve into a length the animator can
        // step along.
        val pathMeasure = PathMeasure(path, false)
        mPathMeasure = pathMeasure

        // The animated value is a distance along the curve, not an x coordinate, so with the
        // linear interpolator the logo moves at a constant speed along the arc.
        val animator = ValueAnimator.ofFloat(0f, pathMeasure.getLength())
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { v ->
            val animatedValue: Float = v.animatedValue as Float
            // getPosTan writes the point at that distance into mCurrentPosition. The tangent is
            // not needed, so null is passed.
            pathMeasure.getPosTan(animatedValue, mCurrentPosition, null)
            flyingLogo.translationX = mCurrentPosition[0]
            flyingLogo.translationY = mCurrentPosition[1]
            // 更新红球坐标

        }

        animator.start()
        // The listener is attached right after start and still receives the end, because the
        // animation finishes on later frames. Removing the view on end keeps repeated flights from
        // leaving logos behind.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                layout.removeView(flyingLogo)
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })

    }

    fun startDownload(
        gameVo: GameInfoVo,
        layout: ConstraintLayout,
        view: ShapeButton,
    ) {
        // An installed package is opened instead of downloaded. Otherwise the task is handed to
        // GlobalMonitor with the button's context.
        if (AppUtils.isAppInstalled(gameVo.packageName)) {
            // 打开应用
            AppUtils.launchApp(gameVo.packageName)
        } else {
            GlobalMonitor.addDownloadTask(view.context,
                gameVo, null)
        }
    }
}
