/*
 * Shows FollowUser entries as item_follow rows. Each row gets an avatar loaded through loadImgUrl,
 * the nickname as text, and a gender icon chosen from genderName. Every bind sets all three views,
 * including clearing the icon when genderName is not a known value. This means a recycled row does
 * not keep the previous user's icon.
 */
package com.talrolia.social.activity.mine.personal

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.talrolia.social.R
import com.talrolia.social.business.user.FollowUser
import com.talrolia.social.utils.loadImgUrl

import qncx.external.common.widget.shapeview.CircleImageView
import qncx.external.common.widget.view.MediumBoldTextView


import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class FollowAdapter : BaseQuickAdapter<FollowUser, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_follow, parent)
    }


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FollowUser?) {
        val avatarImg = holder.getView(R.id.follow_avatar) as CircleImageView
        val nickNameText = holder.getView(R.id.follow_nick) as MediumBoldTextView
        val genderIcon = holder.getView(R.id.follow_gender) as ImageView
        avatarImg.loadImgUrl(item?.avatarUrl)
        nickNameText.text = item?.nickName
        // Only these two values set an icon. Any other value, or null, clears the icon.
        if (item?.genderName == "男" || item?.genderName == "女") {
            genderIcon.setImageResource(
                    if (item?.genderName == "男") R.mipmap.ic_men else R.mipmap.ic_women
            )
        } else {
            genderIcon.setImageDrawable(null)
        }
    }
}
