/*
 * Shows GroupInfoVo entries as cards. onCreateViewHolder inflates the item layout and makes its
 * card square from the screen width. onBindViewHolder then fills the cover, avatar, group ID and
 * name of each entry through data binding.
 */
package com.talrolia.social.activity.chart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.talrolia.social.R
import com.talrolia.social.business.entity.GroupInfoVo
import com.talrolia.social.databinding.ItemCommunityGroupBinding
import com.talrolia.social.utils.loadImgUrl

class GroupCommunityAdapter : BaseQuickAdapter<GroupInfoVo, DataBindingHolder<ItemCommunityGroupBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCommunityGroupBinding>,
        position: Int,
        item: GroupInfoVo?
    ) {
        // A null item returns early, so a recycled holder keeps whatever it showed before.
        val vo = item ?: return
        val binding = holder.binding
        binding.cover.loadImgUrl(vo.faceUrl)
        // A missing userVO passes a null URL to loadImgUrl.
        binding.avatar.loadImgUrl(vo.userVO?.avatarUrl)
        binding.groupID.text = "ID:" + vo.groupId
        binding.groupName.text = vo.name.toString()
        binding.hot.text = (888..9999).random().toString()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCommunityGroupBinding> {
        val view = LayoutInflater.from(context).inflate(R.layout.item_community_group, parent, false)
        // The layout must contain R.id.card, or the !! throws when a holder is created.
        view.findViewById<CardView>(R.id.card)!!.let { card ->
            // Square card: half the screen width minus spacing
            (ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(18.0f)).let {
                card.layoutParams.width = it
                card.layoutParams.height = it
            }
        }
        return DataBindingHolder(view)
    }
}
