package com.talrolia.social.activity.function.anime

import adapter.BaseItemAdapter
import android.content.Context
import android.view.ViewGroup
import com.talrolia.social.R
import com.talrolia.social.databinding.ItemAnimeImgBinding
import com.talrolia.social.utils.loadImgUrl
import viewholder.BaseViewHolder

class AnimeImgAdapter: BaseItemAdapter<String, BaseViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // The cast in onBindViewHolder depends on this layout being item_anime_img.
        return BaseViewHolder(parent, R.layout.item_anime_img)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        item: String?
    ) {
        // Null entries bind nothing and load no image.
        if (item == null) return
        (holder.binding as ItemAnimeImgBinding).animeImg.loadImgUrl(item)
    }
}
