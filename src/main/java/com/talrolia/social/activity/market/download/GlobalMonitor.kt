package com.talrolia.social.activity.market.download

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions
import com.talrolia.social.R
import com.talrolia.social.business.entity.DownloadMonitor
import com.talrolia.social.business.entity.GameInfoVo
import java.io.File
import java.util.Collections
import o9.w_2
import qncx.external.common.constants.Intents
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.DownloadVo
import qncx.external.common.widget.dialog.PermissionDialog
import qncx.external.common.widget.view.TipsDialog
import u3.f_2
import z2.d_2

object GlobalMonitor {

    val taskList = ArrayList<DownloadMonitor>()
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
        if (!XXPermissions.isGranted(d_2.v(), permissions)) {
            val array = context.resources.getStringArray(R.array.user_agreement)
            PermissionDialog(
                array, 4
            ) { status ->
                if (!status) {
                    TipsDialog.Builder(context)
                        .setIcon(qncx.external.common.R.drawable.tips_warning_ic)
                        .setMessage("若拒绝相关权限\n将无法启动功能").show()
                }
            }.onShow((d_2.v() as FragmentActivity).supportFragmentManager.beginTransaction())
        } else {
            var taskMn = taskList.firstOrNull { it.gameId == gameInfo.id }
            if (taskMn == null) {
                val url = "${gameInfo.downloadUrl}"
                // 取下载地址的最后一段作为文件名
                val fileName = if (url.isBlank()) "" else url.substring(url.lastIndexOf(File.separator) + 1)
                val task = j6.c_2(
                    "${gameInfo.downloadUrl}",
                    Uri.fromFile(getParentFile(context)),
                    800,
                    fileName,
                    false
                ).also {
                    it.l = gameInfo.id
                }
                listener?.newTask(task)
                val state = w_2.y(task)
                // 3：任务已下载完成
                if (state == 3) listener?.progress(task, 100)
                val blockInfo = w_2.p(task)
                if (blockInfo != null) {
                    val percent = ads(blockInfo.f(), blockInfo.e())
                    listener?.progress(task, percent.toLong()) // 设置当前进度
                }
                startTask(task, listener) // 开始任务
                taskList.add(DownloadMonitor(gameInfo.id, task))// 保存进度对象并监听
                val dao = RoomSql.get()?.downloadVoDao()
                val vo = dao?.queryDownloadVo(gameInfo.id ?: 0)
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
                if (taskMn.task != null) {
                    val item = taskMn.task
                    if (item != null) {
                        val state = w_2.y(item)
                        if (state == 3) {
                            item.h()?.let {
                                val path = it.absolutePath
                                if (path != null) {
                                    InstallAPKFile().openAPKFile(d_2.v(), path)
                                }
                            }
                            listener?.progress(item, 100)
                        } else {
                            val blockInfo = w_2.p(item)
                            if (blockInfo != null) {
                                val downloadLen = blockInfo.f()
                                val max = reducePrecision(blockInfo.e())
                                val progress = if (max != 0) {
                                    (blockInfo.e() / max).toInt()
                                } else {
                                    1
                                }
                                listener?.progress(item, (downloadLen / progress))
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
        if (maxLength <= Int.MAX_VALUE) {
            return maxLength.toInt()
        }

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
     * @param listener TalroliaDownloadListener1
     * @param position Int
     */
    fun addDownloadTask(
        context: Context, gameInfo: GameInfoVo, listener: TalroliaDownloadListener1, position: Int
    ) {
        if (!XXPermissions.isGranted(d_2.v(), permissions)) {
            val array = context.resources.getStringArray(R.array.user_agreement)
            PermissionDialog(
                array, 4
            ) { status ->
                if (!status) {
                    TipsDialog.Builder(context)
                        .setIcon(qncx.external.common.R.drawable.tips_warning_ic)
                        .setMessage("若拒绝相关权限\n将无法启动功能").show()
                }
            }.onShow((d_2.v() as FragmentActivity).supportFragmentManager.beginTransaction())
        } else {
            var taskMn = taskList.firstOrNull { it.gameId == gameInfo.id }
            if (taskMn == null) {
                val url = "${gameInfo.downloadUrl}"
                // 取下载地址的最后一段作为文件名
                val fileName = if (url.isBlank()) "" else url.substring(url.lastIndexOf(File.separator) + 1)
                val task = j6.c_2(
                    "${gameInfo.downloadUrl}",
                    Uri.fromFile(getParentFile(context)),
                    800,
                    fileName,
                    false
                ).also {
                    it.l = gameInfo.id
                }
                val state = w_2.y(task)
                // 3：任务已下载完成
                if (state == 3)   listener.progress(task, 100,position)
                val blockInfo = w_2.p(task)
                if (blockInfo != null) {
                    val percent = ads(blockInfo.f(), blockInfo.e())
                    listener.progress(task, percent.toLong(),position  ) // 设置当前进度
                }
                startTask(task,null, listener,position) // 开始任务
                taskList.add(DownloadMonitor(gameInfo.id, task))// 保存进度对象并监听


            } else {
                if (taskMn.task != null) {
                    val item = taskMn.task
                    if (item != null) {
                        val state = w_2.y(item)
                        if (state == 3) {
                            item.h()?.let {
                                val path = it.absolutePath
                                if (path != null) {
                                    InstallAPKFile().openAPKFile(d_2.v(), path)
                                }
                            }
                            listener.progress(item, 100,position)
                        } else {
                            val blockInfo = w_2.p(item)
                            if (blockInfo != null) {
                                val downloadLen = blockInfo.f()
                                val max = reducePrecision(blockInfo.e())
                                val progress =if (max != 0){
                                    ((blockInfo.e() / max).toInt())
                                }else{
                                 1
                                }
                                listener.progress(item, (downloadLen / progress),position  )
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
     * @param listener1 TalroliaDownloadListener1?
     * @param position Int?
     */
    fun startTask(
        taskItem: j6.c_2,
        listener: TalroliaDownloadListener? = null,
        listener1: TalroliaDownloadListener1? = null,
        position: Int? = null,
    ) {
        var totalLength: Long = 0
        taskItem.k = w6.a_2(
            {
                f_2.a("新下载任务开始")
            },
            { _, currentOffset, _ ->
                val percent = ads(currentOffset, totalLength).toLong()
                listener?.progress(taskItem, percent)
                listener1?.progress(taskItem, percent, position ?: 0)
                if (percent >= 100) {
                    taskItem.h()?.let {
                        val path = it.absolutePath
                        if (path != null) {
                            InstallAPKFile().openAPKFile(d_2.v(), path)
                        }
                    }
                }
                nb.e_2.b().e(MessageWrap1(2358, "${percent}", taskItem.l.toString().toInt()))
                f_2.a("下载进度====${percent}")
            },
            { _, blockIndex, _ ->
                f_2.a("下载连接", "Connect End $blockIndex")
            },
            { _, info, _, _ ->
                totalLength = info.e()
                f_2.a("文件大小=${totalLength}")
            },
            null,
            null,
            { task, cause, realCause, _ ->
                if (cause == m6.a_2.COMPLETED) {
                    task.h()?.let {
                        val path = it.absolutePath
                        if (path != null) {
                            InstallAPKFile().openAPKFile(d_2.v(), path)
                        }
                    }
                }
                if (realCause != null) f_2.a("下载出错了")
            },
            null
        )
        // 加入下载队列
        val dispatcher = j6.d_2.b().a
        dispatcher.h.incrementAndGet()
        synchronized(dispatcher) {
            if (!dispatcher.f(taskItem)
                && !dispatcher.g(taskItem, dispatcher.b)
                && !dispatcher.g(taskItem, dispatcher.c)
                && !dispatcher.g(taskItem, dispatcher.d)
            ) {
                val size = dispatcher.b.size
                dispatcher.a(taskItem)
                if (size != dispatcher.b.size) {
                    Collections.sort(dispatcher.b)
                }
            }
        }
        dispatcher.h.decrementAndGet()
    }

    fun getParentFile(context: Context): File {
        return context.externalCacheDir ?: context.cacheDir
    }

    fun ads(offset: Long, total: Long): Double {
        return offset / total.toDouble() * 100
    }

}
