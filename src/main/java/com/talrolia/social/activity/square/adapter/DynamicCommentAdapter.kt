/*
 * Binds one top-level comment row. It sets a reply-count label, a nested list of replies, the
 * author's avatar, name, content, gender icon and a time label that also serves as the reply
 * button. Tapping the reply label posts a sticky MessageWrap that carries the comment id, and
 * tapping the avatar opens the commenter's profile. Each bind builds a fresh
 * DynamicReplyCommentAdapter for the nested list.
 */
package com.talrolia.social.activity.square.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrolia.social.R
import com.talrolia.social.activity.market.download.MessageWrap
import com.talrolia.social.activity.mine.personal.PersonalActivity
import com.talrolia.social.business.entity.DynamicCommentListResp
import com.talrolia.social.utils.DateUtils
import com.talrolia.social.utils.loadImgUrl
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class DynamicCommentAdapter : BaseQuickAdapter<DynamicCommentListResp, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: DynamicCommentListResp?
    ) {
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val tvReply = holder.getView<TextView>(R.id.tv_reply)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        // With a null item, twoNum is null rather than 0, so the label is still shown.
        val hasNoReplies = item?.twoNum == 0
        if (hasNoReplies) {
            tvNum.visibility = View.GONE
        } else {
            tvNum.visibility = View.VISIBLE
            // isNumType chooses the label. For example, 0 with twoNum 3 gives "——查看3条回复". Any
            // other value, including null, leaves the text from the row's previous binding.
            when (item?.isNumType) {
                0 -> tvNum.text = "——查看" + item?.twoNum.toString() + "条回复"
                1 -> tvNum.text = "——点击查看更多回复"
                2 -> tvNum.text = "——收起"
            }
        }
        // A new adapter and layout manager are set on every bind, which replaces whatever the
        // recycled row held before.
        val mDynamicReplyAdapter = DynamicReplyCommentAdapter()
        val recyclerView = holder.getView<RecyclerView>(R.id.item_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mDynamicReplyAdapter
        mDynamicReplyAdapter.submitList(item?.commentsVOS)
        // Tapping llc_reply in a reply row only logs that reply.
        mDynamicReplyAdapter.addOnItemChildClickListener(R.id.llc_reply) { _, _, replyPosition ->
            LogUtils.d(mDynamicReplyAdapter.getItem(replyPosition))
        }
        tvReply.setOnClickListener {
            val wrap = MessageWrap(1, item?.id.toString())
            // 先保存该类型的最新事件，再分发
            EventBus.getDefault().postSticky(wrap)
        }
        ivAvatar.setOnClickListener {
            PersonalActivity.start(context, item?.commentator.toString(), it)
        }

        val ivGender: ImageView = holder.getView(R.id.iv_gender)
        holder.getView<ImageView>(R.id.iv_avatar).loadImgUrl(item?.commentatorAvatarUrl)
        holder.setText(
            R.id.tv_name,
            item?.commentatorName?.trim()
        )
        holder.setText(R.id.tv_content, item?.content)
        // Any gender name other than "男", including null, shows the women icon.
        when (item?.genderName) {
            "女" -> ivGender.setImageResource(R.mipmap.ic_women)
            "男" -> ivGender.setImageResource(R.mipmap.ic_men)
            else -> ivGender.setImageResource(R.mipmap.ic_women)
        }
        // A null createTime is formatted as 0L.
        holder.setText(R.id.tv_reply, "${DateUtils.INSTANCE.getTimeFormatText(item?.createTime ?: 0L)}  回复")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_dynamic_comment, parent)
    }

}
