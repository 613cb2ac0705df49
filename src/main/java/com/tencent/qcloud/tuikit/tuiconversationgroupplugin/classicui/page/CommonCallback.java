package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page;

/** Result of a conversation group operation. */
public interface CommonCallback {
    void onSuccess();

    void onError(int code, String desc);
}
