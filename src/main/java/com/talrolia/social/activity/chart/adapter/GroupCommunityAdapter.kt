package com.talrolia.social.activity.chart.adapter

import adapter.BaseItemAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.bumptech.glide.c_2
import com.talrolia.social.R
import com.talrolia.social.business.entity.GroupInfoVo
import com.talrolia.social.databinding.ItemCommunityGroupBinding
import com.talrolia.social.utils.loadImgUrl
import helper.AppHelper
import viewholder.BaseViewHolder

class GroupCommunityAdapter : BaseItemAdapter<GroupInfoVo, BaseViewHolder>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        item: GroupInfoVo?
    ) {
        val vo = item ?: return
        val binding = holder.binding as ItemCommunityGroupBinding
        binding.cover.loadImgUrl(vo.faceUrl)
        binding.avatar.loadImgUrl(vo.userVO?.avatarUrl)
        binding.groupID.text = "ID:" + vo.groupId
        binding.groupName.text = vo.name.toString()
        binding.hot.text = (888..9999).random().toString()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_community_group, parent, false)
        view.findViewById<CardView>(R.id.card).let { card ->
            // Square card: half the screen width minus spacing
            (AppHelper.screenWidth() / 2 - c_2.w(18.0f)).let {
                card.layoutParams.width = it
                card.layoutParams.height = it
            }
        }
        return BaseViewHolder(view)
    }
}
