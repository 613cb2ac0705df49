/*
 * Shows the conversation screen with a chat tab and a group tab, and keeps a WebSocket open for
 * the signed-in user that sends protobuf messages, each paired with a numeric code. main() wires
 * the tab bar and pager to follow each other, builds the socket URL and opens the socket with a
 * listener, then loops on two tickers to send a heartbeat and a channel request. The socket sits
 * in a field so the listener, the loop and onDestroy share it. main() does not return while its
 * scope is active, so all setup has to come before the loop.
 */
package com.talrolia.social.activity.chart

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.MsgProto.Msg
import com.talrolia.social.R
import com.talrolia.social.databinding.ActivityMessageBinding
import com.talrolia.social.utils.WebSocketUtils
import com.talrolia.social.utils.getUserInfo
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import com.blankj.utilcode.util.LogUtils
import okhttp3.Response
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.ticker
import qncx.external.common.widget.tabLayout.ViewPager2Adapter
import qncx.external.common.widget.tabLayout.listener.OnTabSelectListener
import java.util.concurrent.TimeUnit

class MessageActivity : BaseActivity<ActivityMessageBinding>() {

    /**
     * Null until main() assigns it; every use goes through a safe call, so nothing is sent while
     * it is null.
     */
    var webSocket: WebSocketUtils? = null

    override suspend fun main() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)
        // The conversation lists: chats and groups, one tab each.
        mBinding.viewPage.adapter = ViewPager2Adapter(supportFragmentManager, lifecycle, arrayListOf<Fragment>(ConversationChartFragment(), ConversationGroupFragment()))
        mBinding.tabLayout.title = arrayListOf("聊天", "群聊")
        // Tapping a tab moves the pager, and swiping the pager updates the tab, so the two stay in
        // step.
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.viewPage.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        mBinding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.currentTab = position
            }
        })
        // The setting "social.baseUrl" (http → ws) points the socket at another server, e.g. this machine.
        // The channel is the signed-in user's.
        val uid = "?uid=" + getUserInfo().userId
        val url = System.getProperty("social.baseUrl")?.replaceFirst("http", "ws")?.plus(uid) ?: "ws://203.0.113.10:10002$uid"
        webSocket = WebSocketUtils(url,object : WebSocketUtils.LinkListener{
            override fun onFailure(t: Throwable, response: Response?) {
                LogUtils.d(t)
            }

            override fun onOpen(response: Response) {
                LogUtils.d("链接成功=" + response)
                // Both messages are empty builds; on open they are sent with code 8 for the
                // broadcast and code 3 for the channel request.
                val broadcast = Msg.MsgBroadcast.newBuilder().build()
                val channelMsg = Msg.MyChannel.newBuilder().build()
                webSocket?.send(8,broadcast.toByteArray())
                webSocket?.send(3,channelMsg.toByteArray())
            }

            override fun onByteString(text: String) {
                LogUtils.d("onByteString=" + text)
            }

            override fun onMessage(text: String) {
                LogUtils.d("onMessage=" + text)
            }

        })

        // The periods are 1000 ms and 5000 ms.
        val heartBeatTicker: ReceiveChannel<Long> = ticker(this, TimeUnit.SECONDS.toMillis(1))
        val myChannelTicker: ReceiveChannel<Long> = ticker(this, TimeUnit.SECONDS.toMillis(5))

        // Built once and reused on every tick, since they carry no fields.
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

    override val layoutId: Int
        get() = R.layout.activity_message

    override fun onDestroy() {
        // Closes the socket that the listener and the ticker loop send through, before the base
        // class tears down.
        webSocket?.cancel()
        super.onDestroy()
    }

}
