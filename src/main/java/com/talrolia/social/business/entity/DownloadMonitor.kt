package com.talrolia.social.business.entity

import j6.ModelKey
import u6.ListenerHolder

/**
 * All fields default to null; equality compares all three, listener included.
 */
data class DownloadMonitor(var gameId: Int? = null, var task: ModelKey? = null, var listener: ListenerHolder? = null)
