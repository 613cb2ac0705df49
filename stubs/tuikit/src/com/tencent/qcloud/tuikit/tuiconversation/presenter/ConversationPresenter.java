// Stand-in for TUIConversation's com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter: loads the logged-in user's conversations from the IM SDK into a list adapter (fold-marked ones collapse into one folded row, hidden ones are left out) and acts on them.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationPresenter {
    protected IConversationListAdapter adapter;
    private List<ConversationInfo> loaded = new ArrayList<>();
    private boolean foldedOnly;

    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) { loadConversation(); }

        @Override
        public void onConversationGroupDeleted(String groupName) { loadConversation(); }

        @Override
        public void onConversationsAddedToGroup(String groupName, List<V2TIMConversation> conversationList) {
            loadConversation();
        }

        @Override
        public void onConversationsDeletedFromGroup(String groupName, List<V2TIMConversation> conversationList) {
            loadConversation();
        }
    };

    public void setAdapter(IConversationListAdapter adapter) { this.adapter = adapter; }

    /** Reloads the list whenever a conversation or a conversation group changes. */
    public void setConversationListener() { V2TIMManager.getConversationManager().addConversationListener(listener); }
    public void destroy() { V2TIMManager.getConversationManager().removeConversationListener(listener); }

    /** Only the fold-marked conversations (the folded page). */
    public void setShowFoldedOnly(boolean foldedOnly) { this.foldedOnly = foldedOnly; }
    public List<ConversationInfo> getLoadedConversationInfoList() { return loaded; }
    public void loadMoreConversation() { loadConversation(); }

    /** Marks (unread, fold, hide) come with every row, so this is a reload. */
    public void loadMarkedConversation() { loadConversation(); }

    /** Whether a (not hidden) conversation belongs in this list; a presenter of part of the list narrows it. */
    protected boolean shows(ConversationInfo info) { return true; }

    public void loadConversation() { loadConversation(null); }

    /** Loads the list, then hands the rows to {@code callback} too. */
    public void loadConversation(IUIKitCallback<List<ConversationInfo>> callback) {
        if (adapter != null) adapter.onLoadingStateChanged(true);
        // Fetches the whole list in one request from the start and rebuilds every row, so
        // loadMoreConversation only reloads; the library's presenter fetches conversations a page
        // at a time and appends each page to the list.
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> rows = new ArrayList<>();
                ConversationInfo folded = null;
                for (V2TIMConversation c : result.getConversationList()) {
                    ConversationInfo info = ConversationInfo.from(c);
                    if (info.isMarkHidden() || foldedOnly && !info.isMarkFold() || !shows(info)) continue;
                    if (!foldedOnly && info.isMarkFold()) {
                        if (folded == null) {
                            folded = new ConversationInfo();
                            folded.setMarkFold(true);
                            folded.setConversationId("folded");
                            folded.setTitle("Folded conversations");
                            rows.add(folded);
                        }
                        folded.setUnRead(folded.getUnRead() + info.getUnRead());
                        continue;
                    }
                    rows.add(info);
                }
                loaded = rows;
                if (adapter != null) {
                    adapter.onDataSourceChanged(rows);
                    adapter.onLoadingStateChanged(false);
                }
                if (callback != null) callback.onSuccess(rows);
            }

            @Override
            public void onError(int code, String desc) { if (adapter != null) adapter.onLoadingStateChanged(false); }
        });
    }

    private static V2TIMCallback relay(IUIKitCallback<Void> callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() { if (callback != null) callback.onSuccess(null); }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIConversation", code, desc);
            }
        };
    }

    public void deleteConversation(ConversationInfo conversation) {
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), null);
    }

    /** Clears the messages of the conversation for the logged-in user. */
    public void clearConversationMessage(ConversationInfo conversation) {
        if (conversation.isGroup()) V2TIMManager.getMessageManager().clearGroupHistoryMessage(conversation.getId(), null);
        else V2TIMManager.getMessageManager().clearC2CHistoryMessage(conversation.getId(), null);
    }

    /** Pins an unpinned conversation and unpins a pinned one. */
    public void setConversationTop(ConversationInfo conversation, IUIKitCallback<Void> callback) {
        V2TIMManager.getConversationManager().pinConversation(conversation.getConversationId(), !conversation.isTop(), relay(callback));
    }

    private void mark(ConversationInfo conversation, long type, boolean on) {
        V2TIMManager.getConversationManager().markConversation(Collections.singletonList(conversation.getConversationId()), type, on,
                new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMConversationOperationResult> results) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    /** Marking read also clears the unread count. */
    public void markConversationUnread(ConversationInfo conversation, boolean markUnread) {
        mark(conversation, V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD, markUnread);
        if (!markUnread) {
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversation.getConversationId(), 0, 0, null);
        }
    }

    public void markConversationHidden(ConversationInfo conversation, boolean hidden) {
        mark(conversation, V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE, hidden);
    }
}
