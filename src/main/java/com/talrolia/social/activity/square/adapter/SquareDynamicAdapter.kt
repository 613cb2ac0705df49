/*
 * Binds one square feed post into the item_square_dynamic row. It fills the author line (avatar,
 * name, gender with constellation, level and grade badge), the text, the relative time with the
 * topic tag, the like and comment counts, the shared turntable row and the images. One to four
 * images go into fixed slot groups, and more than four go into a three-column grid backed by
 * SquareImgAdapter. Every image tap opens the mojito viewer through setMojitoBuilder, which sets
 * the URL list and start index on that builder and also replaces static settings on
 * ImageMojitoActivity that all viewers share.
 */
package com.talrolia.social.activity.square.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.talrolia.social.R
import com.talrolia.social.business.entity.TopicReq
import com.talrolia.social.databinding.ItemSquareDynamicBinding
import com.talrolia.social.utils.getGradeName
import com.talrolia.social.utils.getUserBadge
import com.talrolia.social.utils.loadImgUrl

import net.mikaelzero.mojito.MojitoBuilder
import net.mikaelzero.mojito.MojitoView
import net.mikaelzero.mojito.ext.mojito
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.interfaces.OnMojitoListener
import net.mikaelzero.mojito.loader.InstanceLoader
import net.mikaelzero.mojito.ui.ImageMojitoActivity

import qncx.external.common.compat.fromHtmlCompat
import qncx.external.common.compat.isVisible


import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import androidx.databinding.DataBindingUtil

/**
 * Holders are built straight from the layout, and the data binding is looked up again from the
 * item view on every bind.
 */
class SquareDynamicAdapter : BaseQuickAdapter<TopicReq, QuickViewHolder>() {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TopicReq?) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (item == null) return
        // The !! throws if the inflated layout carries no data binding.
        val binding = DataBindingUtil.bind<ItemSquareDynamicBinding>(holder.itemView)!!

        val ivAvatar = binding.avatar
        val nickName = binding.nickName
        val txtSex = binding.gender
        val txtAge = binding.level
        val txtBadge = binding.badge
        val chartBtn = binding.chartBtn
        val txtInfo = binding.content
        val imgRv = binding.imgRv
        val txtTime = binding.time
        val txtCommentCount = binding.commentNumber
        val txtLikeCount = binding.likeNumber
        val turntableRoot = binding.turntable
        ivAvatar.loadImgUrl(item.avatarUrl)
        // Surrounding whitespace is trimmed, and a null name becomes an empty string.
        nickName.text = item.nickName?.trim().orEmpty()

        // 性别
        txtSex.setTextColor(
            ContextCompat.getColor(
                context, if (item.gender == "man") R.color.color_007AFF
                else R.color.color_FF68B0
            )
        )
        // With the color set above, "man" gets blue text and the men icon, and "woman" gets pink
        // text and the women icon. Any other value, null included, gets pink text and no icon.
        val drawable = when (item.gender) {
            "man" -> ContextCompat.getDrawable(context, R.mipmap.ic_men)
            "woman" -> ContextCompat.getDrawable(context, R.mipmap.ic_women)
            else -> null
        }
        txtSex.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        if (item.gender == "none") {
            txtSex.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // Only "none" shows 未设置. Every other value, null included, shows a middle dot followed by
        // the constellation.
        txtSex.text = if (item.gender == "none") "未设置"
        else
            " · " + item.userVO?.constellation

        // A missing userVO or level falls back to 1, and the same fallback feeds the grade name
        // and the badge icon below.
        txtAge.text = "Lv. ${item.userVO?.level ?: 1}"
        txtBadge.text = getGradeName(item.userVO?.level ?: 1)
        binding.badgeBody.isVisible(!item.userVO?.listBadgeVO.isNullOrEmpty())
        val badgeIcon = getUserBadge(item.userVO?.level ?: 1)
        // A null result from getUserBadge leaves the badge icon as it was.
        badgeIcon?.let { binding.badgeIcon.setImageResource(it) }
        // This call overrides the list-based visibility set above. The badge therefore shows only
        // when the grade name is longer than one character.
        binding.badgeBody.isVisible(txtBadge.text.length > 1)

        // Hidden for null or empty text.
        txtInfo.isVisible(!item.content.isNullOrEmpty())
        txtInfo.text = item.content.orEmpty()
        txtLikeCount.text = item.likeCount.toString()
        txtCommentCount.text = item.commentCount.toString()
        // The relative time comes from createTime read as epoch milliseconds; for example, a value
        // five minutes old gives "5 minutes ago". That text, a full-width space and the topic name
        // in a colored font tag are parsed as HTML. A null createTime leaves only the space and
        // the tag.
        txtTime.text =
            ("${
                item.createTime?.let {
                    DateUtils.getRelativeTimeSpanString(
                        it.toLong()
                    )
                } ?: ""
            }　" +
                    "<font color='#5BC2C9' style='font-size:12px'>#${item.topicName}</font>").fromHtmlCompat()

        // The filled icon appears only for the exact string "Yes"; any other value, null included,
        // shows the unliked icon.
        txtLikeCount.setCompoundDrawablesWithIntrinsicBounds(
            context.getDrawable(
                if (item.isLike == "Yes") R.mipmap.ic_like
                else R.mipmap.ic_un_like
            ), null, null, null
        )

        // The turntable row is hidden when its id is null or 0, but its text on the next line is
        // set either way.
        turntableRoot.isVisible(!(item.turntableId == null || item.turntableId == 0))
        binding.textView6.text = "#分享了《${item.turntableName}》转盘"

        val pathUrls = item.pathUrl
        // The container is hidden only for a non-null empty list. A null list keeps it visible,
        // but every slot group below is hidden.
        binding.imgBody.isVisible(!(pathUrls != null && pathUrls.size == 0))
        // At most one slot group or the grid is shown for a given count. For example, 3 URLs show
        // only imgBody3, and 7 URLs show only imgRv.
        binding.imgBody1.isVisible(pathUrls?.size == 1)
        binding.imgBody2.isVisible(pathUrls?.size == 2)
        binding.imgBody3.isVisible(pathUrls?.size == 3)
        binding.imgBody4.isVisible(pathUrls?.size == 4)
        imgRv.isVisible((pathUrls?.size ?: 0) > 4)

        // A null or empty list also falls into the else branch, which builds a grid adapter with
        // no items while the grid stays hidden.
        when (pathUrls?.size) {
            1 -> {
                // Each click handler rereads item.pathUrl at tap time and passes the whole list
                // with that slot's index, so the viewer opens on the tapped image and can page
                // through the others.
                binding.oneImg.loadImgUrl(pathUrls?.get(0))
                binding.oneImg.setOnClickListener {
                    // The first argument is the tapped image's URL as a string.
                    binding.oneImg.mojito(item?.pathUrl?.get(0).toString()) {
                        setMojitoBuilder(this, item.pathUrl, 0)
                    }
                }
            }

            2 -> {
                binding.twoImg1.loadImgUrl(pathUrls?.get(0))
                binding.twoImg2.loadImgUrl(pathUrls?.get(1))
                binding.twoImg1.setOnClickListener {
                    binding.twoImg1.mojito(item?.pathUrl?.get(0).toString()) {
                        setMojitoBuilder(this, item.pathUrl, 0)
                    }
                }
                binding.twoImg2.setOnClickListener {
                    binding.twoImg2.mojito(item?.pathUrl?.get(1).toString()) {
                        setMojitoBuilder(this, item.pathUrl, 1)
                    }
                }
            }

            3 -> {
                binding.threeImg1.loadImgUrl(pathUrls?.get(0))
                binding.threeImg2.loadImgUrl(pathUrls?.get(1))
                binding.threeImg3.loadImgUrl(pathUrls?.get(2))
                binding.threeImg1.setOnClickListener {
                    binding.threeImg1.mojito(item?.pathUrl?.get(0).toString()) {
                        setMojitoBuilder(this, item.pathUrl, 0)
                    }
                }
                binding.threeImg2.setOnClickListener {
                    binding.threeImg2.mojito(item?.pathUrl?.get(1).toString()) {
                        setMojitoBuilder(this, item.pathUrl, 1)
                    }
                }
                binding.threeImg3.setOnClickListener {
                    binding.threeImg3.mojito(item?.pathUrl?.get(2).toString()) {
                        setMojitoBuilder(this, item.pathUrl, 2)
                    }
                }
            }

            4 -> {
                binding.fourImg1.loadImgUrl(pathUrls?.get(0))
                binding.fourImg2.loadImgUrl(pathUrls?.get(1))
                binding.fourImg3.loadImgUrl(pathUrls?.get(2))
                binding.fourImg4.loadImgUrl(pathUrls?.get(3))
                binding.fourImg1.setOnClickListener {
                    binding.fourImg1.mojito(item?.pathUrl?.get(0).toString()) {
                        setMojitoBuilder(this, item.pathUrl, 0)
                    }
                }
                binding.fourImg2.setOnClickListener {
                    binding.fourImg2.mojito(item?.pathUrl?.get(1).toString()) {
                        setMojitoBuilder(this, item.pathUrl, 1)
                    }
                }
                binding.fourImg3.setOnClickListener {
                    binding.fourImg3.mojito(item?.pathUrl?.get(2).toString()) {
                        setMojitoBuilder(this, item.pathUrl, 2)
                    }
                }
                binding.fourImg4.setOnClickListener {
                    binding.fourImg4.mojito(item?.pathUrl?.get(3).toString()) {
                        setMojitoBuilder(this, item.pathUrl, 3)
                    }
                }
            }

            else -> {
                // A new adapter and a new three-column GridLayoutManager are created on every bind
                // of a row with more than four images.
                val imgAdapter = SquareImgAdapter()
                imgRv.layoutManager = GridLayoutManager(context, 3)
                imgRv.adapter = imgAdapter
                // This suppresses the grid's own layout and scroll calls.
                imgRv.suppressLayout(true)
                imgAdapter.submitList(item.pathUrl)
                // The grid position of the tapped cell becomes the viewer's start index.
                imgAdapter.setOnItemClickListener { adapter, _, position ->
                    imgRv.mojito(R.id.square_icon) {
                        // The grid's items are cast to List<String> without a check, and they are
                        // the same list submitted from item.pathUrl.
                        setMojitoBuilder(this, adapter.items as List<String>, position)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_square_dynamic, parent)
    }

    /**
     * Only urls and position belong to the given builder. The three assignments to
     * ImageMojitoActivity afterwards are static, so each call replaces them for every viewer that
     * opens later.
     */
    fun setMojitoBuilder(builder: MojitoBuilder, pathUrls: List<String>?, index: Int) {
        builder.urls = pathUrls
        builder.position = index
        // Viewer-wide listener, progress loader and indicator
        ImageMojitoActivity.mojitoListener = object : OnMojitoListener {
            override fun onClick(view: View, x: Float, y: Float, position: Int) {
            }

            override fun onDrag(view: MojitoView, moveX: Float, moveY: Float) {
            }

            override fun onLongClick(activity: FragmentActivity?, view: View, x: Float, y: Float, position: Int) {
            }

            override fun onLongImageMove(ratio: Float) {
            }

            override fun onMojitoViewFinish(pagePosition: Int) {
            }

            override fun onShowFinish(mojitoView: MojitoView, showImmediately: Boolean) {
            }

            override fun onStartAnim(position: Int) {
            }

            override fun onViewPageSelected(position: Int) {
            }
        }
        ImageMojitoActivity.progressLoader = object : InstanceLoader<IProgress> {
            // Each request for a progress view returns a new DefaultPercentProgress.
            override fun providerInstance(): IProgress {
                return DefaultPercentProgress()
            }
        }
        // A fresh NumIndicator is assigned on every call.
        ImageMojitoActivity.iIndicator = NumIndicator()
    }
}
