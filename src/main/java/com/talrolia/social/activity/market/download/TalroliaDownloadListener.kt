package com.talrolia.social.activity.market.download

import com.liulishuo.okdownload.DownloadTask

interface TalroliaDownloadListener {
    fun newTask(task: DownloadTask)
    fun progress(task: DownloadTask, percent: Long)
    fun downStatus(task: DownloadTask, status: String)
    fun taskEnd(task: DownloadTask)
}
