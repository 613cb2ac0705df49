package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.callback;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/** The IM calls that read the user's conversation groups and their order. */
public class ConversationGroupProvider {
    public static final String TAG = "ConversationGroupProvider";

    public void getConversationGroupList(V2TIMValueCallback<List<String>> callback) {
        V2TIMManager.getConversationManager().getConversationGroupList(callback);
    }

    /** The order data last saved with "setConversationGroupOrderData" (Gson of name to bean). */
    public void getConversationGroupOrderData(V2TIMValueCallback<Object> callback) {
        V2TIMManager.getInstance().callExperimentalAPI("getConversationGroupOrderData", null, callback);
    }
}
