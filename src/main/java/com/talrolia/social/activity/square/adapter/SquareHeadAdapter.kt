/*
 * Renders the square page's header as one RecyclerView item: a horizontal strip of topic types
 * and, for a logged-in user, a level and badge card. The adapter's single item is the whole
 * ArrayList of TopicType, so the header is one row however many topics there are.
 * onCreateViewHolder inflates square_head. On each bind, onBindViewHolder looks up the views,
 * builds a fresh TopicAdapter for the strip, and fills the card from getUserInfo. A topic tap
 * opens TopicTypeActivity and the task button opens GradeActivity.
 */
package com.talrolia.social.activity.square.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrolia.social.R
import com.talrolia.social.activity.mine.setting.GradeActivity
import com.talrolia.social.activity.square.TopicTypeActivity
import com.talrolia.social.business.entity.TopicType
import com.talrolia.social.utils.getGradeName
import com.talrolia.social.utils.getNextGradeName
import com.talrolia.social.utils.getUserBadge
import com.talrolia.social.utils.getUserInfo
import com.talrolia.social.utils.isLogin
import com.talrolia.social.utils.loadImgUrl
import qncx.external.common.compat.gone
import qncx.external.common.compat.isVisible
import qncx.external.common.compat.visible
import qncx.external.common.utils.getIntent
import qncx.external.common.widget.shapeview.CircleImageView
import qncx.external.common.widget.shapeview.shape.ShapeButton
import qncx.external.common.widget.shapeview.shape.ShapeFrameLayout
import qncx.external.common.widget.shapeview.shape.ShapeTextView
import qncx.external.common.widget.view.MediumBoldTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseSingleItemAdapter

class SquareHeadAdapter :
    BaseSingleItemAdapter<ArrayList<TopicType>, SquareHeadAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // attachToRoot is false because RecyclerView attaches the row itself; the inflater uses
        // parent.context rather than the context parameter.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.square_head, parent, false)
        return VH(itemView)
    }

    override fun onBindViewHolder(holder: VH, list: ArrayList<TopicType>?) {
        holder.apply {
            // Views are found again on every bind instead of being cached in VH, and each !!
            // throws if the layout lacks that id.
            val typeRv = itemView.findViewById<RecyclerView>(R.id.typeRv)!!
            val levelBody = itemView.findViewById<ConstraintLayout>(R.id.levelBody)!!
            val avatar = itemView.findViewById<CircleImageView>(R.id.avatar)!!
            val nickName = itemView.findViewById<MediumBoldTextView>(R.id.nickName)!!
            val level = itemView.findViewById<ShapeTextView>(R.id.level)!!
            val badge = itemView.findViewById<ShapeTextView>(R.id.badge)!!
            val gender = itemView.findViewById<TextView>(R.id.gender)!!
            val badgeBody = itemView.findViewById<ShapeFrameLayout>(R.id.badgeBody)!!
            val badgeIcon = itemView.findViewById<View>(R.id.badgeIcon)!!
            val expValue = itemView.findViewById<TextView>(R.id.expValue)!!
            val nextBadge = itemView.findViewById<TextView>(R.id.nextBadge)!!
            val taskBtn = itemView.findViewById<ShapeButton>(R.id.taskBtn)!!

            // A new TopicAdapter and click listener replace the previous ones on each bind; the
            // list given to submitList may be null.
            val typeAdapter = TopicAdapter()
            typeRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            typeRv.adapter = typeAdapter
            typeAdapter.submitList(list)
            // getItem can yield null, and then the title becomes the text "null" through string
            // interpolation while the id passed is null.
            typeAdapter.setOnItemClickListener { adapter, view, position ->
                val info = adapter.getItem(position) as TopicType?
                TopicTypeActivity.start(context, "${info?.content}", info?.id)
            }

            // When not logged in, gone() hides the whole level card and it takes no space.
            if (isLogin()) {

                levelBody.visible()
                val userInfo = getUserInfo()
                //头像
                avatar.loadImgUrl(userInfo.avatarUrl)
                //用户名
                nickName.text = "${userInfo.nickName}"
                level.text = "Lv. ${userInfo.level}"
                // Only "man" gets blue; every other value, including "none" and null, gets pink.
                gender.setTextColor(
                    if (userInfo.gender == "man") {
                        ContextCompat.getColor(context, R.color.color_007AFF)
                    } else {
                        ContextCompat.getColor(context, R.color.color_FF68B0)
                    }
                )
                // The left drawable is the male or female icon for "man" or "woman"; any other
                // value clears it.
                gender.setCompoundDrawablesWithIntrinsicBounds(when (userInfo.gender) {
                    "man" -> {
                        ContextCompat.getDrawable(context,R.mipmap.ic_men)
                    }
                    "woman" -> {
                        ContextCompat.getDrawable(context, R.mipmap.ic_women)
                    }
                    else -> {
                        null
                    }
                },null,null,null)
                // Without a gender the personality type is shown, otherwise the constellation
                val strGender = if (userInfo.gender == "none") {
                    if (userInfo.personality.isNullOrEmpty()) {
                        "未设置"
                    } else {
                        "${userInfo.personality}型人格"
                    }
                } else {
                    " · ${userInfo.constellation}"
                }
                gender.text = strGender
                if (userInfo.gender == "none") {

                    gender.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                // Visibility depends on listBadgeVO, but the badge name and icon below come from
                // the level alone.
                badgeBody.isVisible(!userInfo.listBadgeVO.isNullOrEmpty())
                // A null level is treated as 1 in all four level lookups.
                badge.text = getGradeName(userInfo.level ?: 1)
                // When getUserBadge returns null, no image is set, so a recycled view keeps its
                // earlier icon; the cast requires badgeIcon to be an ImageView.
                getUserBadge(userInfo.level ?: 1)?.let {
                    (badgeIcon as ImageView).setImageResource(it)
                }
                expValue.text = "当前等级：${userInfo.level ?: 1}级"
                nextBadge.text = "下个荣誉：${getNextGradeName(userInfo.level ?: 1)}"
            } else {
                levelBody.gone()
            }

            // The listener is set whether or not the user is logged in.
            taskBtn.setOnClickListener {
                context.startActivity(getIntent(GradeActivity::class))
            }
        }
    }

    /**
     * VH stores no view references, which is why the views are looked up in onBindViewHolder.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
