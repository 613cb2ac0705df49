/*
 * Base for a screen's view layer bound to a context. It carries an unbounded channel of requests
 * of type R and a Surface whose insets follow the window's.
 */
package qncx.external.common.base.ui

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import qncx.external.common.compat.setOnInsetsChangedListener
import com.blankj.utilcode.util.LogUtils

abstract class Design<R>(
    val context: Context
) : CoroutineScope by CoroutineScope(Dispatchers.Unconfined) {

    val surface = Surface()
    val requests = Channel<R>(Channel.UNLIMITED)

    suspend fun showToast(msg: String) {
        withContext(Dispatchers.Main) { LogUtils.d("Toast->提示$msg") }
    }

    init {
        // Only an AppCompatActivity context gets the insets listener. Surface insets are written
        // only when they differ from the value already stored.
        if (context is AppCompatActivity) {
            val decorView = context.window.decorView
            decorView.setOnInsetsChangedListener { insets ->
                if (surface.insets != insets) {
                    surface.insets = insets
                }
            }
        }
    }

    abstract val root: View
}
