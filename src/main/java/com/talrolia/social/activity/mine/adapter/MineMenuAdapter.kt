/*
 * Shows MineMenuVo entries as item_mine_menu rows, each with an icon and a name on a
 * CustomTextView. A click on a row goes to setClick with that item's type. setClick turns type
 * codes 1 to 7 into either an Intent or a share dialog, then starts the Intent from the current
 * top activity. shareUrl must be set before a type-2 click, because it becomes the dialog's image.
 */
package com.talrolia.social.activity.mine.adapter

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.talrolia.social.R
import com.talrolia.social.activity.market.download.DownloadCenterActivity
import com.talrolia.social.activity.mine.setting.FeedbackActivity
import com.talrolia.social.activity.mine.setting.SettingActivity
import com.talrolia.social.activity.purse.TaskCenterActivity
import com.talrolia.social.activity.splash.ProtocolActivity
import com.talrolia.social.business.entity.MineMenuVo
import com.talrolia.social.utils.getUserInfo

import qncx.external.common.utils.getIntent
import qncx.external.common.widget.dialog.ShareDialog
import qncx.external.common.widget.dialog.ShareVo
import qncx.external.common.widget.shapeview.CustomTextView


import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class MineMenuAdapter : BaseQuickAdapter<MineMenuVo, QuickViewHolder>() {
    /**
     * Passed as the share dialog's imageUrl; it stays empty until the owner of the adapter assigns
     * it.
     */
    var shareUrl: String = ""

    // 按菜单类型打开对应页面或分享弹窗
    fun setClick(type: Int?) {
        // The cast throws if the top activity is null or is not a FragmentActivity, so a click
        // must happen while a FragmentActivity is in front.
        val context = ActivityUtils.getTopActivity() as FragmentActivity
        val intent: Intent = when (type) {
            1 -> {
                getIntent(DownloadCenterActivity::class)
            }
            2 -> {
                ShareDialog(
                    ShareVo(
                        title = "${getUserInfo().nickName}邀你一起来玩~~~",
                        content = "趣味乐园、个性趣味广场等你来玩，点我加入吧！",
                        imageUrl = shareUrl,
                        url = "",
                    )
                ).onShow(context.supportFragmentManager.beginTransaction())
                // Type 2 only shows the dialog through a fragment transaction and returns early,
                // so startActivity below is skipped.
                return
            }
            3 -> {
                getIntent(FeedbackActivity::class)
            }
            4 -> {
                getIntent(TaskCenterActivity::class)
            }
            5 -> {
                // Types 5 and 6 open the same ProtocolActivity, and only the text of the
                // "START_ACTIVITY_PARAMS" extra tells them apart.
                getIntent(ProtocolActivity::class).putExtra(
                    "START_ACTIVITY_PARAMS",
                    "用户协议"
                )
            }
            6 -> {
                getIntent(ProtocolActivity::class).putExtra(
                    "START_ACTIVITY_PARAMS",
                    "隐私政策"
                )
            }
            7 -> {
                getIntent(SettingActivity::class)
            }
            else -> {
                // A null or unknown type returns without doing anything.
                return
            }
        }
        context.startActivity(intent)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mine_menu, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MineMenuVo?) {
        val agreementBtn = holder.getView(R.id.agreementBtn) as CustomTextView
        item?.icon?.let {
            agreementBtn.setLeftIcon(it)
        }
        agreementBtn.setLeftString(item?.name)
        /**
         * 菜单点击事件
         */
        holder.itemView.setOnClickListener {
            // A null item passes a null type here, which lands in the else branch of setClick and
            // does nothing.
            setClick(item?.type)
        }
    }
}
