package com.talrolia.social.activity.chart

import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.MsgProto.Msg
import com.talrolia.social.R
import com.talrolia.social.databinding.ActivityMessageBinding
import com.talrolia.social.utils.WebSocketUtils
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import logging.LogUtil
import okhttp3.Response
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.ticker
import java.util.concurrent.TimeUnit

class MessageActivity : BaseActivity<ActivityMessageBinding>() {

    var webSocket: WebSocketUtils? = null

    override suspend fun main() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)
        webSocket = WebSocketUtils("ws://203.0.113.10:10002?uid=45712",object : WebSocketUtils.LinkListener{
            override fun onFailure(t: Throwable, response: Response?) {
                LogUtil.log(t)
            }

            override fun onOpen(response: Response) {
                LogUtil.log("链接成功=" + response)
                val boradcast = Msg.MsgBoradcast.newBuilder().build()
                val channelMsg = Msg.MyChannel.newBuilder().build()
                webSocket?.send(8,boradcast.toByteArray())
                webSocket?.send(3,channelMsg.toByteArray())
            }

            override fun onByteString(text: String) {
                LogUtil.log("onByteString=" + text)
            }

            override fun onMessage(text: String) {
                LogUtil.log("onMessage=" + text)
            }

        })

        val heartBeatTicker: ReceiveChannel<Long> = ticker(this, TimeUnit.SECONDS.toMillis(1))
        val myChannelTicker: ReceiveChannel<Long> = ticker(this, TimeUnit.SECONDS.toMillis(5))

        val heartBeat = Msg.HeartBeat.newBuilder().build()
        val myChannel = Msg.MyChannel.newBuilder().build()

        // Heartbeat every second, channel request every five seconds, while the scope is active
        while (isActive) select {
            heartBeatTicker.onReceive {
                webSocket?.send(0, heartBeat.toByteArray())
            }
            myChannelTicker.onReceive {
                webSocket?.send(3,myChannel.toByteArray())
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message
    }

}
