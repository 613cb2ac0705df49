package com.talrolia.social.activity.function.match

import android.content.Context
import android.view.ViewGroup

import com.talrolia.social.R
import com.talrolia.social.business.entity.FindUser
import com.talrolia.social.utils.loadImgUrl

import qncx.external.common.widget.shapeview.CircleImageView

import adapter.BaseItemAdapter

import holder.AdapterViewHolder

class MatchUserAdapter : BaseItemAdapter<FindUser, AdapterViewHolder>() {
    /**
     * Only the avatar is bound; a null item passes a null URL to loadImgUrl.
     */
    override fun onBindViewHolder(
        holder: AdapterViewHolder,
        position: Int,
        itemData: FindUser?
    ) {
        val matchAvatar = holder.getView(R.id.match_avatar) as CircleImageView
        matchAvatar.loadImgUrl(itemData?.avatarUrl)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): AdapterViewHolder {
        // Every row inflates item_match_user, whatever the viewType.
        return AdapterViewHolder(parent, R.layout.item_match_user)
    }
}
