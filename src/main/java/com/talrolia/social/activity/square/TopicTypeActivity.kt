/*
 * Shows a paged list of posts for one topic, with a "#title#" header. main wires the toolbar, view
 * model, list and pull-to-refresh, then suspends on events. The page field is shared state: the
 * refresh and load-more listeners read it to request data, and the result observer advances it. On
 * page 1 the observer replaces the list and on later pages it appends. Row taps open either a user
 * profile or a comments dialog.
 */
package com.talrolia.social.activity.square

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.login.LoginActivity
import com.talrolia.social.activity.mine.personal.PersonalActivity
import com.talrolia.social.activity.square.adapter.SquareDynamicAdapter
import com.talrolia.social.business.entity.TopicReq
import com.talrolia.social.business.topic.TopicViewModel
import com.talrolia.social.databinding.ActivityTopicTypeBinding
import com.talrolia.social.utils.isLogin
import kotlin.properties.Delegates
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.network.model.Page
import qncx.external.common.utils.getIntent

/**
 * 话题详情
 **/
class TopicTypeActivity : BaseActivity<ActivityTopicTypeBinding>() {

    /**
     * Shared by the recycler view and the result observer, and created on first access in main.
     */
    val mDynamicAdapter: SquareDynamicAdapter by lazy { SquareDynamicAdapter() }

    private var mTopicViewModel: TopicViewModel by Delegates.notNull()

    companion object {
        // Both values travel as extras. A null topicTypeId is stored as a null extra, so
        // getTopicTypeId reads it back as -1.
        fun start(context: Context, title: String, topicTypeId: Int?) {
            val intent = Intent(context, TopicTypeActivity::class.java)
            intent.putExtra("TOPIC_LIST_TYPE_TITLE", title)
            intent.putExtra("TOPIC_LIST_TOPIC_TYPE", topicTypeId)
            context.startActivity(intent)
        }
    }

    /**
     * getIntExtra returns -1 when the extra is missing, and -1 is then sent to the view model as
     * the topic type.
     */
    private fun getTopicTypeId(): Int? {
        return intent.getIntExtra("TOPIC_LIST_TOPIC_TYPE", -1)
    }

    /**
     * For a title "Travel" the header reads "#Travel#".
     */
    private fun getTopicTitle(): String? {
        return intent.getStringExtra("TOPIC_LIST_TYPE_TITLE")
    }

    override val layoutId = R.layout.activity_topic_type

    override suspend fun main() {

        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)

        mBinding.title.text = "#" + getTopicTitle() + "#"

        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@TopicTypeActivity)
            adapter = mDynamicAdapter
        }
        mBinding.smartRefreshLayout.run {
            // Starts the first refresh, which requests page 1 through onRefresh below.
            autoRefresh()
            setOnMultiListener(object : SimpleMultiListener() {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    super.onLoadMore(refreshLayout)
                    // page already points past the last non-empty page loaded, so after page 1
                    // arrives with items this requests page 2.
                    mTopicViewModel?.postTopicList(getTopicTypeId() ?: 0, page)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting to 1 makes the observer replace the list instead of appending to
                    // it.
                    page = 1
                    mTopicViewModel?.postTopicList(getTopicTypeId() ?: 0, page)
                }
            })
        }

        mTopicViewModel.topicListResult.observe(this, object : SimpleObserver<Page<TopicReq>>() {
            override fun onSuccess(resource: Resource<Page<TopicReq>>?) {
                super.onSuccess(resource)
                resource?.data?.content?.let {
                    if (page == 1) {
                        mDynamicAdapter.submitList(it)
                    } else {
                        mDynamicAdapter.addAll(it)
                    }
                    // The page only advances on a non-empty result, so after an empty page the
                    // next load-more asks for the same page again.
                    if (it.isNotEmpty()) {
                        page++
                    }
                }
                // The observer cannot tell which gesture started the request, so it ends both the
                // refresh and load-more indicators.
                mBinding.smartRefreshLayout.run {
                    finishRefresh()
                    finishLoadMore()
                }
            }

            // On error, page and the list stay unchanged, so a retry requests the same page.
            override fun onError(resource: Resource<Page<TopicReq>>?) {
                super.onError(resource)
                mBinding.smartRefreshLayout.run {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        })

        mDynamicAdapter.addOnItemChildClickListener(R.id.avatar, this::onAvatarClick)
        mDynamicAdapter.setOnItemClickListener(this::onReplyClick)

        // 持续接收事件，直到协程不再活跃
        while (isActive) {
            events.receive()
        }
    }

    /**
     * The next page to request, starting at 1.
     */
    private var page = 1

    private fun onAvatarClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item at that position does nothing.
        val resp = adapter.getItem(position) as TopicReq?
        resp?.let {
            PersonalActivity.start(this, it.userId.toString(), view)
        }
    }

    /**
     * Logged-in users get the comments dialog for the row's item, which may be null. Other users
     * are sent to the login screen instead.
     */
    private fun onReplyClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dynamicResp = adapter.getItem(position) as TopicReq?
        if (isLogin()) {
            val dialog = CommentsDialog(dynamicResp)
            dialog.onShow(supportFragmentManager.beginTransaction())
        } else {
            startActivity(getIntent(LoginActivity::class))
        }
    }


}
