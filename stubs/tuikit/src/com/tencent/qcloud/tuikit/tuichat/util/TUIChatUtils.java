// Stand-in for TUIChat's com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils: chat type tests.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class TUIChatUtils {
    public static boolean isC2CChat(int chatType) { return chatType == ChatInfo.TYPE_C2C; }
    public static boolean isGroupChat(int chatType) { return chatType == ChatInfo.TYPE_GROUP; }
}
