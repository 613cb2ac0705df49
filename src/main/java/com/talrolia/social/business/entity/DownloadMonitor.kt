/*
 * Holds a game id together with an okdownload task and its listener, all defaulting to null.
 */
package com.talrolia.social.business.entity

import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask

data class DownloadMonitor(var gameId: Int? = null, var task: DownloadTask? = null, var listener: DownloadListener? = null)
