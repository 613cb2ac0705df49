package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.presenter;

import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.List;

/** The conversation list of one conversation group, and the IM calls on conversation groups. */
public class ConversationGroupPresenter extends ConversationPresenter {
    /** Creates a conversation group holding the given conversations (51011: name empty or too long). */
    public void createConversationGroup2(String groupName, List<String> conversationIDs, IUIKitCallback callback) {
        V2TIMManager.getConversationManager().createConversationGroup(groupName, conversationIDs, relay(callback));
    }

    public void addConversationsToGroup2(String groupName, List<String> conversationIDs, IUIKitCallback callback) {
        V2TIMManager.getConversationManager().addConversationsToGroup(groupName, conversationIDs, relay(callback));
    }

    private static V2TIMValueCallback<List<V2TIMConversationOperationResult>> relay(IUIKitCallback callback) {
        return new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMConversationOperationResult> results) {
                if (callback != null) callback.onSuccess(results);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIConversationGroup", code, desc);
            }
        };
    }
}
