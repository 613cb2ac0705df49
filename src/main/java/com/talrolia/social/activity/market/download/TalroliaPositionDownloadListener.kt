package com.talrolia.social.activity.market.download

import com.liulishuo.okdownload.DownloadTask

interface TalroliaPositionDownloadListener {
    fun progress(task: DownloadTask, percent: Long, position: Int)
}
