/*
 * Shows one user's profile page: a header with avatar, name, gender, level and badges, then a
 * paged list of that user's posts, with follow, chat, edit, like, comment, delete and refresh
 * actions. The user id arrives as the BUSINESS_PAGE intent extra. main sends a profile request on
 * MineViewModel and a post-page request on TopicViewModel, and initObserve routes their results
 * into updateInfo and the adapter. Liking and following change the screen at once, and deleting
 * first records its target; the matching observer then confirms the change, refetches the profile
 * or undoes it. Scroll and pull listeners share mOffset and mScrollY so the header image and
 * toolbar fade stay in step, and main ends in a one-second ticker loop that keeps adding floating
 * hearts until the coroutine is cancelled.
 */
package com.talrolia.social.activity.mine.personal

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import android.os.VibrationEffect
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.scwang.smart.refresh.layout.util.SmartUtil
import net.mikaelzero.mojito.ext.mojito
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.login.LoginActivity
import com.talrolia.social.activity.mine.adapter.PersonalDynamicAdapter
import com.talrolia.social.activity.mine.setting.EditInfoActivity
import com.talrolia.social.activity.square.CommentsDialog
import com.talrolia.social.activity.square.EditDynamicActivity
import com.talrolia.social.business.entity.TopicReq
import com.talrolia.social.business.topic.TopicViewModel
import com.talrolia.social.business.user.MineViewModel
import com.talrolia.social.databinding.ActivityPersonalBinding
import com.talrolia.social.utils.clickIsLogin
import com.talrolia.social.utils.getGradeName
import com.talrolia.social.utils.getUserBadge
import com.talrolia.social.utils.getUserInfo
import com.talrolia.social.utils.isLogin
import com.talrolia.social.utils.loadImgUrl
import com.talrolia.social.widget.dialog.TurntableDialog
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.yalantis.ucrop.UCrop
import qncx.external.common.R as CommonR
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.compat.isVisible
import qncx.external.common.network.model.Page
import qncx.external.common.room.table.UserInfo
import qncx.external.common.utils.getIntent
import qncx.external.common.utils.ticker
import qncx.external.common.widget.shapeview.shape.ShapeButton
import qncx.external.common.widget.view.TipsDialog
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class PersonalActivity : BaseActivity<ActivityPersonalBinding>() {
    /**
     * mOffset is half the refresh footer's pull distance and mScrollY is the scroll position
     * capped at the fade height; both listeners move the header image by their difference, so it
     * stays consistent whichever listener fires last.
     */
    var mOffset = 0
    var mScrollY = 0
    /**
     * Starts as the signed-in account from getUserInfo and is replaced by each profile passed to
     * updateInfo, so after the first load it holds the viewed user's data, including the
     * isAttention flag the follow button reads.
     */
    var userInfo: UserInfo? = null
    /**
     * Both view models are assigned at the start of main; reading either one before that throws
     * IllegalStateException from Delegates.notNull.
     */
    private var mMineViewModel: MineViewModel by Delegates.notNull()
    private var mTopicViewModel: TopicViewModel by Delegates.notNull()
    private val mDynamicAdapter by lazy { PersonalDynamicAdapter() }
    /**
     * Posts awaiting a delete result, keyed by the adapter position sent with the request; the
     * delete observer removes the entry whose key comes back.
     */
    private val mPendingDeletes = mutableMapOf<Int, TopicReq>()
    /**
     * Only the most recent like tap is kept, so a failed like or unlike request rolls back that
     * one item and row.
     */
    private var likeItem: TopicReq? = null
    private var likePosition = 0

    var launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // The launcher is registered in a property initializer, so registration
                    // happens before the activity reaches CREATED, as the Activity Result API
                    // requires. On RESULT_OK from the profile editor, the header is redrawn from
                    // the locally stored account returned by getUserInfo, without a network
                    // request.
                    updateInfo(getUserInfo())
                }
            })

    /**
     * page is the next page to request and only advances after a non-empty page arrives; isMore is
     * false while a page request is loading, so repeated bottom-of-scroll events don't send
     * duplicate requests.
     */
    var page = 1
    var isMore = true

    override val layoutId = R.layout.activity_personal

    /**
     * Read from the launch intent on every access; null when the extra is missing.
     */
    private val userID: String? get() = intent.getStringExtra("BUSINESS_PAGE")

    companion object {
        // Signed-out callers go to the login screen instead of the profile.
        fun start(context: Context, userID: String) {
            if (isLogin()) {
                val intent = Intent(context, PersonalActivity::class.java)
                intent.putExtra("BUSINESS_PAGE", userID)
                context.startActivity(intent)
            } else {
                context.startActivity(getIntent(LoginActivity::class))
            }
        }

        // Same as the other start, but shares the given view with the new screen under the
        // transition name avatar, animated from the activity currently on top.
        fun start(context: Context, userID: String, view: View) {
            if (isLogin()) {
                val activityOptions =
                    ActivityOptions.makeSceneTransitionAnimation(ActivityUtils.getTopActivity(), view, "avatar")
                val intent = Intent(context, PersonalActivity::class.java)
                intent.putExtra("BUSINESS_PAGE", userID)
                context.startActivity(intent, activityOptions.toBundle())
            } else {
                context.startActivity(getIntent(LoginActivity::class))
            }
        }
    }

    /**
     * Setup order matters: the view models must exist before initObserve subscribes to them, and
     * the ticker loop at the end does not return while the coroutine is active, so every listener
     * has to be registered above it.
     */
    override suspend fun main() {
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar, true)

        // From API 31 the default vibrator comes through VibratorManager; older releases use the
        // legacy vibrator service.
        val vibrator: Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager.defaultVibrator
        } else {
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        }

        userInfo = getUserInfo()

        mBinding.dynamicRv.layoutManager = LinearLayoutManager(this)
        // Change animations on the item animator are turned off just below, so notifyItemChanged
        // from a like tap redraws the row without a cross-fade.
        mBinding.dynamicRv.adapter = mDynamicAdapter
        (mBinding.dynamicRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mDynamicAdapter.userID=getUserInfo().userId.toString()
        mDynamicAdapter.isStateViewEnable = true
        mDynamicAdapter.setEmptyViewLayout(this, R.layout.recycler_empty_view)
        val emptyPrompt = mDynamicAdapter.emptyView?.findViewById<TextView>(R.id.prompt_content)
        val btn = mDynamicAdapter.emptyView?.findViewById<ShapeButton>(R.id.action_btn)

        // Compares the signed-in account's id with the page id: on one's own page the empty state
        // invites posting and shows the publish button, otherwise it shows a placeholder and hides
        // the button.
        emptyPrompt?.text =
            if (userInfo?.userId.toString() == userID) "发布一条动态，做个有趣的人" else "这人很懒，什么都没有留下"
        btn?.visibility = if (userInfo?.userId.toString() == userID) View.VISIBLE else View.GONE
        btn?.text = "去发布"
        btn?.clickIsLogin {
            Intent(this, EditDynamicActivity::class.java).let {
                startActivity(it)
            }

            // API 34 replaced overridePendingTransition with overrideActivityTransition; both
            // branches slide the editor in from the bottom.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.bottom_in,
                    R.anim.bottom_silent
                )
            } else {
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
            }
        }

        mBinding.settingBtn.clickIsLogin {
            launcher.launch(getIntent(EditInfoActivity::class))
        }

        //执行请求
        mMineViewModel.postUserReq(userID.toString().toLong())
        // userID must be a numeric string: a missing extra becomes the text null, and toLong then
        // throws NumberFormatException, as it would for any non-digit id.
        mTopicViewModel.postUserTopic(userID.toString().toLong(), page)

        //监听刷新以及移动
        mBinding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
                super.onFooterMoving(footer, isDragging, percent, offset, footerHeight, maxDragHeight)
                // Example: a footer offset of 200 px keeps the sticky header 200 px down, sets
                // mOffset to 100 and moves the background image by 100 minus mScrollY.
                mBinding.scrollerLayout.stickyOffset = offset
                mOffset = offset / 2
                mBinding.backgroundImg.translationY = (mOffset - mScrollY).toFloat()
                // percent passes 1 once the footer is over-dragged; clamping keeps alpha at or
                // above 0, e.g. 0.3 gives 0.7 and 1.5 gives 0.
                mBinding.toolbar.alpha = 1 - if (percent > 1) 1f else percent
            }

            // Resetting page to 1 makes the next topic result replace the list rather than append;
            // the observers call finishRefresh once results arrive.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                //执行请求
                mMineViewModel.postUserReq(userID.toString().toLong())
                mTopicViewModel.postUserTopic(userID.toString().toLong(), page)
            }
        })

        // scrollH holds the previous scroll position; header updates run only while that previous
        // value is below offsetTop.
        var scrollH = 0
        val offsetTop = SmartUtil.dp2px(170f)
        // The mask drops the alpha byte of the primary color so the scroll handler can OR in its
        // own alpha.
        val color = ContextCompat.getColor(applicationContext, CommonR.color.colorPrimary) and 0x00ffffff

        //绑定滑动
        mBinding.scrollerLayout.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->

            if (scrollH < offsetTop) {
                // Clamping to offsetTop lets the first event past the threshold still draw a fully
                // opaque toolbar. Example: with offsetTop at 510 px, a jump from 400 to 600 sets
                // mScrollY to 510 and alpha to 255; the next event sees scrollH 600 and skips this
                // block.
                mScrollY = if (scrollY >= offsetTop) {
                    offsetTop
                } else {
                    scrollY
                }

                // The small avatar and name in the toolbar switch on once scrolled past 40% of
                // offsetTop, which is 204 px when offsetTop is 510.
                if (mScrollY * 1.0f / offsetTop > 0.4f) {
                    mBinding.avatarT.alpha = 1f
                    mBinding.nickNameT.alpha = 1f
                } else {
                    mBinding.avatarT.alpha = 0f
                    mBinding.nickNameT.alpha = 0f
                }

                // 透明度随滑动距离在 0 到 255 之间变化
                val deepColor = (mScrollY * 255 / offsetTop shl 24) or color
                // Example: mScrollY 255 of 510 gives 255 * 255 / 510 = 127, shifted into the top
                // byte as alpha 0x7F over the primary color's RGB.
                mBinding.toolbar.setBackgroundColor(deepColor)
                mBinding.backgroundImg.translationY = (mOffset - mScrollY).toFloat()
            }

            scrollH = scrollY
            // Loads the next page when the scroll view reaches its bottom and no page request is
            // loading; page was already advanced by the last non-empty result.
            if (mBinding.scrollerLayout.isScrollBottom && isMore) {
                mTopicViewModel.postUserTopic(userID.toString().toLong(), page)
            }
        }

        //头像点击
        mBinding.avatar.setOnClickListener {
            // Opens an image preview of the avatar URL held in userInfo.
            mBinding.avatar.mojito(userInfo?.avatarUrl.toString())
        }

        //转盘点击
        mDynamicAdapter.addOnItemChildClickListener(R.id.turntable) { adapter, _, position ->
            val item = adapter.getItem(position)
            if (isLogin()) {
                // A missing turntableId falls back to 0.
                TurntableDialog(item?.turntableId ?: 0).onShow(supportFragmentManager.beginTransaction())
            } else {
                startActivity(getIntent(LoginActivity::class))
            }
        }
        //关注
        mBinding.concernBtn.clickIsLogin {
            // The label flips at once; the request's success observer then refetches the profile,
            // and updateInfo sets the label again from the server's isAttention value.
            if (userInfo?.isAttention == "Yes") {
                mBinding.concernTv.text = "+　关注"
                mMineViewModel.postCancelFollowUser(userID.toString().toLong())
            } else {
                mBinding.concernTv.text = "取消关注"
                mMineViewModel.postFollowUser(userID.toString().toLong())
            }
        }

        mBinding.bgBody.setOnClickListener {
            val img = userInfo?.avatarUrl
            // Only previews when userInfo has an avatar URL; the background image shows that same
            // URL, set in updateInfo.
            if(img!=null){
                mBinding.backgroundImg.mojito(img)
            }
        }

        //动态删除
        mDynamicAdapter.addOnItemChildClickListener(R.id.deleteBtn) { adapter, _, position ->
            val item = adapter.getItem(position)
            onShowPrompt("是否删除动态信息？", true) {
                // The position travels with the request, and the delete result hands it back to
                // look up the item clicked at that position. A null item sends id 0.
                item?.let { mPendingDeletes[position] = it }
                mTopicViewModel.postDeleteTopic(item?.id ?: 0, position)
            }
        }

        //创建会话
        mBinding.chartBtn.clickIsLogin {
            val info = ConversationInfo()
            info.isGroup = false
            // The conversation id is the page's user id with an im_ prefix; the chat opens as a
            // private, pinned conversation titled with the loaded nickname.
            info.id = "im_$userID"
            info.title = userInfo?.nickName.toString()
            info.isTop = true
            info.iconPath =userInfo?.avatarUrl.toString()
            TUIConversationUtils.startChatActivity(info)
        }

        // Registers eleven heart images with liveView; the ticker loop at the end of main calls
        // addFavor once a second.
        mBinding.liveView.run {
            //添加点赞素材图片
            addLikeImages(
                listOf(
                    R.mipmap.resource_heart0,
                    R.mipmap.resource_heart1,
                    R.mipmap.resource_heart2,
                    R.mipmap.resource_heart3,
                    R.mipmap.resource_heart4,
                    R.mipmap.resource_heart5,
                    R.mipmap.resource_heart6,
                    R.mipmap.resource_heart7,
                    R.mipmap.resource_heart8,
                    R.mipmap.resource_heart9,
                    R.mipmap.resource_heart10
                )
            )
        }

        // Subscribes the result handlers that finish the refresh, fill the header and list, and
        // confirm or undo likes, follows and deletes.
        initObserve()

        //评论
        mDynamicAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (isLogin()) {
                // Tapping a post body opens its comment sheet; signed-out users go to login
                // instead.
                CommentsDialog(item).onShow(supportFragmentManager.beginTransaction())
            } else {
                startActivity(getIntent(LoginActivity::class))
            }
        }

        //监听点赞
        mDynamicAdapter.addOnItemChildClickListener(R.id.likeNumber) { adapter, _, position ->
            val item = adapter.getItem(position)
            if (isLogin()) {
                // VibrationEffect exists from API 26; older devices use the deprecated millisecond
                // overload. Both branches vibrate for 80 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(80, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator.vibrate(80)
                }

                // Like state and count change locally at once, then the matching request goes out.
                // The count treats a null likeCount as 0. A failed request puts the item and row
                // back.
                likeItem = item
                likePosition = position
                val isLike = item?.isLike == "Yes"
                if (isLike) {
                    item?.isLike = "No"
                    item?.likeCount = (item?.likeCount ?: 0) - 1
                    mTopicViewModel.removeLikeReq(item?.id ?: 0, "dynamic")
                } else {
                    item?.isLike = "Yes"
                    item?.likeCount = (item?.likeCount ?: 0) + 1
                    mTopicViewModel.postLikeReq(item?.id ?: 0, "dynamic")
                }

                adapter.notifyItemChanged(position)
            } else {
                startActivity(getIntent(LoginActivity::class))
            }

        }

        // 添加定时器
        val mTickerChannel = ticker(this, TimeUnit.SECONDS.toMillis(1))
        // Each one-second tick adds one floating heart to liveView; isActive ends the loop when
        // the coroutine is cancelled, after which main returns.
        while (isActive) {
            select<Unit> {
                mTickerChannel.onReceive {
                    mBinding.liveView.addFavor()
                }
            }

        }
    }

    //更新个人信息
    fun updateInfo(userInfo: UserInfo) {
        // Stores the profile first so later follow and preview taps read it.
        this.userInfo = userInfo
        mBinding.avatar.loadImgUrl(userInfo.avatarUrl)
        mBinding.avatarT.loadImgUrl(userInfo.avatarUrl)
        mBinding.backgroundImg.loadImgUrl(userInfo.avatarUrl)
        mBinding.nickNameT.text = userInfo.nickName?.trim().toString()
        mBinding.nickName.text = userInfo.nickName?.trim().toString()
        mBinding.like.text = userInfo.fans.toString()
        // Any gender other than man gets the pink color, including none.
        mBinding.gender.setTextColor(
            ContextCompat.getColor(
                this,
                if (userInfo.gender == "man") R.color.color_007AFF else R.color.color_FF68B0
            )
        )
        // woman and man get their icons; every other value, none included, clears the left
        // drawable.
        mBinding.gender.setCompoundDrawablesWithIntrinsicBounds(
            when (userInfo.gender) {
                "woman" -> {
                    ContextCompat.getDrawable(this, R.mipmap.ic_women)
                }

                "man" -> {
                    ContextCompat.getDrawable(this, R.mipmap.ic_men)
                }

                else -> {
                    null
                }
            }, null, null, null
        )
        // For none the drawables are cleared once more and the text reads 未设置; other values show a
        // dot followed by the constellation.
        if (userInfo.gender == "none") {
            mBinding.gender.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        mBinding.gender.text =
            if (userInfo.gender == "none") "未设置" else " · ${userInfo.constellation}"
        // An empty or null personality leaves the label blank instead of showing the suffix alone.
        mBinding.personality.text =
            if (userInfo.personality.isNullOrEmpty()) "" else "${userInfo.personality}型人格"


        // A null level is shown and ranked as level 1; the badge icon is only replaced when
        // getUserBadge returns a resource.
        mBinding.level.text = "Lv. ${userInfo.level ?: 1}"
        mBinding.badge.text = getGradeName(userInfo.level ?: 1)
        mBinding.badgeBody.isVisible(!userInfo.listBadgeVO.isNullOrEmpty())
        getUserBadge(userInfo.level ?: 1)?.let {
            mBinding.badgeIcon.setImageResource(it)
        }

        mBinding.concernTv.text =
            if (userInfo.isAttention == "Yes") "取消关注" else "+　关注"
        // The follow and chat buttons appear only when the given profile's id differs from the
        // page id, and the edit button only when they match.
        mBinding.concernBtn.isVisible(
            userInfo.userId.toString() != userID
        )
        mBinding.chartBtn.isVisible(
            userInfo.userId.toString() != userID
        )
        mBinding.settingBtn.isVisible(
            userInfo.userId.toString() == userID
        )
    }

    private fun buildOptions() = UCrop.Options().apply {
        withAspectRatio(1f, 1f)
    }

    //接口调用监听
    fun initObserve() {
        // Both success and error stop the pull-to-refresh spinner; a success without data leaves
        // the header unchanged.
        mMineViewModel.userInfoResult.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
                mBinding.refreshLayout.finishRefresh()
            }

            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                mBinding.refreshLayout.finishRefresh()
                resource?.data?.let {
                    updateInfo(it)
                }
            }
        })

        //动态列表
        mTopicViewModel.userTopic.observe(this, object : SimpleObserver<Page<TopicReq>>() {
            override fun onError(resource: Resource<Page<TopicReq>>?) {
                super.onError(resource)
                isMore = true
                mBinding.refreshLayout.finishRefresh()
            }

            // Loading clears isMore so bottom-of-scroll events pause; success and error set it
            // back.
            override fun onLoading(resource: Resource<Page<TopicReq>>?) {
                super.onLoading(resource)
                isMore = false
            }

            override fun onSuccess(resource: Resource<Page<TopicReq>>?) {
                super.onSuccess(resource)
                isMore = true
                mBinding.refreshLayout.finishRefresh()
                resource?.data?.content?.let {
                    // Page 1 replaces the list, as after pull-to-refresh; later pages append.
                    // Example: pages of 10, 10 and then 0 items leave page at 3, so the next
                    // bottom scroll asks for page 3 again.
                    if (page == 1) {
                        mDynamicAdapter.submitList(it)
                    } else {
                        mDynamicAdapter.addAll(it)
                    }
                    if (it.isNotEmpty()) {
                        page++
                    }
                }
            }
        })


        //关注请求
        mMineViewModel.followUser.observe(this, object : SimpleObserver<String>() {
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                // A warning is shown only when the error carries a throwable, using its message or
                // a default text.
                resource?.throwable?.let {
                    TipsDialog.Builder(this@PersonalActivity).setIcon(CommonR.drawable.tips_warning_ic)
                        .setMessage(it.message ?: "关注失败").show()
                }
            }

            override fun onSuccess(resource: Resource<String>?) {
                // Refetching the profile updates isAttention, the follow label and the fan count
                // from the server.
                super.onSuccess(resource)
                //执行请求
                mMineViewModel.postUserReq(userID.toString().toLong())

                TipsDialog.Builder(this@PersonalActivity).setIcon(CommonR.drawable.tips_finish_ic)
                    .setMessage("关注成功").show()
            }
        })

        //取消关注请求
        mMineViewModel.cancelFollowUser.observe(this, object : SimpleObserver<String>() {
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                resource?.throwable?.let {
                    TipsDialog.Builder(this@PersonalActivity).setIcon(CommonR.drawable.tips_warning_ic)
                        .setMessage(it.message ?: "操作失败").show()
                }
            }

            override fun onSuccess(resource: Resource<String>?) {
                // As with follow, the profile is refetched so the label and fan count match the
                // server.
                super.onSuccess(resource)
                //执行请求
                mMineViewModel.postUserReq(userID.toString().toLong())

                TipsDialog.Builder(this@PersonalActivity).setIcon(CommonR.drawable.tips_finish_ic)
                    .setMessage("已取关").show()
            }
        })

        //修改背景图
        mMineViewModel.updateBgImgResult.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
            }
        })

        //删除动态
        mTopicViewModel.deleteTopicResult.observe(this, object : SimpleObserver<Int>() {
            override fun onError(resource: Resource<Int>?) {
                super.onError(resource)
                resource?.throwable?.let {
                    TipsDialog.Builder(this@PersonalActivity).setIcon(CommonR.drawable.tips_warning_ic)
                        .setMessage(it.message ?: "操作失败").show()
                }
            }

            override fun onSuccess(resource: Resource<Int>?) {
                super.onSuccess(resource)
                resource?.let {
                    // The returned data is the position key sent with the delete; a missing entry
                    // removes nothing, and the toast shows either way.
                    mPendingDeletes.remove(it.data)?.let { item -> mDynamicAdapter.remove(item) }
                }
                Toaster.show("操作完成")
            }
        })

        //点赞
        mTopicViewModel.postLikeResult.observe(this, object : SimpleObserver<String>() {
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                // Undoes a failed like on the last tapped item: back to No, and one less like.
                likeItem?.isLike = "No"
                likeItem?.likeCount = (likeItem?.likeCount ?: 0) - 1
                mDynamicAdapter.notifyItemChanged(likePosition)
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
            }
        })

        //点赞
        mTopicViewModel.removeLikeResult.observe(this, object : SimpleObserver<String>() {
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                // Undoes a failed unlike on the last tapped item: back to Yes, and one more like.
                likeItem?.isLike = "Yes"
                likeItem?.likeCount = (likeItem?.likeCount ?: 0) + 1
                mDynamicAdapter.notifyItemChanged(likePosition)
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
            }
        })

    }


}
