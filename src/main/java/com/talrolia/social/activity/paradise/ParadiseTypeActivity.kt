/*
 * Shows a swipeable card stack of topics for one category, chosen by the "BUSINESS_PAGE" intent
 * extra. main() asks TopicViewModel for a page, and the squareTopic observer appends the results
 * to SwipeAdapter.itemList. The like/unlike buttons and the swipe callbacks remove the top card
 * (index 0), request another page when fewer than 4 cards remain, and call playMusic(0). For the
 * "music" category, a Timer polls ParadiseViewModel every second and the progress it returns is
 * written onto the top card. onPause stops playback and the timer, and onResume restarts polling.
 */
package com.talrolia.social.activity.paradise

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.login.LoginActivity
import com.talrolia.social.activity.paradise.swipe.SlideItemTouchCallback
import com.talrolia.social.activity.paradise.swipe.SwipeAdapter
import com.talrolia.social.activity.paradise.swipe.SwipeLayoutManager
import com.talrolia.social.activity.paradise.swipe.SwipeListener
import com.talrolia.social.business.entity.ParadiseAudioInfo
import com.talrolia.social.business.entity.TopicReq
import com.talrolia.social.business.paradise.ParadiseViewModel
import com.talrolia.social.business.topic.TopicViewModel
import com.talrolia.social.databinding.ActivityParadiseTypeBinding
import com.talrolia.social.databinding.DialogTippingBinding
import com.talrolia.social.utils.clickIsLogin
import com.talrolia.social.widget.dialog.TippingDialog
import java.util.Timer
import java.util.TimerTask
import kotlin.properties.Delegates
import kotlinx.coroutines.isActive
import com.blankj.utilcode.util.LogUtils
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.network.model.Page
import qncx.external.common.utils.getIntent
import qncx.external.common.widget.dialog.BaseDialog
import androidx.lifecycle.ViewModelProvider

/**
 * description ： 乐园的主页面
 */

class ParadiseTypeActivity : BaseActivity<ActivityParadiseTypeBinding>(), SwipeListener,
    SwipeAdapter.OnItemClickListener {

    /**
     * Index 0 of itemList is the top card, which the buttons, tipping, playback and progress
     * updates all act on.
     */
    private var mAdapter: SwipeAdapter = SwipeAdapter()
    /**
     * Next page to request: it is advanced after each non-empty page and reset to 1 when an empty
     * page comes back.
     */
    private var page = 1
    /**
     * Delegates.notNull makes any read before main() assigns it throw IllegalStateException.
     */
    private var mViewModel: TopicViewModel by Delegates.notNull()

    private var mParadiseModel: ParadiseViewModel by Delegates.notNull()

    companion object {
        // The extra key must match the one the type getter reads.
        fun start(context: Context, game: String) {
            val intent = Intent(context, ParadiseTypeActivity::class.java)
            intent.putExtra("BUSINESS_PAGE", game)
            context.startActivity(intent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override suspend fun main() {
        mViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        mParadiseModel = ViewModelProvider(this).get(ParadiseViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)
        // A null or unrecognised type falls through to the generic title.
        mBinding.title.text = when (type) {
            "interact" -> "互动乐园"
            "newPeople" -> "新人乐园"
            "wallpaper" -> "壁纸乐园"
            "music" -> "音乐乐园"
            "drawing" -> "绘画乐园"
            else -> "乐园"
        }
        mAdapter.mOnItemClickListener = this
        mAdapter.type = type
        mBinding.pushBtn.clickIsLogin {
            ParadiseEditActivity.start(this, type.toString())
        }
        // This LinearLayoutManager is replaced by the SwipeLayoutManager assigned a few lines
        // below.
        mBinding.paradiseRv.layoutManager = LinearLayoutManager(this)
        mBinding.paradiseRv.adapter = mAdapter
        // This activity, as the SwipeListener, is handed to the callback.
        val callback: ItemTouchHelper.Callback = SlideItemTouchCallback(this, 3)
        val itemTouchHelper = ItemTouchHelper(callback)
        mBinding.paradiseRv.layoutManager = SwipeLayoutManager(3, itemTouchHelper, mBinding.paradiseRv)
        itemTouchHelper.attachToRecyclerView(mBinding.paradiseRv)
        // With change animations off, the notifyItemChanged(0) calls from the once-a-second
        // progress updates redraw the top card without a cross-fade.
        val itemAnimator = mBinding.paradiseRv.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false

        // The first request uses page 1, and later requests reuse whatever page the observer has
        // left.
        mViewModel.postSquareTopic(page, type)
        //判断是不是音乐乐园，是的话做个定时器，定时获取当前播放的进度
        if (type == "music") {
            getProgress()
        }
        mViewModel.squareTopic.observe(this, object : SimpleObserver<Page<TopicReq>>() {
            override fun onError(resource: Resource<Page<TopicReq>>?) {
                super.onError(resource)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(resource: Resource<Page<TopicReq>>?) {
                super.onSuccess(resource)
                val content = resource?.data?.content
                //如果数量为0，返回从第一页开始显示
                if (content?.size == 0) page = 1 else page++
                content?.let { mAdapter.itemList.addAll(it as MutableList<TopicReq>) }
                // Results are appended to the existing cards, never replacing them.
                mAdapter.notifyDataSetChanged()

                // This runs after every non-empty load, including top-up loads, so the current top
                // card is played again.
                if (content != null && content.size != 0) {
                    //加载完成后，播放音乐
                    playMusic(0)
                }
            }
        })

        //喜欢 不喜欢
        mBinding.unlike.setOnClickListener {
            // The guard keeps onItemRemove(0) from running on an empty stack.
            if (mAdapter.itemList.size == 0) return@setOnClickListener
            mAdapter.onItemRemove(0)
            // Example: with 4 cards, one removal leaves 3, which is below 4, so the next page is
            // requested.
            if (mAdapter.itemList.size < 4) mViewModel.postSquareTopic(page, type)
            playMusic(0)
        }
        mBinding.like.setOnClickListener {
            if (mAdapter.itemList.size == 0) return@setOnClickListener
            mAdapter.onItemRemove(0)
            if (mAdapter.itemList.size < 4) mViewModel.postSquareTopic(page, type)
            playMusic(0)
        }

        //打赏
        mBinding.tipping.clickIsLogin {
            // Tipping targets only the top card and does nothing on an empty stack; the dialog's
            // callback is empty.
            if (mAdapter.itemList.size>0){
                val data = mAdapter.itemList[0]
                val dialog: BaseDialog<DialogTippingBinding> = TippingDialog(data) {}
                dialog.onShow(supportFragmentManager.beginTransaction())
            }
        }

        mViewModel.postLikeResult.observe(this,object :SimpleObserver<String>(){
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)

            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
            }
        })

        mViewModel.removeLikeResult.observe(this,object :SimpleObserver<String>(){
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
            }
        })
        mParadiseModel.audioProgressResult.observe(this,object :SimpleObserver<ParadiseAudioInfo>(){
            override fun onError(resource: Resource<ParadiseAudioInfo>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<ParadiseAudioInfo>?) {
                super.onSuccess(resource)

                // Null data is ignored, and progress is attached only to the top card.
                resource?.data?.let {
                    if (mAdapter.itemList.size > 0){
                        LogUtils.d("进度=$it")
                        mAdapter.itemList[0].audioInfo = it
                        mAdapter.notifyItemChanged(0)
                    }
                }
            }

        })

        // 处理事件直到协程结束
        while (isActive) {
            // Keeps main() suspended on the events channel until its coroutine stops being active.
            events.receive()
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_paradise_type

    /**
     * Read from the intent on every access; it is null when the extra is absent.
     */
    private val type: String?
        get() = intent.getStringExtra("BUSINESS_PAGE")


    /**
     * Does nothing unless the type is "music". It takes the first URL of the item at position and
     * returns early on an empty list, an empty or null pathUrl, or a null or empty URL. The lambda
     * reloads the shared mediaPlayer with that URL, prepares it synchronously and starts it.
     */
    fun playMusic(position: Int) {
        if (type == "music") {
            if (mAdapter.itemList.size == 0) return
            //拿到第一个播放的
            val pathUrl = mAdapter.itemList[position].pathUrl
            if (pathUrl?.size==0) return
            val url = pathUrl?.get(0)
            if (url.isNullOrEmpty()) return
            //播放url
            LogUtils.d("播放地址=$url")
            MediaPlayerManager.INSTANCE.play(url.toString()) {
                MediaPlayerManager.INSTANCE.mediaPlayer?.reset()
                MediaPlayerManager.INSTANCE.mediaPlayer?.setDataSource(url.toString())
                MediaPlayerManager.INSTANCE.mediaPlayer?.prepare()
                MediaPlayerManager.INSTANCE.mediaPlayer?.start()
            }
        }
    }

    private var mTimer: Timer? = null
    /**
     * Cancelling first leaves only one Timer polling. The task runs on the Timer's own thread,
     * immediately and then every 1000 ms.
     */
    fun getProgress() {
        mTimer?.cancel()
        mTimer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                mParadiseModel.postAudioProgress()
            }
        }
        mTimer?.schedule(timerTask, 0, 1000)
    }

    /**
     * Any item click opens the login screen.
     */
    override fun onItemClick() {
        startActivity(LoginActivity::class.getIntent())
    }

    /**
     * The adapter does the reordering, and the callback always receives false.
     */
    override fun onItemMove(fromPosition: Int, targetPosition: Int): Boolean {
        mAdapter.onItemMove(fromPosition, targetPosition)
        return false
    }

    /**
     * Swipe removal takes the same steps as the like/unlike buttons: remove, top up below 4 cards,
     * replay the top card.
     */
    override fun onItemRemove(position: Int): Boolean {
        mAdapter.onItemRemove(position)
        if (mAdapter.itemList.size < 4) mViewModel.postSquareTopic(page, type)
        playMusic(0)
        return false
    }


    override fun onResume() {
        super.onResume()
        // onPause cancels mTimer but does not null it, so after the first getProgress() this
        // condition holds and a fresh Timer is created.
        if (type == "music" && mTimer != null) getProgress()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops shared playback and halts progress polling.
        MediaPlayerManager.INSTANCE.stop()
        mTimer?.cancel()
    }
}
