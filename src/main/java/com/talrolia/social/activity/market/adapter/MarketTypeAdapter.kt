/*
 * Binds a list whose items are each a group of up to three GameInfoVo, shown in three fixed slots
 * of one card. Each slot's action button first checks GlobalMonitor.taskList so that a game
 * already queued only gets a toast. Otherwise it calls startDownload, which plays a logo animation
 * toward the download-center button and then either launches the installed app or queues a
 * download. Tapping a slot opens its details page. mCurrentPosition is one coordinate buffer
 * reused by every animation frame.
 */
package com.talrolia.social.activity.market.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.Utils
import com.talrolia.social.R
import com.talrolia.social.activity.market.GameDetailsActivity
import com.talrolia.social.activity.market.download.GlobalMonitor
import com.talrolia.social.business.entity.GameInfoVo
import com.talrolia.social.utils.loadImgUrl
import qncx.external.common.widget.shapeview.shape.ShapeButton
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * layout is the screen's root ConstraintLayout, which must contain R.id.download_center_btn,
 * because the flying logo is added to it and measured against it.
 */
class MarketTypeAdapter(var layout: ConstraintLayout) : BaseQuickAdapter<List<GameInfoVo>, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_market_type, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: List<GameInfoVo>?) {
        val item1 = holder.getView<ConstraintLayout>(R.id.item1)
        val item2 = holder.getView<ConstraintLayout>(R.id.item2)
        val item3 = holder.getView<ConstraintLayout>(R.id.item3)

        val cover = holder.getView<ImageView>(R.id.cover)
        val appName = holder.getView<TextView>(R.id.appName)
        val content = holder.getView<TextView>(R.id.content)
        val apkSize = holder.getView<TextView>(R.id.apkSize)
        val actionBtn = holder.getView<ShapeButton>(R.id.actionBtn)

        val cover2 = holder.getView<ImageView>(R.id.cover2)
        val appName2 = holder.getView<TextView>(R.id.appName2)
        val content2 = holder.getView<TextView>(R.id.content2)
        val apkSize2 = holder.getView<TextView>(R.id.apkSize2)
        val actionBtn2 = holder.getView<ShapeButton>(R.id.actionBtn2)

        val cover3 = holder.getView<ImageView>(R.id.cover3)
        val appName3 = holder.getView<TextView>(R.id.appName3)
        val content3 = holder.getView<TextView>(R.id.content3)
        val actionBtn3 = holder.getView<ShapeButton>(R.id.actionBtn3)
        val apkSize3 = holder.getView<TextView>(R.id.apkSize3)

        // Every card except the last is the screen width minus 60 px wide, so the next card peeks
        // in. The last card fills the parent. For example, on a 1080 px screen the earlier cards
        // are 1020 px wide.
        val lp1 = LinearLayout.LayoutParams(
            if (holder.layoutPosition + 1 == itemCount) LinearLayout.LayoutParams.MATCH_PARENT else ScreenUtils.getScreenWidth() - 60,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Slots 2 and 3 are hidden when the group has fewer than two or three games. A null group
        // counts as size 0.
        item2.visibility = if (item?.size?:0 > 1) View.VISIBLE else View.GONE
        item3.visibility = if (item?.size?:0 > 2) View.VISIBLE else View.GONE

        holder.itemView.layoutParams = lp1
        // Slot 1 is bound for every group, with no size check.
        cover.loadImgUrl(item?.get(0)?.logoUrl, 12)
        appName.text = item?.get(0)?.gameName.toString()
        content.text = item?.get(0)?.intro.toString()
        apkSize.text = "${item?.get(0)?.apkSize}　${item?.get(0)?.downloadCount}次下载"

        actionBtn.setOnClickListener {
            // A game counts as queued when any task has the same gameId, so a second tap never
            // adds a duplicate task.
            val find = GlobalMonitor.taskList.firstOrNull { it.gameId == item?.get(0)?.id }
            if (find == null) {
                item?.get(0)?.let { it1 -> startDownload(it1, layout, actionBtn ) }
            } else {
                Toast.makeText(context, "已在下载列表", Toast.LENGTH_LONG).show()
            }
        }

        // Slot 2's views and listener are set only when the group has a second game. Slot 3 below
        // follows the same rule for a third game.
        if (item?.size?:0 > 1) {
            cover2.loadImgUrl(item?.get(1)?.logoUrl, 12)
            appName2.text = item?.get(1)?.gameName.toString()
            content2.text = item?.get(1)?.intro.toString()
            apkSize2.text = "${item?.get(1)?.apkSize}　${item?.get(1)?.downloadCount}次下载"

            actionBtn2.setOnClickListener {
                val find = GlobalMonitor.taskList.firstOrNull { it.gameId == item?.get(1)?.id }
                if (find == null) {
                    // Only slot 2 shows a start toast, and only when the package is not installed,
                    // because startDownload would launch an installed app instead of downloading
                    // it.
                    if (!AppUtils.isAppInstalled(item?.get(1)?.packageName)) {
                        Toast.makeText(Utils.getApp(), "开始下载", Toast.LENGTH_LONG).show()
                    }
                    item?.get(1)?.let { it1 -> startDownload(it1, layout, actionBtn2) }
                } else {
                    Toast.makeText(context, "已在下载列表", Toast.LENGTH_LONG).show()
                }
            }
        }
        if (item?.size?:0 > 2) {
            cover3.loadImgUrl(item?.get(2)?.logoUrl, 12)
            appName3.text = item?.get(2)?.gameName.toString()
            content3.text = item?.get(2)?.intro.toString()
            apkSize3.text = "${item?.get(2)?.apkSize}　${item?.get(2)?.downloadCount}次下载"

            actionBtn3.setOnClickListener {
                val find = GlobalMonitor.taskList.firstOrNull { it.gameId == item?.get(2)?.id }
                if (find == null) {
                    item?.get(2)?.let { it1 -> startDownload(it1, layout, actionBtn3) }
                } else {
                    Toast.makeText(context, "已在下载列表", Toast.LENGTH_LONG).show()
                }
            }
        }
        item1.setOnClickListener {
            // A null group falls back to an empty GameInfoVo, so the details page still opens.
            GameDetailsActivity.start(context, item?.get(0) ?: GameInfoVo())
        }
        item2.setOnClickListener {
            GameDetailsActivity.start(context, item?.get(1) ?: GameInfoVo())
        }
        item3.setOnClickListener {
            GameDetailsActivity.start(context, item?.get(2) ?: GameInfoVo())
        }
    }

    /**
     * Adds an 80x80 px copy of the logo to layout and moves it along a curve from the tapped
     * button to the download-center button. The copy is removed when the animation ends.
     */
    fun flyLogoToDownloadCenter(vo: GameInfoVo?, layout: ConstraintLayout, view: ShapeButton) {
        val downloadCenterBtn = layout.findViewById<ImageView>(R.id.download_center_btn)

        val image = ImageView(view.context)
        image.loadImgUrl(vo?.logoUrl)
        val params = ConstraintLayout.LayoutParams(80, 80)
        layout.addView(image, params)

        val layoutLoc = IntArray(2)
        // Window locations are converted to offsets from layout's own origin, so they can be used
        // directly as translations of the added image.
        layout.getLocationInWindow(layoutLoc)
        val startLoc = IntArray(2)
        view.getLocationInWindow(startLoc)
        val endLoc = IntArray(2)
        downloadCenterBtn.getLocationInWindow(endLoc)

        //位置调整
        val startX = startLoc[0] - layoutLoc[0] + view.width / 2
        val startY = startLoc[1] - layoutLoc[1] + view.height / 2
        val endX = endLoc[0] - layoutLoc[0] + downloadCenterBtn.width / 5
        val endY = endLoc[1] - layoutLoc[1]

        val path = Path()
        path.moveTo(startX.toFloat(), startY.toFloat())
        // The control point sits at the midpoint x but at the start y. This makes the path leave
        // the button horizontally before bending toward the target.
        path.quadTo(((startX + endX) / 2).toFloat(), startY.toFloat(), endX.toFloat(), endY.toFloat())
        val pathMeasure = PathMeasure(path, false)
        mPathMeasure = pathMeasure
        // Animates the distance along the path, from 0 to its full length, at a constant speed for
        // 1000 ms. getPosTan turns each distance into the x,y point written to mCurrentPosition.
        val animator: ValueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            val value: Float = it.animatedValue as Float
            pathMeasure.getPosTan(value, mCurrentPosition, null)
            image.translationX = mCurrentPosition[0]
            image.translationY = mCurrentPosition[1]
        }
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                layout.removeView(image)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private var mPathMeasure: PathMeasure? = null

    private val mCurrentPosition = FloatArray(2) //动画当前点坐标
    /**
     * The animation plays whether or not the app is installed. An installed package is launched,
     * and any other game is handed to GlobalMonitor as a new download task.
     */
    fun startDownload(gameVo: GameInfoVo, layout: ConstraintLayout, view: ShapeButton) {
        flyLogoToDownloadCenter(gameVo, layout, view)
        if (AppUtils.isAppInstalled(gameVo.packageName)) {
            AppUtils.launchApp(gameVo.packageName)
        } else {
            GlobalMonitor.addDownloadTask(view.context, gameVo, null)
        }
    }
}
