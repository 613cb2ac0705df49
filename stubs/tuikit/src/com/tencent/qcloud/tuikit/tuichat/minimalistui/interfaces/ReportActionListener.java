// Stand-in for the app's own addition to TUIChat, com.tencent.qcloud.tuikit.tuichat.minimalistui.interfaces.ReportActionListener: the chat page's report button and message avatar taps.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.interfaces;

public interface ReportActionListener {
    void onReport();

    void onUserAvatarClick(String userID);
}
