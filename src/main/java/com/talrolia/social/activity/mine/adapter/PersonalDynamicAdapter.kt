/*
 * Shows a user's personal dynamic posts as list rows and opens their images in a full-screen
 * viewer. onCreateViewHolder inflates a row, and onBindViewHolder fills it from a TopicReq: date,
 * text, topic, counts, like icon, delete button and turntable line. It then picks one of several
 * image layouts based on how many URLs are in pathUrl. Every image tap goes through
 * setMojitoBuilder, which passes the post's whole URL list and the tapped index to the viewer and
 * sets the static ImageMojitoActivity hooks.
 */
package com.talrolia.social.activity.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talrolia.social.R
import com.talrolia.social.business.entity.TopicReq
import com.talrolia.social.databinding.ItemPersonalDynamicBinding
import com.talrolia.social.utils.DateUtils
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
import qncx.external.common.compat.isVisible
import qncx.external.common.compat.visibleOrInvisible
import java.util.Date

/**
 * Rows are bound from the list held by BaseQuickAdapter, so each call to onBindViewHolder rebuilds
 * every listener and child adapter for the recycled view.
 */
class PersonalDynamicAdapter : BaseQuickAdapter<TopicReq, QuickViewHolder>() {
    /**
     * Compared with each item's userId through toString() to decide whether the delete button
     * shows. Set it before rows are bound; changing it later only affects rows bound afterwards.
     */
    var userID: String? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TopicReq?) {
        // Layout params are replaced on every bind, before the null check. Every row, including
        // one with a null item, is full width with a 12dp bottom gap.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(12f))
        holder.itemView.layoutParams = layoutParams

        // A null item keeps only the margin set above, and the views still hold whatever the
        // recycled holder showed before.
        if (item == null) return
        // The !! throws if the row layout is not a data-binding layout. onCreateViewHolder always
        // inflates item_personal_dynamic.
        val binding: ItemPersonalDynamicBinding =
            DataBindingUtil.bind<ItemPersonalDynamicBinding>(holder.itemView)!!

        val day = binding.day
        val month = binding.month
        val content = binding.content
        val imgRv = binding.imgRv
        val shapeTextView5 = binding.shapeTextView5
        val commentNumber = binding.commentNumber
        val likeNumber = binding.likeNumber

        val viewLine = binding.viewLine
        val contentBody = binding.contentBody
        val deleteBtn = binding.deleteBtn
        // A missing createTime falls back to 0, so the row shows the day and month of the epoch
        // start instead of failing.
        val time: Long = item.createTime ?: 0
        day.text = DateUtils.INSTANCE.getDateDay(Date(time)).toString()
        // The month value is converted to an Int before "月" is appended. If getDateMonth returns
        // null, the text becomes "null月".
        month.text = DateUtils.INSTANCE.getDateMonth(Date(time))?.toInt().toString() + "月"

        // Hidden for null or empty text.
        content.isVisible(!item.content.isNullOrEmpty())
        // orEmpty() keeps a null content from being rendered as the text "null".
        content.text = item.content.orEmpty()
        shapeTextView5.text = "#" + item.topicName
        deleteBtn.visibleOrInvisible((userID.toString() == item.userId.toString()))
        commentNumber.text = item.commentCount.toString()
        likeNumber.text = item.likeCount.toString()
        // Only the exact string "Yes" selects the liked icon. Null or any other value shows the
        // un-liked icon. The icon is placed at the start (left) of the count text.
        likeNumber.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, if (item.isLike == "Yes") R.mipmap.ic_like else R.mipmap.ic_un_like),
            null,
            null,
            null
        )

        val adapter1 = DynamicImgAdapter()
        imgRv.layoutManager = GridLayoutManager(context, 3)
        imgRv.adapter = adapter1
        // suppressLayout(true) stops the inner RecyclerView from handling layout and scroll calls.
        imgRv.suppressLayout(true);
        adapter1.submitList(item.pathUrl)
        adapter1.setOnItemClickListener { imgAdapter, view, position1 ->
            imgRv.let { imgRv2 ->
                imgRv2.mojito(R.id.square_icon) {
                    // The viewer receives the full URL list, and position1 is the tapped index.
                    // Tapping the third of six images opens the viewer at index 2 and lets the
                    // user page through all six.
                    urls = imgAdapter.items
                    this.position = position1
                    // These are static fields on ImageMojitoActivity, so the last assignment
                    // before the viewer opens wins for the whole app. This block repeats what
                    // setMojitoBuilder sets.
                    ImageMojitoActivity.progressLoader = object : InstanceLoader<IProgress> {
                        override fun providerInstance(): IProgress {
                            return DefaultPercentProgress()
                        }
                    }
                    // Every callback is empty, so drag, click and long-click events in the viewer
                    // cause no action here.
                    ImageMojitoActivity.mojitoListener = object : OnMojitoListener {
                        override fun onDrag(view: MojitoView, distance: Float, alpha: Float) {
                        }

                        override fun onStartAnim(position: Int) {
                        }

                        override fun onViewPageSelected(position: Int) {
                        }

                        override fun onLongImageMove(alpha: Float) {
                        }

                        override fun onMojitoViewFinish(viewPosition: Int) {
                        }

                        override fun onShowFinish(
                            mojitoView: MojitoView,
                            startAnim: Boolean
                        ) {
                        }

                        override fun onClick(
                            view: View,
                            viewPosition: Float,
                            layoutPosition: Float,
                            animationRatio: Int
                        ) {

                        }

                        override fun onLongClick(
                            fragmentActivity: FragmentActivity?,
                            view: View,
                            layoutPosition: Float,
                            dragViewPosition: Float,
                            animationRatio: Int
                        ) {
                        }
                    }
                    ImageMojitoActivity.iIndicator = NumIndicator()
                }
            }
        }
        val turntable = binding.turntable
        val turntableId = item.turntableId
        // The turntable block shows only when turntableId is non-null and not 0.
        turntable.isVisible(turntableId != null && turntableId != 0)
        // The text is set even when the block is hidden, so a null turntableName appears as "null"
        // if the block is shown.
        binding.textView6.text = "#分享了《${item.turntableName}》转盘"

        // Each image container is chosen by list size. An empty list shows emptyView, one to four
        // images use imgBody1 to imgBody4, and five or more use the grid. With a null pathUrl
        // every check is false, so all of them stay hidden.
        binding.emptyView.isVisible(item.pathUrl?.isEmpty() == true)
        binding.imgBody1.isVisible(item.pathUrl?.size == 1)
        binding.imgBody2.isVisible(item.pathUrl?.size == 2)
        binding.imgBody3.isVisible(item.pathUrl?.size == 3)
        binding.imgBody4.isVisible(item.pathUrl?.size == 4)
        binding.imgRv.isVisible((item.pathUrl?.size ?: 0) > 4)

        // A null pathUrl has a null size and an empty list has size 0. Both fall into the else
        // branch.
        when (item.pathUrl?.size) {
            1 -> {
                // 大图
                binding.oneImg.loadImgUrl(item.pathUrl?.get(0))
                // setOnClickListener replaces any listener left from an earlier bind of this view.
                // The viewer opens at index 0 of the post's own list.
                binding.oneImg.setOnClickListener { v ->
                    binding.oneImg.let { image ->
                        image.mojito(item.pathUrl?.get(0).toString()
                        ) {
                            setMojitoBuilder(this, item.pathUrl, 0)
                        }
                    }
                }
            }
            2 -> {
                // 2张正方形
                binding.twoImg1.loadImgUrl(item.pathUrl?.get(0))
                binding.twoImg2.loadImgUrl(item.pathUrl?.get(1))
                // The two-image case mirrors the single-image case: each view opens the viewer on
                // the full list at its own index.
                binding.twoImg1.setOnClickListener { v ->
                    binding.twoImg1.let { image ->
                        image.mojito(item.pathUrl?.get(0).toString()
                        ) {
                            setMojitoBuilder(this, item.pathUrl, 0)
                        }
                    }
                }
                binding.twoImg2.setOnClickListener { v ->
                    binding.twoImg2.let { image ->
                        image.mojito(item.pathUrl?.get(1).toString()
                        ) {
                            setMojitoBuilder(this, item.pathUrl, 1)

                        }
                    }
                }
            }
            3 -> {
                binding.threeImg1.loadImgUrl(item.pathUrl?.get(0))
                binding.threeImg2.loadImgUrl(item.pathUrl?.get(1))
                binding.threeImg3.loadImgUrl(item.pathUrl?.get(2))
                // Each of the three views passes its own index, 0 to 2, so the viewer starts on
                // the tapped picture.
                binding.threeImg1.setOnClickListener { v ->
                    binding.threeImg1.let { image ->
                        image.mojito(item.pathUrl?.get(0).toString()
                        ) {
                            setMojitoBuilder(this, item.pathUrl, 0)
                        }
                    }
                }
                binding.threeImg2.setOnClickListener { v ->
                    binding.threeImg2.let { image ->
                        image.mojito(item.pathUrl?.get(1).toString()
                        ) {
                            setMojitoBuilder(this, item.pathUrl, 1)
                        }
                    }
                }
                binding.threeImg3.setOnClickListener { v ->
                    binding.threeImg3.let { image ->
                        image.mojito(item.pathUrl?.get(2).toString()
                        ) {
                            setMojitoBuilder(this, item.pathUrl, 2)
                        }
                    }
                }
            }
            4 -> {
                binding.fourImg1.loadImgUrl(item.pathUrl?.get(0))
                binding.fourImg2.loadImgUrl(item.pathUrl?.get(1))
                binding.fourImg3.loadImgUrl(item.pathUrl?.get(2))
                binding.fourImg4.loadImgUrl(item.pathUrl?.get(3))
                // Indexes 0 to 3 match fourImg1 to fourImg4. pathUrl has exactly four entries in
                // this branch, so get(3) is in range.
                binding.fourImg1.setOnClickListener { v ->
                    binding.fourImg1.let { image ->
                        image.mojito(item.pathUrl?.get(0).toString()
                        ) {
                            setMojitoBuilder(this, item.pathUrl, 0)
                        }
                    }
                }
                binding.fourImg2.setOnClickListener { v ->
                    binding.fourImg2.let { image ->
                        image.mojito(item.pathUrl?.get(1).toString()
                        ) {
                            setMojitoBuilder(this, item.pathUrl, 1)
                        }
                    }
                }
                binding.fourImg3.setOnClickListener { v ->
                    binding.fourImg3.let { image ->
                        image.mojito(item.pathUrl?.get(2).toString()
                        ) {
                            setMojitoBuilder(this, item.pathUrl, 2)
                        }
                    }
                }
                binding.fourImg4.setOnClickListener { v ->
                    binding.fourImg4.let { image ->
                        image.mojito(item.pathUrl?.get(3).toString()
                        ) {
                            setMojitoBuilder(this, item.pathUrl, 3)
                        }
                    }
                }
            }
            else -> {
                // 九宫格 >4张

                val adapter1 = DynamicImgAdapter()
                imgRv.layoutManager = GridLayoutManager(context, 3)
                imgRv.adapter = adapter1
                imgRv.suppressLayout(true);
                adapter1.submitList(item.pathUrl)
                adapter1.setOnItemClickListener { imgAdapter, view, position ->
                    imgRv.let { image ->
                        image.mojito(R.id.square_icon) {
                            // Here position is the tapped grid index from the lambda, not the
                            // row's adapter position.
                            setMojitoBuilder(this, imgAdapter.items, position)
                        }
                    }
                }
            }
        }

        // Adds a new listener on every bind. The listener removes itself on its first callback, so
        // each bind copies the height only once. Without the removal, listeners would pile up and
        // run on every layout pass.
        contentBody.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                contentBody.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The height is read only after layout, because before layout contentBody reports
                // 0. viewLine is then set to match the content height, so the line runs the full
                // length of the post.
                val height = contentBody.height
                val layoutParams = viewLine.layoutParams
                layoutParams.height = height
                viewLine.layoutParams = layoutParams
            }

        })
    }

    /**
     * Sets the viewer's URL list and start index on the given builder. It also sets three static
     * ImageMojitoActivity hooks: a loader that returns a new DefaultPercentProgress on each
     * request, a listener that ignores every event, and a NumIndicator. pos is expected to be a
     * valid index into urls.
     */
    fun setMojitoBuilder(builder: MojitoBuilder, urls: List<String>?, pos: Int) {
        builder.run {
            this.urls = urls
            position = pos
            ImageMojitoActivity.progressLoader = object : InstanceLoader<IProgress> {
                override fun providerInstance(): IProgress {
                    return DefaultPercentProgress()
                }
            }
            ImageMojitoActivity.mojitoListener = object : OnMojitoListener {
                override fun onDrag(view: MojitoView, distance: Float, alpha: Float) {
                }

                override fun onStartAnim(position: Int) {
                }

                override fun onViewPageSelected(position: Int) {
                }

                override fun onLongImageMove(alpha: Float) {
                }

                override fun onMojitoViewFinish(viewPosition: Int) {
                }

                override fun onShowFinish(
                    mojitoView: MojitoView,
                    startAnim: Boolean
                ) {
                }

                override fun onClick(
                    view: View,
                    viewPosition: Float,
                    layoutPosition: Float,
                    animationRatio: Int
                ) {

                }

                override fun onLongClick(
                    fragmentActivity: FragmentActivity?,
                    view: View,
                    layoutPosition: Float,
                    dragViewPosition: Float,
                    animationRatio: Int
                ) {
                }
            }
            ImageMojitoActivity.iIndicator = NumIndicator()
        }
    }

    /**
     * Only one view type is used. The binding is attached later in onBindViewHolder through
     * DataBindingUtil.bind on this item view.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_personal_dynamic, parent)
    }
}
