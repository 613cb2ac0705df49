package qncx.external.common.utils

import android.content.Intent
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlin.reflect.KClass

/** An Intent that starts the given component of this app. */
fun getIntent(clazz: KClass<*>): Intent = Intent(Utils.getApp(), clazz.java)

@JvmName("intentOf")
fun KClass<*>.getIntent(): Intent = getIntent(this)

/** Sends the current time every [delayMillis] until the scope ends. */
fun ticker(scope: CoroutineScope, delayMillis: Long): ReceiveChannel<Long> = scope.produce {
    while (true) {
        delay(delayMillis)
        send(System.currentTimeMillis())
    }
}

@JvmName("tickerOf")
fun CoroutineScope.ticker(delayMillis: Long): ReceiveChannel<Long> = ticker(this, delayMillis)
