package com.talrolia.social.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.google.protobuf.InvalidProtocolBufferException
import com.talrolia.social.MsgProto.Msg

import db.e_2

import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import jb.d_2
import jb.f_2

import lb.j_2

import u3.LogUtil

import xa.h0_2
import xa.i0_2
import xa.k0_2
import xa.r0_2
import xa.w0_2
import xa.x0_2

/**
 * Heartbeats run on the main looper; call send from any thread, since it locks the socket while
 * queueing.
 */
class WebSocketUtils(private val url: String, private val listener: LinkListener) {

    companion object {
        private const val CONNECT_TIMEOUT = 30L
        private const val READ_TIMEOUT = 30L
        private const val WRITE_TIMEOUT = 30L
        private const val WHAT_HEART = 0
        private const val DEFAULT_HEART_TIME = 60L


        /**
         * Holds the owner only through a WeakReference, so pending heartbeat messages do not keep
         * a WebSocketUtils alive.
         */
        class WithoutLeakHandler(wsu: WebSocketUtils) :

            Handler(Looper.getMainLooper()) {

            private val mWsu =

                WeakReference(wsu)

            override fun handleMessage(msg: Message) {

                super.handleMessage(msg)

                val wsu = mWsu.get()

                val heart = Msg.HeartBeat.newBuilder().setTick(0L).build()

                wsu?.send(heart.tick, heart.toByteArray())

                // Re-posts itself, so one message keeps beating every heartTime ms until endHeart
                // removes it.
                msg.target?.sendEmptyMessageDelayed(WHAT_HEART, wsu?.heartTime ?: 0L)

            }

        }
    }

    private var webSocket: f_2
    private val okHttpClient: i0_2


    private var handler: Handler = WithoutLeakHandler(this)
    /**
     * Milliseconds, because it is passed straight to sendEmptyMessageDelayed: 60 * 1000 = 60000
     * ms.
     */
    var heartTime: Long = DEFAULT_HEART_TIME * 1000
    var heartMessage: String = ""



    init {
        val builder = h0_2().apply {
            d(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            e(READ_TIMEOUT, TimeUnit.SECONDS)
            b(WRITE_TIMEOUT, TimeUnit.SECONDS)
            f = true
        }
        okHttpClient = i0_2(builder)
        val request = k0_2().apply {
            g(url)
        }.b()
        webSocket =
            okHttpClient.b(request, LinkWebSocketListener(listener))

    }

    fun cancel(){
        webSocket.h!!.cancel()
    }

    /**
     * 设置心跳信息,设置设置心跳时长
     */
    fun startHeart(heartMessage: String, heartTime: Long) {
        this.heartMessage = heartMessage
        this.heartTime = heartTime
        handler.sendEmptyMessage(WHAT_HEART)
    }

    /**
     * 结束心跳程序
     */
    fun endHeart() {
        handler.removeMessages(WHAT_HEART)
    }

    /**
     * Cancels the old socket before opening a new one with the same client and listener. The new
     * url is not stored, so reConnect() still uses the constructor url.
     */
    fun reConnect(url: String) {
        webSocket.h!!.cancel()
        val request = k0_2().apply {
            g(url)
        }.b()
        webSocket =
            okHttpClient.b(request, LinkWebSocketListener(listener))
    }

    fun reConnect() {
        reConnect(url)
    }

    fun send(route: Long,message:ByteArray) {
        val mybs: UByteArray = UByteArray(message.size);
        for (i in  message.indices){
            mybs[i] = message.get(i).toUByte();
        }
        // Only the low 8 bits of route survive, so route 257 is sent as 1.
        val byteString = protoBufAddTag(route.toInt().toUByte(),mybs)
        // The local copy keeps the lock and the queue on one socket even if reConnect swaps the
        // field meanwhile.
        val webSocket = this.webSocket
        // Queue the frame unless the socket is closing; close with 1001 when the 16 MiB outgoing queue would overflow
        val result = synchronized(webSocket) {
            if (!webSocket.u && !webSocket.r) {
                if (webSocket.q + byteString.c() <= 16777216L) {
                    webSocket.q += byteString.c().toLong()
                    webSocket.p.add(d_2(byteString))
                    webSocket.h()
                    return@synchronized true
                }
                webSocket.b(1001, null)
            }
            false
        }
        if (!result) {
            LogUtil.log("发生结果=$result")
        }
    }

    /**
     * Frame is [0, route, payload...]: a 10-byte payload becomes 12 bytes.
     */
    fun protoBufAddTag(route : UByte,buffer:UByteArray) : j_2{
        val arrayBuffer = UByteArray(buffer.size+2)
        arrayBuffer[0] = 0u
        arrayBuffer[1] = route
        buffer.copyInto(arrayBuffer, 2, 0, buffer.size)
        return e_2.i(arrayBuffer.toByteArray())
    }



    interface LinkListener {

        fun onOpen( response: r0_2)

        fun onMessage( text: String)

        fun onByteString(string: String)

        fun onFailure( t: Throwable,  response: r0_2?)
    }


    class LinkWebSocketListener(var listener: LinkListener) : x0_2() {

        override fun onOpen( webSocket: w0_2,  response: r0_2) {
            listener.onOpen(response)
        }

        override fun onMessage( webSocket: w0_2,  text: String) {
            listener.onMessage(text)
        }

        override fun onMessage( webSocket: w0_2,  bytes: j_2) {
           // Needs at least 6 bytes, otherwise String throws StringIndexOutOfBoundsException.
           val str =  String(bytes.j(), 2, 4, Charsets.UTF_8)
            try {
                LogUtil.log(Msg.HeartBeat.parseFrom(bytes.j()))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            // The listener is called even when parsing failed.
            listener.onByteString("接收信息,$str")
        }

        /**
         * Example: "0x4869" gives "Hi". Non-hex pairs throw NumberFormatException.
         */
        fun parseHexToAscii(hex: String): String {
            val cleanedInput = hex.removePrefix("0x")
            val bytes = cleanedInput.chunked(2).map { it.toInt(16).toByte() }
            return String(bytes.toByteArray(), Charsets.US_ASCII)
        }

        fun  ubyteArrayToString(ubyteArray: UByteArray, charset: Charset = Charsets.UTF_8): String {
            return String(ubyteArray.toByteArray(), charset)
        }

        fun parseProtoBufId(arrayBuffer: ByteArray): String {
            val ubyteArray = arrayBuffer.toUByteArray()
            // Skips the two tag bytes that protoBufAddTag prepends.
            return ubyteArrayToString(ubyteArray.sliceArray(2 until ubyteArray.size))
        }

        override fun onFailure( webSocket: w0_2,  t: Throwable,  response: r0_2?) {
            listener.onFailure(t, response)
        }

    }

}
