/*
 * Shows one row per TurntableInfoVo with its name as the title, inflated from
 * item_turntable_manifest. isCustom is fixed when the adapter is built, so every row of one list
 * shows its delete button or every row hides it.
 */
package com.talrolia.social.activity.turntable.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.talrolia.social.R
import com.talrolia.social.business.entity.TurntableInfoVo
import com.talrolia.social.databinding.ItemTurntableManifestBinding

/** Turntable rows of TurntableDataActivity: the title opens it, the menu edits it; only custom rows show delete. */
class TurntableManifestAdapter(private val isCustom: Boolean) :
    BaseQuickAdapter<TurntableInfoVo, DataBindingHolder<ItemTurntableManifestBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<ItemTurntableManifestBinding>(R.layout.item_turntable_manifest, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<ItemTurntableManifestBinding>, position: Int, item: TurntableInfoVo?) {
        holder.binding.title.text = item?.name
        // GONE rather than INVISIBLE, so rows that are not custom give the button's space back to
        // the layout.
        holder.binding.deleteBtn.visibility = if (isCustom) View.VISIBLE else View.GONE
    }
}
