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
        val img_avatarImg = holder.getView(R.id.follow_avatar) as CircleImageView
        val tv_nickName = holder.getView(R.id.follow_nick) as MediumBoldTextView
        val id_sex = holder.getView(R.id.follow_gender) as ImageView
        // A null item passes null to both the avatar loader and the nickname text.
        img_avatarImg.loadImgUrl(item?.avatarUrl)
        tv_nickName.text = item?.nickName
        // Only these two values set an icon. Any other value, or null, clears the icon.
        if (item?.genderName == "男" || item?.genderName == "女") {
            id_sex.setImageResource(
                    if (item?.genderName == "男") R.mipmap.ic_men else R.mipmap.ic_women
            )
        } else {
            id_sex.setImageDrawable(null)
        }
    }
}
