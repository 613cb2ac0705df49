/*
 * Binds a list of image path strings to a RecyclerView, showing each one in an item_anime_img row
 * through loadImgUrl.
 */
package com.talrolia.social.activity.function.anime

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import android.content.Context
import android.view.ViewGroup
import com.talrolia.social.R
import com.talrolia.social.databinding.ItemAnimeImgBinding
import com.talrolia.social.utils.loadImgUrl

class AnimeImgAdapter: BaseQuickAdapter<String, DataBindingHolder<ViewDataBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ViewDataBinding> {
        // The data-binding holder inflates item_anime_img, so binding can be cast to
        // ItemAnimeImgBinding later.
        return DataBindingHolder(R.layout.item_anime_img, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ViewDataBinding>,
        position: Int,
        item: String?
    ) {
        // A null item binds nothing, so the recycled view keeps its previous image.
        if (item == null) return
        (holder.binding as ItemAnimeImgBinding).animeImg.loadImgUrl(item)
    }
}
