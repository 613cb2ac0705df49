package com.talrolia.social.activity.market.download

/** EventBus payload of download progress (code 2358): percent as text and the game it belongs to. */
class DownloadProgressMessage(val code: Int, val progress: String, val gameId: Int)
