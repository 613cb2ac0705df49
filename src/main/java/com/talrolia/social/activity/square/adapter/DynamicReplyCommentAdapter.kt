/*
 * Binds one reply inside a comment's nested list, showing the replier's avatar, name, content, the
 * name of the user replied to and a formatted time. Tapping the avatar opens the replier's
 * profile. DynamicCommentAdapter creates one instance of this adapter per bound comment.
 */
package com.talrolia.social.activity.square.adapter

import android.content.Context
import android.view.ViewGroup
import com.talrolia.social.R
import com.talrolia.social.activity.mine.personal.PersonalActivity
import com.talrolia.social.business.entity.DynamicCommentListItemResp
import com.talrolia.social.utils.DateUtils
import com.talrolia.social.utils.loadImgUrl
import qncx.external.common.widget.shapeview.CircleImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class DynamicReplyCommentAdapter : BaseQuickAdapter<DynamicCommentListItemResp, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder,position: Int,item: DynamicCommentListItemResp?) {
        val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
        ivAvatar.loadImgUrl(item?.commentatorAvatarUrl)
        holder.setText(
            R.id.tv_name,
            item?.commentatorName?.trim().toString()
        )
        holder.setText(R.id.tv_content, item?.content)
        holder.setText(R.id.tv_comment_user_name,item?.targetName)
        // A null createTime is formatted as 0L.
        holder.setText(R.id.tv_reply,"${DateUtils.INSTANCE.getTimeFormatText(item?.createTime ?: 0L)}  回复")
        ivAvatar.setOnClickListener {
            // context is the adapter's own context, not a parameter of this method.
            PersonalActivity.start(context, item?.commentator.toString(), it)
        }
    }

    override fun onCreateViewHolder(context: Context,parent: ViewGroup,viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_dynamic_reply_comment, parent)
    }
}
