/*
 * Shows one square post taken from the launching intent: its author details, its images and a
 * paged list of comments. The user can comment, reply, like the post or open a chat with the
 * author. main registers with EventBus, wires each view to a TopicViewModel request and observes
 * the matching LiveData result, which updates the comment page, the loading flag and the like
 * state. setInfo redraws the post from itemDynamic and runs again after each like change, and
 * setMojitoBuilder sets up the image viewer on each image tap. Replies are aimed at a comment
 * through onGetMessage, and start supplies the BUSINESS_PAGE extra that itemDynamic reads.
 */
package com.talrolia.social.activity.square

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.format.DateUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.login.LoginActivity
import com.talrolia.social.activity.market.download.MessageWrap
import com.talrolia.social.activity.mine.personal.PersonalActivity
import com.talrolia.social.activity.square.adapter.DynamicCommentAdapter
import com.talrolia.social.activity.square.adapter.SquareImgAdapter
import com.talrolia.social.business.entity.DynamicCommentListResp
import com.talrolia.social.business.entity.TopicReq
import com.talrolia.social.business.topic.TopicViewModel
import com.talrolia.social.databinding.ActivityDynamicDetailsBinding
import com.talrolia.social.utils.clickIsLogin
import com.talrolia.social.utils.getGradeName
import com.talrolia.social.utils.getUserBadge
import com.talrolia.social.utils.isLogin
import com.talrolia.social.utils.loadImgUrl
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils

import kotlin.properties.Delegates

import kotlinx.coroutines.isActive

import net.mikaelzero.mojito.MojitoBuilder
import net.mikaelzero.mojito.MojitoView
import net.mikaelzero.mojito.ext.mojito
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.interfaces.OnMojitoListener
import net.mikaelzero.mojito.loader.InstanceLoader
import net.mikaelzero.mojito.ui.ImageMojitoActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.compat.fromHtmlCompat
import qncx.external.common.compat.getIntentSerializable
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import qncx.external.common.compat.isVisible
import qncx.external.common.network.model.Page
import qncx.external.common.utils.getIntent
import qncx.external.common.widget.view.TipsDialog


/**
 * Screen for one post and its comments. The post, the comment paging and the reply target are all
 * kept in the fields below and changed only from main-thread callbacks.
 */
class DynamicDetailsActivity :
    BaseActivity<ActivityDynamicDetailsBinding>(){
        /**
         * Target of the next comment post. It defaults to the post id and is switched to a comment
         * id by onGetMessage. It stays null only when the intent carries no post, and then tapping
         * send posts nothing.
         */
        private var commentsId: Long? = null
        /**
         * Next comment page to request. It is reset to 1 on refresh and after a successful
         * comment, and it only advances after a non-empty page arrives.
         */
        private var page = 1
        private var isMore = true
        /**
         * True while a comment-list request is in flight. It blocks the scroll listener from
         * sending a second request for the same page.
         */
        private var isLoading = false
        /**
         * Goes with commentsId: "invitation" sends a comment on the post, and "comments" sends a
         * reply to the comment whose id is in commentsId.
         */
        private var commentsType = "invitation"

    /**
     * The notNull delegate throws if this is read before main assigns it. Every listener below is
     * therefore set up only after that assignment.
     */
    var mTopicViewModel: TopicViewModel by Delegates.notNull()
    private val mCommentAdapter: DynamicCommentAdapter by lazy { DynamicCommentAdapter() }

    override val layoutId = R.layout.activity_dynamic_details

    /**
     * Runs once for the screen. The setup order matters: the view model is created first, then
     * listeners and observers are attached, and the trailing loop keeps this suspend function from
     * returning.
     */
    override suspend fun main() {
        // Registered here and unregistered in onDestroy, so onGetMessage receives reply requests
        // only while this screen exists.
        EventBus.getDefault().register(this)


        ImmersionBar.setTitleBar(this, mBinding.toolbar)

        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)


        // The default reply target is the post itself, which pairs with the initial commentsType
        // of "invitation".
        commentsId = itemDynamic?.id

       mBinding.commentList.layoutManager= LinearLayoutManager(this)
        mBinding.commentList.adapter=mCommentAdapter

        mBinding.ivBack.setOnClickListener { onBackPressed() }

        // Set before the first request so a scroll event that arrives early cannot ask for page 1
        // a second time.
        isLoading = true
        mTopicViewModel.postCommentList(page, itemDynamic?.id ?: 0)

        mBinding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                extendHeight: Int
            ) {
                super.onFooterMoving(footer, isDragging, percent, offset, footerHeight, extendHeight)
                // Passes the footer's pull offset to the sticky scroller layout, so its sticky
                // content follows the refresh footer.
                mBinding.scrollerLayout.setStickyOffset(offset)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh restarts at page 1. The result observer then replaces the list
                // instead of appending to it.
                page = 1
                isLoading = true
                mTopicViewModel.postCommentList(page, itemDynamic?.id ?: 0)

            }
        })

        // Load-more fires on a scroll event at the bottom while isMore holds and no list request
        // is pending. The page sent is the one already advanced by the last successful load.
        mBinding.scrollerLayout.setOnVerticalScrollChangeListener { _, _, _, _ ->
            if (mBinding.scrollerLayout.isScrollBottom() && isMore && !isLoading){
                isLoading = true
                mTopicViewModel.postCommentList(page, itemDynamic?.id ?: 0)
            }

        }

               // A single observer handles first load, refresh and load-more. It tells them apart
               // only by the value of page when the result arrives.
               mTopicViewModel.commentListResult.observe(
                this@DynamicDetailsActivity,
                object : SimpleObserver<Page<DynamicCommentListResp>>() {
                    override fun onError(resource: Resource<Page<DynamicCommentListResp>>?) {
                        super.onError(resource)
                        // Error and success both clear isLoading and stop both refresh indicators.
                        // Without this, a failed request would leave load-more blocked and the
                        // spinner running.
                        isLoading = false
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    override fun onSuccess(resource: Resource<Page<DynamicCommentListResp>>?) {
                        super.onSuccess(resource)
                        isLoading = false
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.finishLoadMore()
// Only runs when a page with content arrives. For example, page 1 with 10 items replaces the list
// and page becomes 2. The next bottom scroll sends 2 and appends. An empty page appends nothing
// and leaves page at its value, so the same page is requested again.
resource?.data?.content?.let {
    // The count shown is the server's total for the whole list, not the number of items loaded so
    // far.
    mBinding.commentNumber.text=resource.data?.totalElements.toString()
    if (page == 1)
        mCommentAdapter.submitList(it)
    else
        mCommentAdapter.addAll(it)

    if (it.isNotEmpty()) {
        page += 1
    }


page=page
}
                    }
                }
            )

        setInfo()
        mBinding.tvSend.clickIsLogin {
            // Only an empty string is skipped here, so text made only of spaces is still sent.
            val s=mBinding.etComment.text.toString()
if(s.isEmpty()){
    return@clickIsLogin
}
            KeyboardUtils.hideSoftInput(window)
            commentsId?.let {
                // Sends to whichever target was set last: the post by default, or a comment chosen
                // through onGetMessage.
                mTopicViewModel.postComment(
                    s, it,commentsType
                )
            }
        }

        mBinding.chartBtn.clickIsLogin {
            val conversationInfo = ConversationInfo()
            conversationInfo.isGroup = false
            // The chat id is built by adding the "im_" prefix to the author's user id.
            conversationInfo.id = "im_" + itemDynamic?.userId
            conversationInfo.title = itemDynamic?.nickName.toString()
            conversationInfo.isTop = true
            conversationInfo.iconPath = itemDynamic?.avatarUrl.toString()
          TUIConversationUtils.startChatActivity(conversationInfo)
        }

        // Result of postComment. On success the list is reloaded from page 1 so the new comment
        // appears.
        mTopicViewModel.commentResult.observe(
            this@DynamicDetailsActivity, object : SimpleObserver<String>() {

                override fun onError(resource: Resource<String>?) {
                    super.onError(resource)
                    resource?.throwable?.apply {
                        TipsDialog.Builder(this@DynamicDetailsActivity)
                            .setIcon(qncx.external.common.R.drawable.tips_finish_ic)
                            .setMessage(message ?: "评论失败")
                            .show()
                    }
                }

                override fun onLoading(resource: Resource<String>?) {
                    super.onLoading(resource)
                    // The request has already received the target by the time it reaches loading.
                    // Resetting here makes a reply apply to one send only, and the next send goes
                    // back to the post.
                    commentsType="invitation"
                    commentsId = itemDynamic?.id
                }

                override fun onSuccess(resource: Resource<String>?) {
                    super.onSuccess(resource)
                    TipsDialog.Builder(this@DynamicDetailsActivity)
                        .setIcon(qncx.external.common.R.drawable.tips_finish_ic)
                        .setMessage("评论成功")
                        .show()

                    mBinding.etComment.setText("")
                    // Starts over at page 1, so the observer above replaces the whole list instead
                    // of appending the new comment to a later page.
                    page = 1
                    isLoading = true
                    mTopicViewModel.postCommentList(page, itemDynamic?.id ?: 0)
                }
            }
        )

        // From API 31 the vibrator comes from VibratorManager; older systems use the deprecated
        // VIBRATOR_SERVICE lookup.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
        mBinding.likeNumber.setOnClickListener {
            if (isLogin()) {
                // VibrationEffect exists only from API 26, so older systems use the long-based
                // vibrate call for the same 80 ms pulse.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(80, VibrationEffect.DEFAULT_AMPLITUDE)
                    )
                } else {
                    vibrator.vibrate(80)
                }
                // Updates the like state and count before the request is sent. For example, "Yes"
                // with 5 likes becomes "No" with 4, then removeLikeReq is sent and setInfo
                // redraws. The observers below undo this if the request fails.
                val h=itemDynamic?.isLike == "Yes"
                if (h) {
                    itemDynamic?.isLike = "No"
                    itemDynamic?.likeCount = (itemDynamic?.likeCount ?: 0) - 1
                    mTopicViewModel.removeLikeReq(itemDynamic?.id ?: 0, "dynamic")

                } else {
                    itemDynamic?.isLike = "Yes"
                    itemDynamic?.likeCount = (itemDynamic?.likeCount ?: 0) + 1
                    mTopicViewModel.postLikeReq(itemDynamic?.id ?: 0, "dynamic")
                }
                setInfo()
            } else {
                startActivity(getIntent(LoginActivity::class))
            }
        }

        // Undoes the change made when a like fails: isLike goes back to "No" and the count drops
        // by one, then the view is redrawn.
        mTopicViewModel.postLikeResult.observe(
            this@DynamicDetailsActivity, object : SimpleObserver<String>() {
                override fun onError(resource: Resource<String>?) {
                    super.onError(resource)
                    itemDynamic?.isLike = "No"
                    itemDynamic?.likeCount = (itemDynamic?.likeCount ?: 0) - 1
                    setInfo()
                }

                override fun onSuccess(resource: Resource<String>?) {
                    super.onSuccess(resource)

                }
            }
        )

        // Mirror of the like rollback: a failed unlike sets isLike back to "Yes" and adds the one
        // back to the count.
        mTopicViewModel.removeLikeResult.observe(
            this@DynamicDetailsActivity, object : SimpleObserver<String>() {
                override fun onError(resource: Resource<String>?) {
                    super.onError(resource)
                    itemDynamic?.isLike = "Yes"
                    itemDynamic?.likeCount = (itemDynamic?.likeCount ?: 0) + 1
                    setInfo()
                }

                override fun onSuccess(resource: Resource<String>?) {
                    super.onSuccess(resource)

                }
            }
        )

        // keep consuming events while the scope is active
        while (isActive) {
            events.receive()
        }
    }

    /**
     * Redraws the whole post header and image area from itemDynamic. It may run many times, so
     * each call sets both text and visibility and rebinds click listeners instead of adding new
     * ones.
     */
    fun setInfo() {

        mBinding.avatar.setOnClickListener {
            PersonalActivity.start(this,itemDynamic?.userId.toString(),it)
        }
        mBinding.avatar.loadImgUrl(itemDynamic?.avatarUrl)
        mBinding.nickName.text = itemDynamic?.nickName?.trim().orEmpty()
        // "man" and "woman" get a left icon and any other value gets none. A value of "none" also
        // swaps the constellation text for the "not set" label below.
        mBinding.gender.setCompoundDrawablesWithIntrinsicBounds(
            when (itemDynamic?.gender) {
                "man" -> ContextCompat.getDrawable(this, R.mipmap.ic_men)
                "woman" -> ContextCompat.getDrawable(this, R.mipmap.ic_women)
                else -> null
            },
            null,
            null,
            null
        )

        if (itemDynamic?.gender == "none")
            mBinding.gender.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        mBinding.gender.text =
            if (itemDynamic?.gender == "none")
                "未设置"
            else
                " · ${itemDynamic?.userVO?.constellation}"

        // A missing level falls back to 1 for the label, the grade name and the badge icon alike.
        mBinding.level.text = "Lv. ${itemDynamic?.userVO?.level ?: 1}"

        mBinding.badge.text = getGradeName(itemDynamic?.userVO?.level ?: 1)
        // isEmpty()==false is false for a null list, so the badge row is shown only for a list
        // that exists and has entries.
        mBinding.badgeBody.isVisible(itemDynamic?.userVO?.listBadgeVO?.isEmpty()==false)
        getUserBadge(itemDynamic?.userVO?.level ?: 1)?.let {
            mBinding.badgeIcon.setImageResource(it)
        }
        // Content is hidden for null or empty text. imgBody below stays visible for a null list.
        mBinding.content.isVisible(!itemDynamic?.content.isNullOrEmpty())
        mBinding.content.text = itemDynamic?.content.orEmpty()
        mBinding.likeNumber.text = itemDynamic?.likeCount.toString()
        mBinding.commentNumber.text = itemDynamic?.commentCount.toString()
        // Relative time from the createTime epoch-millis value, then a full-width space and the
        // topic name in an HTML font tag, parsed into styled text. A null createTime leaves only
        // the topic part.
        mBinding.time.text = ((itemDynamic?.createTime?.let { DateUtils.getRelativeTimeSpanString(it.toLong()) } ?: "")
            .toString() + "　<font color='#5BC2C9' style='font-size:12px'>#" + itemDynamic?.topicName + "</font>")
            .fromHtmlCompat()

        mBinding.likeNumber.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, if (itemDynamic?.isLike == "Yes") R.mipmap.ic_like else R.mipmap.ic_un_like),
            null,
            null,
            null
        )

        // Shown only for a non-null, non-zero turntable id. The share text is set either way.
        mBinding.turntable.isVisible(itemDynamic?.turntableId != null&&itemDynamic?.turntableId != 0)
        mBinding.textView6.text="#分享了《${itemDynamic?.turntableName}》转盘"

        // Picks one of four fixed layouts for 1 to 4 images, or the three-column grid for more
        // than four. Each size check is exact, so exactly one layout is visible for any count from
        // 1 upward.
        mBinding.imgBody.isVisible(itemDynamic?.pathUrl?.isNotEmpty() ?: true)
        mBinding.imgBody1.isVisible(itemDynamic?.pathUrl?.size == 1)
        mBinding.imgBody2.isVisible(itemDynamic?.pathUrl?.size == 2)
        mBinding.imgBody3.isVisible(itemDynamic?.pathUrl?.size == 3)
        mBinding.imgBody4.isVisible(itemDynamic?.pathUrl?.size == 4)
        mBinding.imgRv.isVisible((itemDynamic?.pathUrl?.size ?: 0 ) > 4)

        // Each tap opens the viewer with the full list and the tapped index, so it starts on that
        // image and can page through the rest. A null list has no size and falls into the else
        // branch.
        when(itemDynamic?.pathUrl?.size){
            1->{
                mBinding.oneImg.loadImgUrl(itemDynamic?.pathUrl?.get(0))
                mBinding.oneImg.setOnClickListener{
                    mBinding.oneImg.mojito(itemDynamic?.pathUrl?.get(0).toString()){
                        setMojitoBuilder(this, itemDynamic?.pathUrl, 0)
                    }
                }
            }
            4->{
                mBinding.fourImg1.loadImgUrl(itemDynamic?.pathUrl?.get(0))
                mBinding.fourImg1.setOnClickListener{
                    mBinding.fourImg1.mojito(itemDynamic?.pathUrl?.get(0).toString()){
                        setMojitoBuilder(this, itemDynamic?.pathUrl, 0)
                    }
                }

                mBinding.fourImg2.loadImgUrl(itemDynamic?.pathUrl?.get(1))
                mBinding.fourImg2.setOnClickListener{
                    mBinding.fourImg2.mojito(itemDynamic?.pathUrl?.get(1).toString()){
                        setMojitoBuilder(this, itemDynamic?.pathUrl, 1)
                    }
                }

                mBinding.fourImg3.loadImgUrl(itemDynamic?.pathUrl?.get(2))
                mBinding.fourImg3.setOnClickListener{
                    mBinding.fourImg3.mojito(itemDynamic?.pathUrl?.get(2).toString()){
                        setMojitoBuilder(this, itemDynamic?.pathUrl, 2)
                    }
                }

                mBinding.fourImg4.loadImgUrl(itemDynamic?.pathUrl?.get(3))
                mBinding.fourImg4.setOnClickListener{
                    mBinding.fourImg4.mojito(itemDynamic?.pathUrl?.get(3).toString()){
                        setMojitoBuilder(this, itemDynamic?.pathUrl, 3)
                    }
                }
            }

            3->{
                mBinding.threeImg1.loadImgUrl(itemDynamic?.pathUrl?.get(0))
                mBinding.threeImg1.setOnClickListener{
                    mBinding.threeImg1.mojito(itemDynamic?.pathUrl?.get(0).toString()){
                        setMojitoBuilder(this, itemDynamic?.pathUrl, 0)
                    }
                }
                mBinding.threeImg2.loadImgUrl(itemDynamic?.pathUrl?.get(1))
                mBinding.threeImg2.setOnClickListener{
                    mBinding.threeImg2.mojito(itemDynamic?.pathUrl?.get(1).toString()){
                        setMojitoBuilder(this, itemDynamic?.pathUrl, 1)
                    }
                }
                mBinding.threeImg3.loadImgUrl(itemDynamic?.pathUrl?.get(2))
                mBinding.threeImg3.setOnClickListener{
                    mBinding.threeImg3.mojito(itemDynamic?.pathUrl?.get(2).toString()){
                        setMojitoBuilder(this, itemDynamic?.pathUrl, 2)
                    }
                }
            }

            2->{
                mBinding.twoImg1.loadImgUrl(itemDynamic?.pathUrl?.get(0))
                mBinding.twoImg1.setOnClickListener{
                    mBinding.twoImg1.mojito(itemDynamic?.pathUrl?.get(0).toString()){
                        setMojitoBuilder(this, itemDynamic?.pathUrl, 0)
                    }
                }
                mBinding.twoImg2.loadImgUrl(itemDynamic?.pathUrl?.get(1))
                mBinding.twoImg2.setOnClickListener{
                    mBinding.twoImg2.mojito(itemDynamic?.pathUrl?.get(1).toString()){
                        setMojitoBuilder(this, itemDynamic?.pathUrl, 1)
                    }
                }
            }

            else -> {
                // Also runs for an empty list, where imgRv stays hidden. For more than four images
                // it fills a three-column grid, and a tap passes the adapter's items and the
                // tapped position to the viewer.
                val squareImgAdapter =  SquareImgAdapter()
                mBinding.imgRv.layoutManager=  GridLayoutManager(this, 3)
                mBinding.imgRv.adapter=squareImgAdapter
                squareImgAdapter.submitList(itemDynamic?.pathUrl)
                squareImgAdapter.setOnItemClickListener { adapter, view, position ->
                    mBinding.imgRv.mojito(R.id.square_icon) {
                        setMojitoBuilder(this, adapter.items as List<String>, position)
                    }
                }
            }
        }
    }


    /**
     * Sets the urls and start index on the builder for this viewer launch. The remaining settings
     * are written to ImageMojitoActivity through its class name, so they apply to every viewer
     * opened afterwards.
     */
    fun setMojitoBuilder(builder: MojitoBuilder, imgs: List<String>?, index: Int) {
        builder.urls = imgs
        builder.position = index

        // Every callback is left empty, so the viewer runs with its default behaviour and nothing
        // on this screen reacts to it.
        ImageMojitoActivity.mojitoListener = object : OnMojitoListener {
            override fun onShowFinish(mojitoView: MojitoView, show: Boolean) {

            }

            override fun onDrag(mojitoView: MojitoView, percentage: Float, offset: Float) {

            }

            override fun onClick(exactView: View, viewX: Float, viewY: Float, position: Int) {
            }

            override fun onLongClick(
                fragment: FragmentActivity?,
                mainView: View,
                viewX: Float,
                viewY: Float,
                layerPosition: Int
            ) {

            }

            override fun onLongImageMove(deltaY: Float) {

            }

            override fun onStartAnim(viewPosition: Int) {

            }

            override fun onMojitoViewFinish(viewPosition: Int) {

            }

            override fun onViewPageSelected(position: Int) {

            }
        }
        // Supplies a new percent progress view each time the viewer asks for one.
        ImageMojitoActivity.progressLoader = object : InstanceLoader<IProgress> {
            override fun providerInstance(): IProgress = DefaultPercentProgress()
        }

        ImageMojitoActivity.iIndicator = NumIndicator()
    }

    /**
     * Read from the intent extra on every access, under the same key that start writes. It is null
     * when the extra is absent.
     */
    private val itemDynamic: TopicReq?
        get() = getIntentSerializable(intent,
            "BUSINESS_PAGE",
            TopicReq::class.java
        )



    /**
     * Delivered on the main thread. The message carries the id of the comment to reply to: the
     * next send goes to that comment with type "comments", and the keyboard opens for typing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap) {
        KeyboardUtils.showSoftInput(mBinding.etComment)
        commentsId=message.message.toLong()
        commentsType="comments"
    }

    companion object {
        /**
         * Launches with a shared-element transition named "avatar" from the given view, built
         * against the top activity, and passes the post under the key that itemDynamic reads.
         */
        fun start(context: Context, item: TopicReq, view: View) {
            val options = ActivityOptions.makeSceneTransitionAnimation(ActivityUtils.getTopActivity(), view, "avatar")
            val intent = Intent(context, DynamicDetailsActivity::class.java)
            intent.putExtra("BUSINESS_PAGE", item)
            context.startActivity(intent, options.toBundle())
        }
    }

    override fun onDestroy() {
        // Matches the register call at the start of main, so EventBus stops delivering to this
        // screen once it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
