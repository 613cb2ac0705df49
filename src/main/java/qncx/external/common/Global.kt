package qncx.external.common

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * The process-wide holder of the Application and of the scope that app-long work runs in.
 */
object Global : CoroutineScope {
    lateinit var application: Application
        private set

    private var job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job

    fun init(app: Application) {
        application = app
        if (!job.isActive) job = SupervisorJob()
    }

    fun destroy() {
        cancel()
    }
}
