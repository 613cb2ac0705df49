/*
 * Binds each game comment record to one item_game_comment row, showing the commenter's avatar,
 * nickname, star rating and comment text.
 */
package com.talrolia.social.activity.market.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.talrolia.social.R
import com.talrolia.social.business.entity.CommentInfoVo
import com.talrolia.social.utils.loadImgUrl
import com.talrolia.social.utils.onFormatAvatar
import com.talrolia.social.widget.heart.RatingStar
import qncx.external.common.widget.shapeview.CircleImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class MarketCommentAdapter : BaseQuickAdapter<CommentInfoVo, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder = QuickViewHolder(R.layout.item_game_comment, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, d: CommentInfoVo?) {
        val avatar = holder.getView<CircleImageView>(R.id.avatar)
        val name = holder.getView<TextView>(R.id.nickName)
        val star = holder.getView<RatingStar>(R.id.starBtn)
        val content = holder.getView<TextView>(R.id.content)
        content.text = d?.content.toString()
        name.text = d?.nickName.toString()
        // A comment with no mark is shown as a rating of 5.
        star.setRating(d?.mark ?: 5)
        // A non-null avatar URL is passed through onFormatAvatar before loading. A null URL skips
        // that call and reaches loadImgUrl as null.
        avatar.loadImgUrl(d?.avatarUrl?.onFormatAvatar())
    }
}
