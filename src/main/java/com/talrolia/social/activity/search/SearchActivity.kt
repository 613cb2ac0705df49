/*
 * A search screen that lists either games or users matching a typed keyword, depending on the
 * "TYPE" intent extra. start() puts the type into the intent, and main() reads it through
 * searchType to choose the adapter, the input hint and which of the two search buttons is shown. A
 * button tap sends the trimmed keyword to the PersonalityViewModel. Its queryGameResult and
 * queryUserResult LiveData then fill the matching adapter, or show a prompt when the result is
 * empty or fails. main() assigns the view model first, before it registers any listener or
 * observer that reads it.
 */
package com.talrolia.social.activity.search

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.market.GameDetailsActivity
import com.talrolia.social.activity.mine.personal.FollowAdapter
import com.talrolia.social.activity.mine.personal.PersonalActivity
import com.talrolia.social.business.entity.GameInfoVo
import com.talrolia.social.business.personality.PersonalityViewModel
import com.talrolia.social.business.user.FollowUser
import com.talrolia.social.databinding.ActivitySearchBinding
import com.talrolia.social.utils.ttad.TTAdUtils

import kotlin.properties.Delegates

import kotlinx.coroutines.isActive

import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.widget.shapeview.CircleImageView

import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.Toaster

import androidx.lifecycle.ViewModelProvider

class SearchActivity :BaseActivity<ActivitySearchBinding>(){

    /**
     * The notNull delegate throws if this is read before main() assigns it.
     */
    private var mViewModel: PersonalityViewModel by Delegates.notNull()

    /**
     * This is read from the intent on every access. It is null when the activity is launched
     * without the extra, and that case falls into the user branch below.
     */
    private val searchType: String?
        get() = intent.getStringExtra("TYPE")


    companion object{
        // The default "GAME" opens game search. Passing null explicitly gives user search.
        fun start(context: Context,type:String? ="GAME") {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("TYPE",type)
            context.startActivity(intent)
        }

    }

    /**
     * Created on first access.
     */
    val mAdapter by lazy {
        GameAdapter()
    }

    val mUserAdapter by lazy {
        FollowAdapter()
    }

    override val layoutId: Int get() = R.layout.activity_search

    override suspend fun main() {
        mViewModel = ViewModelProvider(this).get(PersonalityViewModel::class.java)
        ImmersionBar.setTitleBar(this,mBinding.animeToolbar)
        initToolbarNav(mBinding.animeToolbar)

        mBinding.gameRv.layoutManager = LinearLayoutManager(this)
        // Any type other than exactly "GAME", including null, sets up user search. Only the button
        // for the active mode stays visible, so the UI can trigger only one of the two queries.
        when(searchType){
            "GAME" ->{
                mBinding.gameRv.adapter = mAdapter
                mBinding.keyWord.hint = "输入游戏名称进行搜索"
                mBinding.userBtn.visibility = View.GONE
                mBinding.gameBtn.visibility = View.VISIBLE
                // The item is cast as nullable, and a null item is skipped.
                mAdapter.setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) as GameInfoVo?
                    if (item != null){
                        GameDetailsActivity.start(this,item)
                    }
                }
            }
            else ->{
                mBinding.gameRv.adapter = mUserAdapter
                mBinding.keyWord.hint = "输入对方昵称进行搜索"
                mBinding.userBtn.visibility = View.VISIBLE
                mBinding.gameBtn.visibility = View.GONE
                mUserAdapter.setOnItemClickListener { adapter, view, position ->
                    val avatarView = view.findViewById<CircleImageView>(R.id.follow_avatar)
                    val item = adapter.getItem(position) as FollowUser?
                    val id = item?.id.toString()
                    PersonalActivity.start(this,id,avatarView)
                }
            }
        }

        KeyboardUtils.showSoftInput(mBinding.keyWord)
        mBinding.gameBtn.setOnClickListener {
            // Input that is only whitespace trims to empty, so it is rejected with a toast before
            // any query is posted.
            val key = mBinding.keyWord.text.toString().trim()
            if(key.isEmpty()){
                Toaster.show("请输入搜索内容")
                return@setOnClickListener
            }
            mViewModel.postQueryGame(key)
            // The keyboard is hidden only after a non-empty query has been posted.
            KeyboardUtils.hideSoftInput(mBinding.keyWord)
        }

        mBinding.userBtn.setOnClickListener {
            val key = mBinding.keyWord.text.toString().trim()
            if(key.isEmpty()){
                Toaster.show("请输入搜索内容")
                return@setOnClickListener
            }
            mViewModel.postQueryUser(key)
            KeyboardUtils.hideSoftInput(mBinding.keyWord)
        }

        mViewModel.queryUserResult.observe(this,object :SimpleObserver<ArrayList<FollowUser>>(){
            override fun onLoading(data: Resource<ArrayList<FollowUser>>?) {
                super.onLoading(data)
            }

            override fun onSuccess(data: Resource<ArrayList<FollowUser>>?) {
                super.onSuccess(data)
                // A null Resource or null list does nothing. An empty list shows the prompt and
                // leaves the previously submitted list in the adapter.
                data?.data?.apply {
                    if (size == 0){
                        onShowPrompt("未搜索到内容，换个关键词试试")
                    }else{
                        mUserAdapter.submitList(this)
                    }
                }
            }

            override fun onError(data: Resource<ArrayList<FollowUser>>?) {
                super.onError(data)
                // Shows the throwable's message, or the fixed fallback text when the message is
                // null. Nothing is shown when there is no throwable.
                data?.throwable?.apply {
                    onShowPrompt(message?:"搜索失败")
                }
            }
        })

        mViewModel.queryGameResult.observe(this,object :SimpleObserver<ArrayList<GameInfoVo>>(){

            override fun onSuccess(data: Resource<ArrayList<GameInfoVo>>?) {
                super.onSuccess(data)
                data?.data?.apply {
                    if (size == 0){
                        onShowPrompt("未搜索到内容，换个关键词试试")
                    }else{
                        mAdapter.submitList(this)
                    }
                }
            }

            override fun onError(data: Resource<ArrayList<GameInfoVo>>?) {
                super.onError(data)
                data?.throwable?.apply {
                    onShowPrompt(message?:"搜索失败")
                }
            }
        })

        // The banner loads only when the stored platform string equals "TT". Any other value, or
        // no value, skips it.
        val global = SPUtils.getInstance().getString("AD_PLATFORM_TYPE")
        if (global == "TT") {
            TTAdUtils.loadTTBanner(mBinding.bannerContainer)
        }

        // Drain incoming events for as long as the activity's scope stays active
        while (isActive){
            // receive suspends until an event arrives, so main() stays at this point instead of
            // returning.
            events.receive()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard that main() opened whenever the activity leaves the foreground.
        KeyboardUtils.hideSoftInput(mBinding.keyWord)
    }
}
