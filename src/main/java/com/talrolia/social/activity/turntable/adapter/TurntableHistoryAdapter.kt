/*
 * Fills each history row from a TurntableHistoryVo. The activity name goes into title, the prize
 * name into result and the creation time into time, with the row inflated from
 * item_turntable_history through DataBindingHolder.
 */
package com.talrolia.social.activity.turntable.adapter

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.talrolia.social.R
import com.talrolia.social.business.entity.TurntableHistoryVo
import com.talrolia.social.databinding.ItemTurntableHistoryBinding

/** Win history rows: turntable name, prize, time and a delete button. */
class TurntableHistoryAdapter :
    BaseQuickAdapter<TurntableHistoryVo, DataBindingHolder<ItemTurntableHistoryBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<ItemTurntableHistoryBinding>(R.layout.item_turntable_history, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<ItemTurntableHistoryBinding>, position: Int, item: TurntableHistoryVo?) {
        holder.binding.title.text = item?.activityName
        holder.binding.result.text = item?.prizeName
        // createTime is read as epoch milliseconds and formatted with TimeUtils' default pattern.
        // A null item or null time skips let, so the text is set to null and shows empty.
        holder.binding.time.text = item?.createTime?.let { TimeUtils.millis2String(it) }
    }
}
