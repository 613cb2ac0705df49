// Stand-in for TUIChat's com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder: turns an IM message into the bean the chat shows (a registered custom bean class, else the plain bean).
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class ChatMessageBuilder {
    /** null for a null message. */
    public static TUIMessageBean buildMessage(V2TIMMessage message) {
        if (message == null) return null;
        Class<?> beanClass = TUIChatService.getInstance().registered(message, "ChatMessageBeanClass");
        if (beanClass != null) {
            try {
                TUIMessageBean bean = (TUIMessageBean) beanClass.getDeclaredConstructor().newInstance();
                bean.setCommonAttribute(message);
                bean.onProcessMessage(message);
                return bean;
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.e("ChatMessageBuilder", beanClass.getName() + " could not read " + message.getMsgID() + ": " + e);
            }
        }
        TUIMessageBean bean = new TUIMessageBean();
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }
}
