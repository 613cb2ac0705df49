package com.talrolia.social.activity.square.adapter

import android.content.Context
import android.view.ViewGroup
import com.talrolia.social.R
import com.talrolia.social.activity.mine.personal.PersonalActivity
import com.talrolia.social.business.entity.DynamicCommentListItemResp
import com.talrolia.social.utils.DateUtils
import com.talrolia.social.utils.loadImgUrl
import qncx.external.common.widget.shapeview.CircleImageView
import w4.m_2
import z4.c_2

/**
 * Binds one reply row inside a comment's nested list.
 */
class DynamicReplyCommentAdapter : m_2<DynamicCommentListItemResp, c_2>() {
    override fun onBindViewHolder(holder: c_2,position: Int,item: DynamicCommentListItemResp?) {
        val ivAvatar = holder.a<CircleImageView>(R.id.iv_avatar)
        ivAvatar.loadImgUrl(item?.commentatorAvatarUrl)
        holder.b(
            R.id.tv_name,
            item?.commentatorName?.trim().toString()
        )
        holder.b(R.id.tv_content, item?.content)
        holder.b(R.id.tv_comment_user_name,item?.targetName)
        // A missing createTime is formatted from 0.
        holder.b(R.id.tv_reply,"${DateUtils.getTimeFormatText(item?.createTime ?: 0L)}  回复")
        ivAvatar.setOnClickListener {
            // A null item or commentator passes "null" as the user id.
            PersonalActivity.start(context, item?.commentator.toString(), it)
        }
    }

    override fun onCreateViewHolder(context: Context,parent: ViewGroup,viewType: Int): c_2 {
        return c_2(parent, R.layout.item_dynamic_reply_comment)
    }
}
