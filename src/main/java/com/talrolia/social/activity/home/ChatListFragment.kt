package com.talrolia.social.activity.home

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.chart.CreateGroupActivity
import com.talrolia.social.activity.chart.JoinGroupActivity
import com.talrolia.social.activity.chart.MessageActivity
import com.talrolia.social.activity.chart.adapter.GroupCommunityAdapter
import com.talrolia.social.activity.function.match.MatchActivity
import com.talrolia.social.activity.paradise.ParadiseActivity
import com.talrolia.social.business.chat.ChatViewModel
import com.talrolia.social.business.entity.FindUser
import com.talrolia.social.business.entity.GroupInfoVo
import com.talrolia.social.business.topic.TopicViewModel
import com.talrolia.social.databinding.FragmentChatListBinding
import com.talrolia.social.utils.clickIsLogin
import com.talrolia.social.utils.isLogin
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import qncx.external.common.base.BaseFragment
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.network.model.Page
import qncx.external.common.utils.getIntent
import kotlin.properties.Delegates

/**
 * Shows groups in a two-column grid, loaded one page at a time: pull-to-refresh reloads from page
 * 1, and reaching the scroll bottom requests the next page. It also prefetches a shuffled list of
 * users for the matching button.
 */
class ChatListFragment : BaseFragment<FragmentChatListBinding>() {
    private var mTopicViewModel: TopicViewModel by Delegates.notNull()

    private var mChatViewModel: ChatViewModel by Delegates.notNull()

    /**
     * Created on first access and shared by the grid, the item click handler and the group-list
     * observer.
     */
    val mAdapter: GroupCommunityAdapter by lazy {
        GroupCommunityAdapter()
    }

    /**
     * The page number to request next. It starts at 1, goes back to 1 on refresh, and increases
     * only after a successful, non-empty response.
     */
    var page = 1

    /**
     * Blocks scroll-triggered loads while a request is in flight. It turns false on loading and
     * back to true on success or error, so repeated bottom scrolls send only one request.
     */
    private var isMore: Boolean = true

    /**
     * Stays null until user results arrive. While it is null, the matching button requests users
     * instead of opening the match screen.
     */
    var matchList: ArrayList<FindUser>? = null

    override suspend fun initView() {

        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        mChatViewModel = ViewModelProvider(this).get(ChatViewModel::class.java)

        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.paradise.setOnClickListener { startActivity(getIntent(ParadiseActivity::class)) }

        mBinding.pushBtn.clickIsLogin {
            startActivity(getIntent(CreateGroupActivity::class))
        }
        mBinding.msgBtn.clickIsLogin {
            startActivity(getIntent(MessageActivity::class))
        }
        mBinding.matchingBtn.clickIsLogin {
            // On a tap with no list yet, this only posts the request. The user must tap again once
            // results have arrived to open MatchActivity.
            matchList.let {
                if (it == null) mTopicViewModel.postFindUser(1) else MatchActivity.start(
                    mContext, it
                )
            }
        }
        mBinding.recycler.layoutManager = GridLayoutManager(mContext, 2)

        mBinding.recycler.adapter = mAdapter
        // The item layout must contain a view with id cover, because the non-null assertion throws
        // otherwise. A null item does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as GroupInfoVo?
            val cover = view.findViewById<View>(R.id.cover)
            entity?.run {
                JoinGroupActivity.start(mContext, this, cover!!)
            }
        }

        // Initial load of page 1. Its success replaces the adapter contents.
        mChatViewModel.postGroupList(page)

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
                // The sticky offset follows the footer's drag offset while it is being pulled.
                mBinding.scrollerLayout.stickyOffset = offset
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the next success call submitList, which replaces the list
                // instead of appending to it.
                page = 1
                mChatViewModel.postGroupList(page)
            }
        })
        // Example: after page 1 returns items, page is 2, so reaching the bottom requests page 2.
        // An empty page 2 leaves page at 2, so the next bottom scroll asks for it again.
        mBinding.scrollerLayout.setOnVerticalScrollChangeListener { _, _, _, _ ->
            if (mBinding.scrollerLayout.isScrollBottom() && isMore) {
                mChatViewModel.postGroupList(page)
            }
        }
        // Users are prefetched only when logged in. Otherwise the first tap on the matching button
        // fetches them.
        if (isLogin()) {
            mTopicViewModel.postFindUser(1)
        }

        mTopicViewModel.findUserResult.observe(this, object : SimpleObserver<Page<FindUser>>() {
            override fun onSuccess(response: Resource<Page<FindUser>>?) {
                super.onSuccess(response)

                // Null data or content leaves matchList null. Otherwise the users are copied into
                // a new list and shuffled in place.
                matchList = response?.data?.content?.let { ArrayList(it) }

                matchList?.shuffle()
            }

            override fun onError(response: Resource<Page<FindUser>>?) {
                super.onError(response)
            }
        })
        mChatViewModel.groupListResult.observe(this, object :
            SimpleObserver<List<GroupInfoVo>>() {
            override fun onError(response: Resource<List<GroupInfoVo>>?) {
                super.onError(response)
                isMore = true
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }

            override fun onSuccess(response: Resource<List<GroupInfoVo>>?) {
                super.onSuccess(response)
                isMore = true
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()

                // The flags and refresh indicators are already reset, so a null payload only skips
                // the list update.
                val data = response?.data ?: return


                // Page 1 replaces the whole list, and later pages append to it.
                if (page == 1) {
                    mAdapter.submitList(data)
                } else {
                    mAdapter.addAll(data)
                }
                if (data.isNotEmpty()) {
                    page++
                }
            }

            override fun onLoading(response: Resource<List<GroupInfoVo>>?) {
                super.onLoading(response)

                // Paired with the resets in onSuccess and onError, which reopen the scroll
                // trigger.
                isMore = false
            }
        })

    }

    override fun getLayoutId(): Int = R.layout.fragment_chat_list
}
