/*
 * Binds each gift-pack history record to one history_list_item row, showing the creation time as a
 * full date and time, the icon, the gift name and the gift code. Each row also gets a copy button
 * that puts that row's code on the system clipboard and shows a long toast.
 */
package com.talrolia.social.activity.market.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.talrolia.social.R
import com.talrolia.social.business.entity.GiftPackHistory
import com.talrolia.social.utils.loadImgUrl
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import java.util.Date

class GiftHistoryAdapter : BaseQuickAdapter<GiftPackHistory, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder = QuickViewHolder(R.layout.history_list_item, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, giftData: GiftPackHistory?) {
        val orderTime = holder.getView<TextView>(R.id.order_time)
        val logo = holder.getView<ImageView>(R.id.app_logo)
        val name = holder.getView<TextView>(R.id.app_name)
        val code = holder.getView<TextView>(R.id.phone)
        // A null record or a null createTime falls back to 0L, so the row then shows the epoch
        // instant in the device's time zone.
        val date = Date(giftData?.createTime ?: 0L)
        // Reuse one formatter per pattern on the current thread
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        orderTime.text = sdf.format(date)
        logo.loadImgUrl(giftData?.icon, 16)
        name.text = giftData?.giftName
        // The code is shown after a fixed label, while the copy button below copies only the bare
        // code.
        code.text = "礼包码：${giftData?.giftCode}"

        val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // The listener captures this bind's giftData, so after a row is recycled and bound again,
        // it copies the code of the record bound most recently.
        holder.getView<TextView>(R.id.copy1).setOnClickListener {
            val clipData = ClipData.newPlainText("Label", giftData?.giftCode)
            clip.setPrimaryClip(clipData)
            Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_LONG).show()
        }
    }
}
