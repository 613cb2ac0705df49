/*
 * Edits a list of TurntableItem in place. Each row's name and weight fields write straight back
 * into the item the row shows, and onBindViewHolder fills the fields from that item. The watchers
 * are attached once per holder and find their item through item() at each keystroke, so the
 * adapter's own list holds the edited values.
 */
package com.talrolia.social.activity.turntable.adapter

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.talrolia.social.R
import com.talrolia.social.business.entity.TurntableItem
import com.talrolia.social.databinding.ItemThrntableEditOptionsBinding

/** Editable options of TurntableEditActivity: name (at most 15 characters), weight and colour, written back into the item. */
class TurntableOptionsAdapter :
    BaseQuickAdapter<TurntableItem, DataBindingHolder<ItemThrntableEditOptionsBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemThrntableEditOptionsBinding> {
        val holder = DataBindingHolder<ItemThrntableEditOptionsBinding>(R.layout.item_thrntable_edit_options, parent)
        // Filters also run when onBindViewHolder calls setText. A stored name of 20 characters
        // therefore shows as its first 15, and the watcher then writes those 15 back into the
        // item.
        holder.binding.content.filters = arrayOf(InputFilter.LengthFilter(15))
        // The watchers write into the row's current item, so a recycled holder edits the item it shows.
        holder.binding.content.addTextChangedListener { text -> item(holder)?.name = text.toString() }
        // Text that does not parse as a float stores null: "2.5" stores 2.5f, while "" or "abc"
        // stores null.
        holder.binding.weight.addTextChangedListener { text -> item(holder)?.prizeProbability = text.toString().toFloatOrNull() }
        return holder
    }

    private fun item(holder: DataBindingHolder<*>) = getItem(holder.bindingAdapterPosition)

    override fun onBindViewHolder(holder: DataBindingHolder<ItemThrntableEditOptionsBinding>, position: Int, item: TurntableItem?) {
        holder.binding.content.setText(item?.name)
        // Whole weights drop the decimal part, because it % 1f is 0 only for whole values: 3.0f
        // shows as "3" and 2.5f as "2.5".
        holder.binding.weight.setText(item?.prizeProbability?.let { if (it % 1f == 0f) it.toInt().toString() else it.toString() })
        item?.backgroundColor?.let { holder.binding.colorBtn.setBackgroundColor(Color.parseColor(it)) }
    }
}
