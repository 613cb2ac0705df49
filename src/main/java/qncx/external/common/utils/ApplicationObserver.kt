/*
 * Counts activities between onStart and onStop. Listeners hear true when the count leaves 0 and
 * false when it returns to 0, and visible reads the same count.
 */
package qncx.external.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells whether any activity of the app is started (the app is visible), and calls back on each change.
 */
object ApplicationObserver : Application.ActivityLifecycleCallbacks {
    private var started = 0
    private val listeners = mutableListOf<(Boolean) -> Unit>()
    private var attached = false

    val visible get() = started > 0

    fun attach(app: Application) {
        // The object is process-wide, so a repeat call returns early instead of registering twice
        // and counting each start double.
        if (attached) return
        attached = true
        app.registerActivityLifecycleCallbacks(this)
    }

    fun onVisibleChanged(listener: (Boolean) -> Unit) {
        listeners += listener
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment tests the old value: when moving from A to B, if B starts before A stops,
        // the count goes 1, 2, 1 and no listener fires.
        if (started++ == 0) listeners.forEach { it(true) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) listeners.forEach { it(false) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
