package qncx.external.common.compat

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.io.Serializable

fun <T : Parcelable> getIntentParcelable(intent: Intent, name: String, clazz: Class<T>): T? {
    // API 33 added the typed getter; older releases only have the untyped call, whose result is
    // cast by the declared return type.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(name, clazz)
        else intent.getParcelableExtra(name)
}
fun <T : Serializable> getIntentSerializable(intent: Intent, name: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(name, clazz) as T?
        else intent.getSerializableExtra(name) as T?
}

/**
 * Use when using PendingIntent API.
 */
fun pendingIntentFlags(flags: Int, mutable: Boolean = false): Int {
    return when {
        // FLAG_MUTABLE is only added from API 31. Below that, a mutable request gets no extra
        // flag, since pending intents are mutable by default there.
        Build.VERSION.SDK_INT > Build.VERSION_CODES.R && mutable -> {
            flags or PendingIntent.FLAG_MUTABLE
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !mutable -> {
            flags or PendingIntent.FLAG_IMMUTABLE
        }
        else -> {
            flags
        }
    }
}
