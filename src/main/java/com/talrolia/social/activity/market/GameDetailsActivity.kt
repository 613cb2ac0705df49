/*
 * Shows one game's details from the launching intent, lists its comments, and drives one button
 * that opens, installs, pauses or resumes the game's download. main() runs setup once: it gets the
 * view model, registers on EventBus, fills the views from gameVo and asks for the first comment
 * page. It then loops on the events channel until the coroutine is cancelled. Download progress
 * reaches the screen through onGetMessage, which finds this game's entry in
 * GlobalMonitor.taskList, stores its task and updates the button. Tapping the button while it
 * shows the pause label cancels that stored task.
 */
package com.talrolia.social.activity.market

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.market.adapter.MarketCommentAdapter
import com.talrolia.social.activity.market.adapter.MarketDetailsImageAdapter
import com.talrolia.social.activity.market.download.GlobalMonitor
import com.talrolia.social.activity.market.download.TalroliaDownloadListener
import com.talrolia.social.activity.market.download.DownloadProgressMessage
import com.talrolia.social.business.download.DownLoadViewModel
import com.talrolia.social.business.entity.CommentInfoVo
import com.talrolia.social.business.entity.GameInfoVo
import com.talrolia.social.databinding.ActivityGameDetailsBinding
import com.talrolia.social.utils.clickIsLogin
import com.talrolia.social.utils.getSerializableExtra
import com.talrolia.social.utils.goToStartActivity
import com.talrolia.social.utils.loadImgUrl
import com.talrolia.social.widget.dialog.CommentDialog
import com.blankj.utilcode.util.AppUtils
import com.hjq.toast.Toaster
import com.liulishuo.okdownload.DownloadTask
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import net.mikaelzero.mojito.ui.ImageMojitoActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.network.model.Page
import net.mikaelzero.mojito.ext.mojito
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import kotlin.properties.Delegates

/**
 * @Title: GameDetailsActivity
 */
class GameDetailsActivity : BaseActivity<ActivityGameDetailsBinding>(),
        TalroliaDownloadListener {


    companion object {
        /**
         * Puts the game under the "TYPE" extra, the same key gameVo reads back.
         */
        fun start(context: Context, game: GameInfoVo) {
            context.startActivity(Intent(context, GameDetailsActivity::class.java).also {
                it.putExtra("TYPE", game)
            })
        }
    }


    override val layoutId: Int
        get() = R.layout.activity_game_details

    /**
     * Assigned at the start of main(); reading it earlier throws, so initObserve and the click
     * handlers depend on that first line having run.
     */
    var mDownLoadViewModel: DownLoadViewModel by Delegates.notNull()
        private set

    val mCommentAdapter: MarketCommentAdapter by lazy {
        MarketCommentAdapter()
    }

    val mImgAdapter: MarketDetailsImageAdapter by lazy {
        MarketDetailsImageAdapter()
    }


    /**
     * Next comment page to request. It starts at 1 and is reset to 1 after a posted comment. The
     * success observer advances it only when a page came back non-empty, so an empty page leaves
     * it unchanged.
     */
    var page = 1

    override suspend fun main() {
        mDownLoadViewModel = ViewModelProvider(this).get(DownLoadViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)

        // The check keeps the activity from being registered twice, which EventBus refuses with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // The button text doubles as its state: the download click handler later compares it
        // against the pause label.
        mBinding.download.text = if (AppUtils.isAppInstalled(gameVo?.packageName)) {
            "打开"
        } else {
            "安装"
        }

        mBinding.imgRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.imgRv.adapter = mImgAdapter

        // Uses 0 as the game id when no game was passed in.
        mDownLoadViewModel.postCommentsGame(page, gameVo?.id ?: 0)

        initObserve()
        // Opens the image viewer at the tapped screenshot
        mImgAdapter.setOnItemClickListener { _, _, position ->
            val imgRv = mBinding.imgRv
            // Opens the full-screen viewer from the cover view of the tapped item, at its
            // position, with all of the adapter's images. The indicator is assigned on the viewer
            // class rather than on this call.
            mojito(R.id.cover, imgRv) {
                urls = mImgAdapter.items
                this.position = position
                mojitoListener()
                progressLoader { DefaultPercentProgress() }
                ImageMojitoActivity.iIndicator = NumIndicator()
            }
        }

        gameVo?.let {

            // The background image loads only when its URL is non-null. The text fields use
            // toString(), so a null field shows the text "null".
            it.background?.let { url ->
                mBinding.bgImg.loadImgUrl(url)
            }
            mBinding.appLogo.loadImgUrl(it.logoUrl, 16)
            mBinding.appName.text = it.gameName.toString()
            mBinding.content.text = it.intro.toString()
            mBinding.starNnmber.text = it.mark.toString()
            mBinding.mmmm.text = it.mark.toString()
            mBinding.apkSize.text = "大小：" + it.apkSize
            mBinding.starPer.text = "${it.markCount}人评分"
            mBinding.countP.text = "${it.markCount}人评论"
            mBinding.downCount.text = it.downloadCount.toString()

            mImgAdapter.submitList(it.introduce)
            mBinding.details.text = it.description.toString()

        }

        mBinding.commentRv.layoutManager = LinearLayoutManager(this)
        mBinding.commentRv.adapter = mCommentAdapter

        // The dialog's callback posts the comment with a mark of 5 when none was given. On
        // success, the comments observer resets page to 1 and reloads the list.
        mBinding.commentBtn.clickIsLogin {
            CommentDialog { param ->
                mDownLoadViewModel.postComments(gameVo?.id ?: 0, param.mark
                        ?: 5, param.content.toString())
            }.onShow(supportFragmentManager.beginTransaction())
        }

        mBinding.download.clickIsLogin {
            // Pausing needs both the pause label and a stored task, and only onGetMessage stores
            // one, so before any progress message a tap goes to startTask. After cancelling, the
            // task is dropped and the resume label is set 100 ms later. Any other label, the
            // resume one included, starts a new download.
            if (mBinding.download.text == "暂停" && task != null) {
                task?.cancel()
                task = null
                mBinding.download.postDelayed({
                    mBinding.download.text = "继续安装"
                }, 100)
            } else {
                startTask()
            }
        }

        // Handles one event per select until the coroutine is cancelled. Only Event.StartActivity
        // acts, passing this activity's intent to goToStartActivity.
        while (isActive) select<Unit> {
            events.onReceive {
                when (it) {
                    Event.StartActivity -> {
                        goToStartActivity(intent, this@GameDetailsActivity)
                    }
                    else -> {}
                }
            }
        }
    }

    fun initObserve() {
        mDownLoadViewModel.commentsGame.observe(this,
                object : SimpleObserver<Page<CommentInfoVo>>() {
                    override fun onError(resource: Resource<Page<CommentInfoVo>>?) {
                        super.onError(resource)
                    }

                    override fun onSuccess(resource: Resource<Page<CommentInfoVo>>?) {
                        super.onSuccess(resource)
                        resource?.data?.let {
                            val list = it.content.orEmpty()
                            // Page 1 replaces the shown list; later pages are appended.
                            if (page == 1) {
                                mCommentAdapter.submitList(list)
                            } else {
                                mCommentAdapter.addAll(list)
                            }
                            if (list.isNotEmpty())
                                page++
                        }

                    }
                })
        mDownLoadViewModel.comments.observe(this,
                object : SimpleObserver<Any>() {
                    override fun onError(resource: Resource<Any>?) {
                        super.onError(resource)
                        resource?.throwable?.message?.let { this@GameDetailsActivity.onShowPrompt(it) }
                    }

                    override fun onSuccess(resource: Resource<Any>?) {
                        super.onSuccess(resource)
                        Toaster.show("评论成功")
                        page = 1
                        mDownLoadViewModel.postCommentsGame(page, gameVo?.id ?: 0)
                    }
                })

        mDownLoadViewModel.downGameCount.observe(this,
                object : SimpleObserver<Any>() {
                    override fun onError(resource: Resource<Any>?) {
                        super.onError(resource)
                    }

                    override fun onSuccess(resource: Resource<Any>?) {
                        super.onSuccess(resource)
                    }
                })
    }

    var task: DownloadTask? = null

    /**
     * An installed game is launched instead of downloaded. Otherwise the game goes to
     * GlobalMonitor with this activity as listener, and its newTask callback then reports the
     * download.
     */
    fun startTask() {
        if (AppUtils.isAppInstalled(gameVo?.packageName)) {
            AppUtils.launchApp(gameVo?.packageName)
            return
        }
        gameVo?.let {
            GlobalMonitor.addDownloadTask(this@GameDetailsActivity, it,
                    this@GameDetailsActivity)
        }

    }


    override fun onDestroy() {
        // Unregistering stops further progress messages from reaching this activity's views after
        // it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread because it writes to views. Only messages with code 2358 are
     * handled. Every task in GlobalMonitor.taskList whose gameId matches this game sets task and
     * the button, so the last match wins. A progress of 100 or more shows the install label, and
     * anything lower shows the pause label. For example, progress 42 shows pause with the bar at
     * 42.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: DownloadProgressMessage) {
        if (message.code == 2358) {
            GlobalMonitor.taskList.forEach {
                if (it.gameId == gameVo?.id) {
                    task = it.task
                    mBinding.download.text =
                            if (message.progress.toInt() >= 100) "安装" else "暂停"
                    mBinding.download.setProgress(message.progress.toInt())


                }
            }
        }
    }


    override fun progress(task: DownloadTask, percent: Long) {

    }

    override fun downStatus(task: DownloadTask, status: String) {

    }

    override fun taskEnd(task: DownloadTask) {

    }

    /**
     * Called when a download is created for this listener. It counts the download against the game
     * id, or 0 when there is no game.
     */
    override fun newTask(task: DownloadTask) {
        mDownLoadViewModel.postDownGameCount(gameVo?.id ?: 0)
    }


    /**
     * Read from the intent on every access rather than cached; it is null when the extra is
     * missing.
     */
    private val gameVo: GameInfoVo?
        get() = intent.getSerializableExtra("TYPE", GameInfoVo::class.java)


}
