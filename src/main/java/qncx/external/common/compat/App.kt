/*
 * Reads the process name from the platform on API 28 (P) and later; on older versions it matches
 * this process's pid among the running app processes.
 */
package qncx.external.common.compat

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/** The name of the process this code runs in. */
fun getCurrentProcessName(context: Context): String? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Null when that list is null or holds no entry for this pid.
    return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
}
