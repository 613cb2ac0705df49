package qncx.external.common.utils

import android.content.Context
import android.content.Intent

/** Sends a broadcast that only this app receives. */
fun Context.sendBroadcastSelf(intent: Intent) {
    intent.setPackage(packageName)
    sendBroadcast(intent)
}
