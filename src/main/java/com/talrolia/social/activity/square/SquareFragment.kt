/*
 * Shows a pull-to-refresh feed with a list of topic types above a paged list of posts, both loaded
 * through TopicViewModel and shown through one ConcatAdapter. initView wires the lists, click
 * handlers and observers. The page counter and isLoading flag are shared by the scroll listener,
 * the refresh handlers and the squareTopic observer, so that each request's result is either a
 * fresh first page or an append. Like taps change the row first and then send a request; likeItem
 * and likePosition let the two like observers undo that change if the request fails. onCreate
 * registers the launcher the publish button uses, and a RESULT_OK reloads the feed.
 */
package com.talrolia.social.activity.square

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.chart.MessageActivity
import com.talrolia.social.activity.login.LoginActivity
import com.talrolia.social.activity.mine.personal.PersonalActivity
import com.talrolia.social.activity.square.adapter.SquareDynamicAdapter
import com.talrolia.social.activity.square.adapter.SquareHeadAdapter
import com.talrolia.social.business.entity.TopicReq
import com.talrolia.social.business.entity.TopicType
import com.talrolia.social.business.topic.TopicViewModel
import com.talrolia.social.databinding.FragmentSquareBinding
import com.talrolia.social.utils.clickIsLogin
import com.talrolia.social.utils.isLogin
import com.talrolia.social.widget.dialog.TurntableDialog
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import kotlin.properties.Delegates
import qncx.external.common.base.BaseFragment
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.network.model.Page
import qncx.external.common.utils.getIntent

class SquareFragment : BaseFragment<FragmentSquareBinding>() {
    /**
     * Assigned at the start of initView; reading it before then throws IllegalStateException.
     */
    private var mTopicViewModel: TopicViewModel by Delegates.notNull()
    /**
     * Stays null until onCreate registers it, so the publish button does nothing before that.
     */
    var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Next page to request. It is reset to 1 by refresh or a successful publish, and only the
     * squareTopic observer advances it.
     */
    private var page = 1
    /**
     * Set when the bottom-scroll load starts and cleared by both squareTopic outcomes, so that
     * repeated onScrolled calls at the bottom send only one request.
     */
    private var isLoading = false
    /**
     * Only the most recent like tap is remembered; a second tap before the first result arrives
     * overwrites both fields.
     */
    private var likeItem: TopicReq? = null
    private var likePosition = 0
    private val mHeadAdapter by lazy { SquareHeadAdapter() }
    private val mDynamicAdapter by lazy { SquareDynamicAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_square
    }

    override suspend fun initView() {
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)

        ImmersionBar.setTitleBar(this@SquareFragment, mBinding.toolbar)

        val concatAdapter = ConcatAdapter(mDynamicAdapter)
        mBinding.dynamicRv.layoutManager = LinearLayoutManager(mContext)
        (mBinding.dynamicRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.dynamicRv.adapter = concatAdapter
        // The header list goes in front of the dynamic list
        concatAdapter.addAdapter(0, mHeadAdapter)

        mBinding.refreshLayout.setColorSchemeResources(
            qncx.external.common.R.color.colorPrimary,
            qncx.external.common.R.color.colorPrimary
        )

        // Starting through the launcher rather than startActivity lets the callback in onCreate
        // reload the feed when publishing returns RESULT_OK.
        mBinding.pushBtn.clickIsLogin {
            launcher?.let {
                EditDynamicActivity.start(it)
            }
        }

        mBinding.messageBtn.clickIsLogin {
            startActivity(
                getIntent(MessageActivity::class).putExtra(
                    "BUSINESS_PAGE", true
                )
            )
        }

        // With page back at 1, the observer replaces the list through submitList instead of
        // appending, and the topic types are fetched again.
        mBinding.refreshLayout.setOnRefreshListener {
            page = 1
            mTopicViewModel.postTopicTypeList()
            mTopicViewModel.postSquareTopic(page)
        }

        mBinding.dynamicRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list is at its bottom. No load starts
                // while a pull refresh is running or another page load is pending.
                if (!recyclerView.canScrollVertically(1) && !mBinding.refreshLayout.isRefreshing && !isLoading) {
                    isLoading = true
                    mTopicViewModel.postSquareTopic(page)
                }
            }
        })

        // The first load asks for page 1 of posts along with the topic types.
        mTopicViewModel.postTopicTypeList()

        mTopicViewModel.postSquareTopic(page)


        mTopicViewModel.topicTypeResult.observe(
            this@SquareFragment,
            object : SimpleObserver<ArrayList<TopicType>>() {
                override fun onError(resource: Resource<ArrayList<TopicType>>) {
                    super.onError(resource)
                }

                override fun onSuccess(resource: Resource<ArrayList<TopicType>>?) {
                    super.onSuccess(resource)
                    resource?.data?.let {
                        // The "payload" argument matches the one onStart sends for row 0.
                        mHeadAdapter.setItem(it, "payload")
                    }
                }
            })

        mTopicViewModel.squareTopic.observe(
            this@SquareFragment,
            object : SimpleObserver<Page<TopicReq>>() {
                // Clearing both flags on failure lets the user retry by scrolling again or pulling
                // down.
                override fun onError(resource: Resource<Page<TopicReq>>) {
                    super.onError(resource)
                    isLoading = false
                    mBinding.refreshLayout.isRefreshing = false
                }

                override fun onSuccess(resource: Resource<Page<TopicReq>>?) {
                    super.onSuccess(resource)
                    mBinding.refreshLayout.isRefreshing = false
                    isLoading = false
                    // A null content list changes nothing. On page 1 the list is replaced; on
                    // later pages items are appended and the whole list is redrawn.
                    if (resource?.data?.content != null) {
                        if (page == 1) {
                            resource.data?.content?.let {
                                mDynamicAdapter.submitList(it)
                            }
                        } else {
                            resource.data?.content?.let {
                                mDynamicAdapter.addAll(it)
                            }
                            mDynamicAdapter.notifyDataSetChanged()
                        }
                        // The page advances only on a non-empty result. If page 2 returns 10
                        // items, page becomes 3. If page 3 then returns none, page stays 3 and the
                        // next bottom scroll asks for page 3 again.
                        if (!resource.data?.content.isNullOrEmpty()) {
                            page += 1
                        }
                    }
                }
            })

        mDynamicAdapter.addOnItemChildClickListener(R.id.avatar) { _, view, position ->
            (mDynamicAdapter.getItem(position) as TopicReq?)?.let {
                // Opens the poster's profile with the userId as a string; a tap on a null item is
                // ignored.
                PersonalActivity.start(mContext, it.userId.toString(), view)
            }
        }
        mDynamicAdapter.addOnItemChildClickListener(R.id.chartBtn) { _, _, position ->
            if (isLogin()) {
                // Guests are sent to LoginActivity. A logged-in user gets a one-to-one, pinned
                // chat whose conversation id is "im_" followed by the poster's userId.
                val data = mDynamicAdapter.getItem(position) as TopicReq?
                val chatInfo = ConversationInfo()
                // 设置会话类型
                chatInfo.isGroup = false
                // 此处设置会话 id
                chatInfo.id = "im_" + data?.userId.toString()
                // 设置会话名称
                chatInfo.title = data?.nickName.toString()
                // 设置置顶
                chatInfo.isTop = true
                // 设置会话 Icon
                chatInfo.iconPath = data?.avatarUrl.toString()
                TUIConversationUtils.startChatActivity(chatInfo)
            } else {
                startActivity(getIntent(LoginActivity::class))
            }
        }
        mDynamicAdapter.addOnItemChildClickListener(R.id.commentNumber) { _, _, position ->
            val data = mDynamicAdapter.getItem(position) as TopicReq?
            if (isLogin()) {
                // The comments dialog is shown in childFragmentManager, so it belongs to this
                // fragment; guests go to login instead.
                CommentsDialog(data).onShow(childFragmentManager.beginTransaction())
            } else {
                startActivity(getIntent(LoginActivity::class))
            }
        }
        mDynamicAdapter.addOnItemChildClickListener(R.id.turntable) { _, _, position ->
            val data = mDynamicAdapter.getItem(position) as TopicReq?
            if (isLogin()) {
                // A missing item or turntableId passes 0 to the dialog.
                TurntableDialog(data?.turntableId ?: 0).onShow(childFragmentManager.beginTransaction())
            } else {
                startActivity(getIntent(LoginActivity::class))
            }
        }
        mDynamicAdapter.setOnItemClickListener { _, view, position ->
            val topic = mDynamicAdapter.getItem(position) as TopicReq?
            if (isLogin()) {
                // The details screen opens only for a logged-in user and a non-null item; the
                // tapped view is passed along with the topic.
                topic?.let { DynamicDetailsActivity.start(mContext, it, view) }
            } else {
                startActivity(getIntent(LoginActivity::class))
            }
        }

        // API 31 and above get the default vibrator from VibratorManager; older versions use the
        // deprecated VIBRATOR_SERVICE. It is looked up once and reused by the like handler.
        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                mContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        mDynamicAdapter.addOnItemChildClickListener(R.id.likeNumber) { _, _, position ->
            val data = mDynamicAdapter.getItem(position) as TopicReq?

            if (isLogin()) {
                // Each like or unlike tap gives an 80 ms buzz, using VibrationEffect from API 26
                // and the deprecated millisecond call below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // >= Android 8.0(API 26)
                    vibrator.vibrate(VibrationEffect.createOneShot(80, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(80)
                }

                // Optimistic toggle: the flag and count change locally before the request goes
                // out. For example, 5 likes with "Yes" becomes "No" and 4. Unliking calls
                // removeLikeReq, liking calls postLikeReq. A null item sends id 0. A failed request
                // puts the item and row back.
                likeItem = data
                // Saved so that a failure observer can redraw the same row later.
                likePosition = position
                if (data?.isLike == "Yes") {
                    data?.isLike = "No"
                    data?.likeCount = (data?.likeCount ?: 0) - 1
                    mTopicViewModel.removeLikeReq(data?.id ?: 0L, "dynamic")
                } else {
                    data?.isLike = "Yes"
                    data?.likeCount = (data?.likeCount ?: 0) + 1
                    mTopicViewModel.postLikeReq(data?.id ?: 0L, "dynamic")
                }
                // The row is redrawn right away, before any server reply.
                mDynamicAdapter.notifyItemChanged(position)
            } else {
                startActivity(getIntent(LoginActivity::class))
            }
        }

        // A failed like is undone on the remembered item: it goes back to "No" and its count drops
        // by one, so 6 returns to 5. On success the optimistic state is kept.
        mTopicViewModel.postLikeResult.observe(
            this, object : SimpleObserver<String>() {
                override fun onError(resource: Resource<String>) {
                    super.onError(resource)
                    likeItem?.isLike = "No"
                    likeItem?.likeCount = (likeItem?.likeCount ?: 0) - 1
                    mDynamicAdapter.notifyItemChanged(likePosition)
                }

                override fun onSuccess(resource: Resource<String>?) {
                    super.onSuccess(resource)
                }
            })

        // A failed unlike is undone: the item goes back to "Yes" and its count rises by one, so 4
        // returns to 5.
        mTopicViewModel.removeLikeResult.observe(
            this, object : SimpleObserver<String>() {
                override fun onError(resource: Resource<String>) {
                    super.onError(resource)
                    likeItem?.isLike = "Yes"
                    likeItem?.likeCount = (likeItem?.likeCount ?: 0) + 1
                    mDynamicAdapter.notifyItemChanged(likePosition)
                }

                override fun onSuccess(resource: Resource<String>?) {
                    super.onSuccess(resource)
                }
            })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the fragment reaches STARTED, which is
        // why it is in onCreate. On RESULT_OK both lists are reloaded from page 1, the same as a
        // pull refresh.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                page = 1
                mTopicViewModel.postTopicTypeList()
                mTopicViewModel.postSquareTopic(page)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each time the fragment becomes visible, row 0 of the header list is rebound with the
        // same "payload" used when topic types arrive.
        mHeadAdapter.notifyItemChanged(0, "payload")
    }

}
