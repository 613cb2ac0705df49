/*
 * Turns app visibility changes into broadcast registration. The observer's callback queues each
 * flag, and a loop on the IO dispatcher registers when it gets true and unregisters when it gets
 * false.
 */
package qncx.external.common.base.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import qncx.external.common.Global
import qncx.external.common.utils.ApplicationObserver

object Remote {

    internal val visible = Channel<Boolean>(Channel.UNLIMITED)

    internal suspend fun run() {
        // This loops until its coroutine is cancelled and handles flags in the order they arrive.
        while (true) when (visible.receive()) {
            true -> broadcasts.register()
            false -> broadcasts.unregister()
        }
    }

    val broadcasts = Broadcasts(Global.application)

    fun launch() {
        ApplicationObserver.attach(Global.application)
        ApplicationObserver.onVisibleChanged { visible.trySend(it) }

        Global.launch(Dispatchers.IO) { run() }
    }

}
