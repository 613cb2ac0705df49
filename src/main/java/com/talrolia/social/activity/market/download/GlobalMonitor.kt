/*
 * Starts, resumes or installs game downloads, and keeps one download task per game id in a
 * process-wide list. Both addDownloadTask overloads first require the install permission; without
 * it they only show a permission dialog. With the permission, they look up taskList by game id. A
 * new game gets a DownloadTask in the cache directory, an initial progress report, an enqueue
 * through startTask and a list entry, while a known game is either handed to the APK installer
 * when complete or re-reported and enqueued again. startTask turns OkDownload callbacks into
 * percent updates for listeners and EventBus, and opens the installer at most once per enqueue
 * when the file finishes.
 */
package com.talrolia.social.activity.market.download

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions
import com.talrolia.social.R
import com.talrolia.social.business.entity.DownloadMonitor
import com.talrolia.social.business.entity.GameInfoVo
import java.io.File
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import org.greenrobot.eventbus.EventBus
import qncx.external.common.constants.Intents
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.DownloadVo
import qncx.external.common.widget.dialog.PermissionDialog
import qncx.external.common.widget.view.TipsDialog

object GlobalMonitor {

    /**
     * Shared by both overloads and never cleared here, so each game id keeps the task created on
     * its first call for the life of the process; lookups use the first entry whose gameId
     * matches.
     */
    val taskList = ArrayList<DownloadMonitor>()
    /**
     * Checked against the top activity on every addDownloadTask call; being a var, it can be
     * replaced before a call to change which permissions gate downloading.
     */
    var permissions = Intents.PERMISSIONS_INSTALL

    /**
     * 添加下载任务；已存在的任务则继续下载，已下载完成的任务则安装
     * @param context Context
     * @param gameInfo GameInfoVo
     * @param listener TalroliaDownloadListener?
     */
    fun addDownloadTask(
        context: Context, gameInfo: GameInfoVo, listener: TalroliaDownloadListener?
    ) {
        // Permission is checked on the top activity rather than the passed context. When it is
        // missing, no download starts, not even after the dialog is accepted, so the caller has to
        // invoke this method again.
        if (!XXPermissions.isGranted(ActivityUtils.getTopActivity(), permissions)) {
            val array = context.resources.getStringArray(R.array.user_agreement)
            // The dialog goes through the top activity's fragment manager, so the top activity
            // must be a FragmentActivity or the cast throws. Only a refusal (status false) shows
            // the warning tip.
            PermissionDialog(
                array, 4
            ) { status ->
                if (!status) {
                    TipsDialog.Builder(context)
                        .setIcon(qncx.external.common.R.drawable.tips_warning_ic)
                        .setMessage("若拒绝相关权限\n将无法启动功能").show()
                }
            }.onShow((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction())
        } else {
            // The game id is the deduplication key, so a second call for the same game reuses its
            // task instead of building another.
            var monitor = taskList.firstOrNull { it.gameId == gameInfo.id }
            if (monitor == null) {
                val url = "${gameInfo.downloadUrl}"
                // 取下载地址的最后一段作为文件名
                val fileName = if (url.isBlank()) "" else url.substring(url.lastIndexOf(File.separator) + 1)
                // Files go in the external cache directory, or the internal one when external
                // storage is unavailable; see getParentFile.
                val task = DownloadTask.Builder("${gameInfo.downloadUrl}", Uri.fromFile(getParentFile(context)))
                    .setPriority(800).setFilename(fileName).setPassIfAlreadyCompleted(false).build().also {
                    // The tag carries the game id; startTask parses it back to Int for its
                    // EventBus message, so it has to be set before enqueueing.
                    it.tag = gameInfo.id
                }
                // The listener learns of the task before any progress is reported for it.
                listener?.newTask(task)
                // Status comes from OkDownload's stored records for this URL and file rather than
                // from the new object, so a download finished earlier can report 100 here.
                val state = StatusUtil.getStatus(task)
                // 3：任务已下载完成
                if (state == StatusUtil.Status.COMPLETED) listener?.progress(task, 100)
                // Saved breakpoint info lets a partial download show its resumed share at once,
                // e.g. 30 MB of 120 MB reports 25. This report follows the 100 above, so both can
                // be sent.
                val blockInfo = StatusUtil.getCurrentInfo(task)
                if (blockInfo != null) {
                    val percent = percentOf(blockInfo.totalOffset, blockInfo.totalLength)
                    listener?.progress(task, percent.toLong()) // 设置当前进度
                }
                // The task is enqueued whatever status was read above.
                startTask(task, listener) // 开始任务
                taskList.add(DownloadMonitor(gameInfo.id, task))// 保存进度对象并监听
                // The database row is inserted once per game id. When RoomSql.get() returns null,
                // the dao is null and the record is skipped without error. A null game id is
                // stored under key 0.
                val dao = RoomSql.get()?.downloadVoDao()
                val vo = dao?.queryDownloadVo((gameInfo.id ?: 0).toLong())
                if (vo == null && dao != null) {
                    dao.insertDownloadInfo(
                        DownloadVo(
                            gameId = (gameInfo.id ?: 0).toLong(),
                            gameName = gameInfo.gameName,
                            intro = gameInfo.intro,
                            downloadUrl = gameInfo.downloadUrl,
                            logoUrl = gameInfo.logoUrl,
                            packageName = gameInfo.packageName,
                            downloadCount = gameInfo.downloadCount
                        )
                    )
                }
            } else {
                // A game already in taskList is never rebuilt: completed downloads go to the
                // installer, and others report their saved percentage and are enqueued again
                // through startTask.
                if (monitor.task != null) {
                    val item = monitor.task
                    if (item != null) {
                        val state = StatusUtil.getStatus(item)
                        // Completion opens the installer directly, on every call for a finished
                        // game, and then reports 100.
                        if (state == StatusUtil.Status.COMPLETED) {
                            item.file?.let {
                                val path = it.absolutePath
                                if (path != null) {
                                    InstallAPKFile().openAPKFile(ActivityUtils.getTopActivity(), path)
                                }
                            }
                            listener?.progress(item, 100)
                        } else {
                            val blockInfo = StatusUtil.getCurrentInfo(item)
                            if (blockInfo != null) {
                                val downloadLen = blockInfo.totalOffset
                                listener?.progress(item, percentOf(downloadLen, blockInfo.totalLength).toLong())
                            }
                            startTask(item, listener)
                        }
                    }
                }
            }
        }
    }

    /**
     * 将一个较大的 Long 值转换为 Int 类型，并降低精度。
     *
     * @param maxLength 要降低精度的数值，范围为 Long.MIN_VALUE 到 Long.MAX_VALUE
     * @return 转换后的 Int 类型数值，范围为 Int.MIN_VALUE 到 Int.MAX_VALUE
     */
    fun reducePrecision(maxLength: Long): Int {
        // Any value not above Int.MAX_VALUE skips the loop and is converted with toInt.
        if (maxLength <= Int.MAX_VALUE) {
            return maxLength.toInt()
        }

        // The divisor grows fivefold each pass (10, 50, 250, ...), so the value shrinks faster and
        // faster until it fits. Example: 1,000,000,000,000 / 10 = 100,000,000,000, then / 50 =
        // 2,000,000,000, which is below 2,147,483,647 and is returned.
        var value = maxLength
        var exponent = 10
        while (value > Int.MAX_VALUE) {
            value /= exponent
            exponent *= 5
        }

        return value.toInt()
    }

    /**
     * 添加下载任务；已存在的任务则继续下载，已下载完成的任务则安装
     * @param context Context
     * @param gameInfo GameInfoVo
     * @param listener TalroliaPositionDownloadListener
     * @param position Int
     */
    fun addDownloadTask(
        context: Context, gameInfo: GameInfoVo, listener: TalroliaPositionDownloadListener, position: Int
    ) {
        // Same flow as the overload above, but progress goes to a position-aware listener with the
        // given position, there is no newTask notification and no database record is written.
        if (!XXPermissions.isGranted(ActivityUtils.getTopActivity(), permissions)) {
            val array = context.resources.getStringArray(R.array.user_agreement)
            PermissionDialog(
                array, 4
            ) { status ->
                if (!status) {
                    TipsDialog.Builder(context)
                        .setIcon(qncx.external.common.R.drawable.tips_warning_ic)
                        .setMessage("若拒绝相关权限\n将无法启动功能").show()
                }
            }.onShow((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction())
        } else {
            var monitor = taskList.firstOrNull { it.gameId == gameInfo.id }
            if (monitor == null) {
                val url = "${gameInfo.downloadUrl}"
                // 取下载地址的最后一段作为文件名
                val fileName = if (url.isBlank()) "" else url.substring(url.lastIndexOf(File.separator) + 1)
                val task = DownloadTask.Builder("${gameInfo.downloadUrl}", Uri.fromFile(getParentFile(context)))
                    .setPriority(800).setFilename(fileName).setPassIfAlreadyCompleted(false).build().also {
                    it.tag = gameInfo.id
                }
                // As in the first overload, a completed or partly saved download reports its
                // progress before the task is enqueued.
                val state = StatusUtil.getStatus(task)
                // 3：任务已下载完成
                if (state == StatusUtil.Status.COMPLETED)   listener.progress(task, 100,position)
                val blockInfo = StatusUtil.getCurrentInfo(task)
                if (blockInfo != null) {
                    val percent = percentOf(blockInfo.totalOffset, blockInfo.totalLength)
                    listener.progress(task, percent.toLong(),position  ) // 设置当前进度
                }
                // Passes null for the plain listener, so only the position listener receives
                // updates.
                startTask(task,null, listener,position) // 开始任务
                taskList.add(DownloadMonitor(gameInfo.id, task))// 保存进度对象并监听


            } else {
                if (monitor.task != null) {
                    val item = monitor.task
                    if (item != null) {
                        val state = StatusUtil.getStatus(item)
                        if (state == StatusUtil.Status.COMPLETED) {
                            item.file?.let {
                                val path = it.absolutePath
                                if (path != null) {
                                    InstallAPKFile().openAPKFile(ActivityUtils.getTopActivity(), path)
                                }
                            }
                            listener.progress(item, 100,position)
                        } else {
                            val blockInfo = StatusUtil.getCurrentInfo(item)
                            if (blockInfo != null) {
                                val downloadLen = blockInfo.totalOffset
                                listener.progress(item, percentOf(downloadLen, blockInfo.totalLength).toLong(),position  )
                            }
                            startTask(item,null, listener,position)    //启动任务
                        }
                    }
                }
            }
        }
    }

    /**
     * 下载任务
     * @param taskItem 任务信息
     * @param listener TalroliaDownloadListener?
     * @param positionListener TalroliaPositionDownloadListener?
     * @param position Int?
     */
    fun startTask(
        taskItem: DownloadTask,
        listener: TalroliaDownloadListener? = null,
        positionListener: TalroliaPositionDownloadListener? = null,
        position: Int? = null,
    ) {
        // Both variables are captured by this one listener object, so each enqueue starts with an
        // unknown length and with the installer not yet opened.
        var totalLength: Long = 0
        var installed = false
        taskItem.enqueue(object : DownloadListener4WithSpeed() {
            override fun taskStart(task: DownloadTask) {
                LogUtils.d("新下载任务开始")
            }
            override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
                // Until infoReady sets a positive total length, progress is reported as 0.
                // Example: 60,000,000 of 240,000,000 bytes gives 25.
                val percent = if (totalLength > 0) percentOf(currentOffset, totalLength).toLong() else 0L
                listener?.progress(taskItem, percent)
                positionListener?.progress(taskItem, percent, position ?: 0)
                // The installer can open here when progress reaches 100, or in taskEnd on
                // COMPLETED; the installed flag limits it to one opening per enqueue, whichever
                // comes first.
                if (percent >= 100 && !installed) {
                    installed = true
                    taskItem.file?.let {
                        val path = it.absolutePath
                        if (path != null) {
                            InstallAPKFile().openAPKFile(ActivityUtils.getTopActivity(), path)
                        }
                    }
                }
                // Each progress callback also goes to EventBus with the percent as text and the
                // game id read from the task tag; the tag must hold an integer or toInt throws.
                EventBus.getDefault().post(DownloadProgressMessage(2358, "${percent}", taskItem.tag.toString().toInt()))
                LogUtils.d("下载进度====${percent}")
            }
            override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {
                LogUtils.d("下载连接", "Connect End $blockIndex")
            }
            // Supplies the total that progress divides by; until it arrives, progress stays at 0.
            override fun infoReady(task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) {
                totalLength = info.totalLength
                LogUtils.d("文件大小=${totalLength}")
            }
            override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {}
            override fun progressBlock(task: DownloadTask, blockIndex: Int, currentBlockOffset: Long, blockSpeed: SpeedCalculator) {}
            // Opens the installer on a completed end if progress had not already done so. Other
            // end causes open nothing, and only those carrying a realCause are logged.
            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: java.lang.Exception?, taskSpeed: SpeedCalculator) {
                if (cause == EndCause.COMPLETED && !installed) {
                    installed = true
                    task.file?.let {
                        val path = it.absolutePath
                        if (path != null) {
                            InstallAPKFile().openAPKFile(ActivityUtils.getTopActivity(), path)
                        }
                    }
                }
                if (realCause != null) LogUtils.d("下载出错了")
            }
            override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo, blockSpeed: SpeedCalculator) {}
        }) // 加入下载队列
    }

    /**
     * externalCacheDir is null when shared storage is unavailable, so the internal cache dir is
     * the fallback; both belong to the app.
     */
    fun getParentFile(context: Context): File {
        return context.externalCacheDir ?: context.cacheDir
    }

    /**
     * Gives a Double from 0 to 100 for an offset within total, e.g. 512 of 2048 gives 25.0. The
     * total must be positive; startTask checks totalLength > 0 before calling.
     */
    fun percentOf(offset: Long, total: Long): Double {
        return offset / total.toDouble() * 100
    }

}
