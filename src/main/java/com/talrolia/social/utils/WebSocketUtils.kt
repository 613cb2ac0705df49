/*
 * Keeps one OkHttp WebSocket open to a URL, wraps outgoing protobuf bytes in a two-byte [0, route]
 * header, and passes incoming frames to a LinkListener. A Handler on the main looper drives an
 * optional heartbeat. startHeart sends one beat at once, and each beat schedules the next one
 * heartTime milliseconds later until endHeart removes the pending message. reConnect puts a new
 * socket on the same client in place of the current one.
 */
package com.talrolia.social.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.google.protobuf.InvalidProtocolBufferException
import com.talrolia.social.MsgProto.Msg

import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import com.blankj.utilcode.util.LogUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * Heartbeats run on the main looper; call send from any thread (OkHttp queues the frame).
 */
class WebSocketUtils(private val url: String, private val listener: LinkListener) {

    companion object {
        private const val CONNECT_TIMEOUT = 30L
        private const val READ_TIMEOUT = 30L
        private const val WRITE_TIMEOUT = 30L
        private const val WHAT_HEART = 0
        private const val DEFAULT_HEART_TIME = 60L


        /**
         * Holds its owner only weakly. Once the WebSocketUtils is collected, get returns null, no
         * beat is sent and no further message is scheduled, so the chain ends.
         */
        class WithoutLeakHandler(wsu: WebSocketUtils) :

            Handler(Looper.getMainLooper()) {

            private val ownerRef =

                WeakReference(wsu)

            override fun handleMessage(msg: Message) {

                super.handleMessage(msg)

                val wsu = ownerRef.get()

                // The route passed to send is the beat's own tick, 0, so every heartbeat goes out
                // as the header [0, 0] followed by the encoded message.
                val heart = Msg.HeartBeat.newBuilder().setTick(0L).build()

                wsu?.send(heart.tick, heart.toByteArray())

                // msg.target is this handler, so each beat reposts itself. With the default
                // heartTime of 60000 ms, a beat goes out every minute.
                wsu?.let { msg.target?.sendEmptyMessageDelayed(WHAT_HEART, it.heartTime) }

            }

        }
    }

    private var webSocket: WebSocket
    private val okHttpClient: OkHttpClient


    private var handler: Handler = WithoutLeakHandler(this)
    /**
     * Holds milliseconds. DEFAULT_HEART_TIME is in seconds, so 60 becomes 60000 for
     * sendEmptyMessageDelayed.
     */
    var heartTime: Long = DEFAULT_HEART_TIME * 1000
    var heartMessage: String = ""



    init {
        val builder = OkHttpClient.Builder().apply {
            connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
        }
        okHttpClient = builder.build()
        val request = Request.Builder().apply {
            url(url)
        }.build()
        // Creating the object already starts connecting, so listener events can arrive before
        // startHeart is called.
        webSocket =
            okHttpClient.newWebSocket(request, LinkWebSocketListener(listener))

    }

    fun cancel(){
        webSocket.cancel()
    }

    /**
     * 设置心跳信息,设置设置心跳时长
     */
    fun startHeart(heartMessage: String, heartTime: Long) {
        this.heartMessage = heartMessage
        this.heartTime = heartTime
        // Clearing any pending beat first keeps only one chain alive. Without it, calling
        // startHeart twice would double the beat rate.
        handler.removeMessages(WHAT_HEART)
        handler.sendEmptyMessage(WHAT_HEART)
    }

    /**
     * 结束心跳程序
     */
    fun endHeart() {
        handler.removeMessages(WHAT_HEART)
    }

    /**
     * The given URL is used for this connection only. The url property keeps the constructor's
     * value, so reConnect() without arguments goes back to it.
     */
    fun reConnect(url: String) {
        // The old socket is cancelled before the field is replaced, so it is not left open once
        // nothing refers to it.
        webSocket.cancel()
        val request = Request.Builder().apply {
            url(url)
        }.build()
        webSocket =
            okHttpClient.newWebSocket(request, LinkWebSocketListener(listener))
    }

    fun reConnect() {
        reConnect(url)
    }

    fun send(route: Long,message:ByteArray) {
        val payload: UByteArray = UByteArray(message.size);
        for (i in  message.indices){
            payload[i] = message.get(i).toUByte();
        }
        // Only the low 8 bits of route survive, so a route of 257 is sent as 1. A 3-byte message
        // then becomes the 5-byte frame [0, 1, b0, b1, b2].
        val byteString = protoBufAddTag(route.toInt().toUByte(),payload)
        // Queued unless the socket is closing; OkHttp closes with 1001 when its 16 MiB outgoing queue would overflow
        val result = webSocket.send(byteString)
        // A false result means OkHttp did not queue the frame. It is only logged and never
        // retried.
        if (!result) {
            LogUtils.d("发生结果=$result")
        }
    }

    fun protoBufAddTag(route : UByte,buffer:UByteArray) : ByteString{
        val arrayBuffer = UByteArray(buffer.size+2)
        arrayBuffer[0] = 0u
        arrayBuffer[1] = route
        buffer.copyInto(arrayBuffer, 2, 0, buffer.size)
        return arrayBuffer.toByteArray().toByteString()
    }



    /**
     * These methods are called from OkHttp's listener callbacks, so they may run off the main
     * thread.
     */
    interface LinkListener {

        fun onOpen( response: Response)

        fun onMessage( text: String)

        fun onByteString(string: String)

        fun onFailure( t: Throwable,  response: Response?)
    }


    class LinkWebSocketListener(var listener: LinkListener) : WebSocketListener() {

        override fun onOpen( webSocket: WebSocket,  response: Response) {
            listener.onOpen(response)
        }

        override fun onMessage( webSocket: WebSocket,  text: String) {
            listener.onMessage(text)
        }

        override fun onMessage( webSocket: WebSocket,  bytes: ByteString) {
           // Takes up to 4 bytes after the header; shorter frames give a shorter string.
           val str =  String(bytes.toByteArray().drop(2).take(4).toByteArray(), Charsets.UTF_8)
            // Every binary frame is logged as a HeartBeat. If parsing fails, the stack trace is
            // printed and the listener is still called.
            try {
                // The message follows the 2-byte [0, route] header.
                LogUtils.d(Msg.HeartBeat.parseFrom(bytes.substring(minOf(2, bytes.size)).toByteArray()))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            // The listener receives a fixed prefix plus the short decoded string, not the parsed
            // message.
            listener.onByteString("接收信息,$str")
        }

        /**
         * Drops an optional 0x prefix and reads each pair of hex digits as one byte, so "0x4142"
         * gives "AB". A pair that is not hex throws NumberFormatException.
         */
        fun parseHexToAscii(hex: String): String {
            val cleanedInput = hex.removePrefix("0x")
            val bytes = cleanedInput.chunked(2).map { it.toInt(16).toByte() }
            return String(bytes.toByteArray(), Charsets.US_ASCII)
        }

        fun  ubyteArrayToString(ubyteArray: UByteArray, charset: Charset = Charsets.UTF_8): String {
            return String(ubyteArray.toByteArray(), charset)
        }

        /**
         * Skips the two-byte [0, route] header and decodes the rest as UTF-8. An array of two
         * bytes or fewer gives an empty string.
         */
        fun parseProtoBufId(arrayBuffer: ByteArray): String {
            val ubyteArray = arrayBuffer.toUByteArray()
            return ubyteArrayToString(ubyteArray.sliceArray(2 until ubyteArray.size))
        }

        override fun onFailure( webSocket: WebSocket,  t: Throwable,  response: Response?) {
            listener.onFailure(t, response)
        }

    }

}
