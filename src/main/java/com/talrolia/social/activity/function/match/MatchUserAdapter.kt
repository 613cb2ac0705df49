/*
 * Binds each FindUser to an item_match_user row that shows only its avatar in a CircleImageView;
 * MatchActivity fills it with submitList and reads the matched user back with getItem.
 */
package com.talrolia.social.activity.function.match

import android.content.Context
import android.view.ViewGroup

import com.talrolia.social.R
import com.talrolia.social.business.entity.FindUser
import com.talrolia.social.utils.loadImgUrl

import qncx.external.common.widget.shapeview.CircleImageView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class MatchUserAdapter : BaseQuickAdapter<FindUser, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        itemData: FindUser?
    ) {
        val matchAvatar = holder.getView(R.id.match_avatar) as CircleImageView
        // itemData can be null, and then a null URL is passed on.
        matchAvatar.loadImgUrl(itemData?.avatarUrl)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_match_user, parent)
    }
}
