/*
 * Lists the download records stored in Room in a RecyclerView and lets the user start, cancel or
 * delete each one. Button taps look up the live download in GlobalMonitor.taskList by comparing
 * gameId strings. Progress comes in as EventBus DownloadProgressMessage events on the main thread
 * and updates the matching row. main() registers with EventBus, builds the list, then loops on
 * activity events until its coroutine stops being active. onDestroy unregisters, and onStart asks
 * okdownload's StatusUtil for the current offsets of any task still tracked.
 */
package com.talrolia.social.activity.market.download

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.market.adapter.TaskAdapter
import com.talrolia.social.business.entity.GameInfoVo
import com.talrolia.social.databinding.ActivityDownloadCenterBinding
import com.talrolia.social.utils.goToStartActivity

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil

import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import qncx.external.common.base.BaseActivity
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.DownloadVo
import qncx.external.common.widget.dialog.PromptDialog


/**
 * 下载中心
 */
class DownloadCenterActivity : BaseActivity<ActivityDownloadCenterBinding>(), TalroliaPositionDownloadListener {

    /**
     * Created on first use and shared by main, onGetMessage and onStart, so all of them read and
     * change the same rows.
     */
    val mAdapter by lazy {
        TaskAdapter()
    }

    override suspend fun main() {
        EventBus.getDefault().run {
            // EventBus throws if the same subscriber registers twice, so registration only happens
            // when it has not already been done.
            if (!isRegistered(this@DownloadCenterActivity)){
                register(this@DownloadCenterActivity)
            }
        }
        ImmersionBar.setTitleBar(this, mBinding.downloadToolbar)
        initToolbarNav(mBinding.downloadToolbar)
        val layoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing false for attachToRoot only inflates the view. The adapter gets it below as its
        // empty view.
        val emptyRoot = layoutInflater.inflate(
            R.layout.recycler_empty_view,
            mBinding.bodyContainer, false
        )
        emptyRoot?.findViewById<TextView>(R.id.prompt_content)?.text = "暂无下载任务"

        mBinding.downloadRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.downloadRecycler.adapter = mAdapter

        // With no rows, such as when the DAO or its list is null and nothing is submitted, the
        // adapter shows the "暂无下载任务" view.
        mAdapter.isEmptyViewEnable = true
        emptyRoot?.let { mAdapter.emptyView = it }
        // Turning off change animations stops the frequent notifyItemChanged progress refreshes
        // from cross-fading the row.
        val animator = (mBinding.downloadRecycler.itemAnimator as SimpleItemAnimator)
        animator.supportsChangeAnimations = false
        val downloadVoDao = RoomSql.get()?.downloadVoDao()
        val taskList = downloadVoDao?.downloadList
        taskList?.run {
            mAdapter.submitList(this)
        }
        // If the row is marked as downloading and GlobalMonitor tracks its game, the task is
        // cancelled. After 400 ms the row is set to not downloading and redrawn.
        mAdapter.addOnItemChildClickListener(
            R.id.action_btn
        ) { adapter, _, position: Int ->
            val item = adapter.getItem(position)
            // 检查当前项是否存在于GlobalMonitor中
            val task =
                GlobalMonitor.taskList.find { it.gameId.toString() == item?.gameId.toString() }
            // 如果正在下载,则停止任务
            if (item?.isDown == true && task != null) {
                task.task?.cancel()
                mBinding.downloadRecycler.postDelayed({
                    item?.isDown = false
                    mAdapter.notifyItemChanged(position)
                }, 400)
            } else {
                // This runs for idle rows and also for rows still marked isDown that have no
                // tracked task.
                startDown(item, position)
            }
        }
        mAdapter.addOnItemChildClickListener(
            R.id.on_delete_btn
        ) { adapter, _, position: Int ->
            val item = adapter.getItem(position)

            // On confirm, the dialog deletes the Room record and the adapter row. It also cancels
            // the tracked task, removes it from GlobalMonitor and deletes what it wrote to disk.
            PromptDialog()
                .setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(dialog: PromptDialog, model: PromptDialog.PromptModel) {
                        model.setShowCancel(true)
                        model.setMsgText("是否删除${item?.gameName}\n下载任务？")
                        model.promptConfirm.setOnClickListener {
                            dialog.dismiss()
                            item?.let { downloadVoDao?.delete(it) }
                            mAdapter.removeAt(position)
                            // Ids are compared as strings, so ids of different numeric types still
                            // match: 42L and 42 both become "42".
                            GlobalMonitor.taskList.find {
                                it.gameId.toString() == item?.gameId.toString()
                            }?.also {
                                it.task?.cancel()
                                GlobalMonitor.taskList.remove(it)
                                // A directory is removed with FileUtils.delete. A plain file is
                                // deleted only when it exists.
                                it.task?.file?.run {
                                    if (isDirectory) {
                                        FileUtils.delete(this)
                                    } else if (exists() && isFile) {
                                        delete()
                                    }
                                }
                            }
                        }
                    }
                })
                .onShow(supportFragmentManager.beginTransaction())
        }
        // Each pass suspends in select until an event arrives. Only StartActivity acts, and every
        // other event is ignored.
        while (isActive) {
            select<Unit> {
                events.onReceive { item ->
                    when (item) {
                        Event.StartActivity -> {
                            goToStartActivity(intent, this@DownloadCenterActivity)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_download_center

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: DownloadProgressMessage) {
        when (message.code) {
            // Only messages carrying this code update progress. Any other code is ignored.
            2358 -> {
                // 获取全局监听并更新进度
                val row = mAdapter.items.find {
                    it.gameId.toString() == message.gameId.toString()
                }
                val task =
                    GlobalMonitor.taskList.find {
                        it.gameId.toString() == row?.gameId.toString()
                    }
                // The row changes only while GlobalMonitor still holds a live DownloadTask for
                // that game.
                if (task?.task != null) {
                    val indexOf = mAdapter.items.indexOf(row)
                    // A row stays marked as downloading below 100: a progress of 99 gives true,
                    // and 100 gives false.
                    row?.isDown = message.progress.toLong() < 100
                    row?.progress = message.progress.toInt()
                    mAdapter.notifyItemChanged(indexOf)
                }
            }
        }
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        mAdapter.items.forEachIndexed { index, item ->
            item.run {
                GlobalMonitor.taskList.find {
                    it.gameId.toString() == gameId.toString()
                }?.task?.run {
                    // When StatusUtil has no info, the offset falls back to 0 and the length to 1
                    // before they are passed to percentOf.
                    val info = StatusUtil.getCurrentInfo(this)
                    val percent =
                        GlobalMonitor.percentOf(info?.totalOffset ?: 0L, info?.totalLength ?: 1L).toLong()
                    progress(this, percent, index)
                }
            }
        }
    }

    override fun progress(task: DownloadTask, percent: Long, position: Int) {
    }

    /**
     * An installed package is launched directly. Otherwise the record's fields are copied into a
     * GameInfoVo and handed to GlobalMonitor to download.
     */
    fun startDown(item: DownloadVo?, position: Int) {
        if (AppUtils.isAppInstalled(item?.packageName)) {
            AppUtils.launchApp(item?.packageName)
        } else {
            val vo = GameInfoVo().also {
                // gameId is converted with toInt, so the GameInfoVo carries an Int id.
                it.id = item?.gameId?.toInt()
                it.gameName = item?.gameName
                it.intro = item?.intro
                it.logoUrl = item?.logoUrl
                it.downloadUrl = item?.downloadUrl
                it.downloadCount = item?.downloadCount
            }
            // This activity is passed both as the context and as the
            // TalroliaPositionDownloadListener, together with the row position.
            GlobalMonitor.addDownloadTask(
                this,
                vo,
                this,
                position
            )
        }
    }
}
