/*
 * Filters the base ConversationPresenter's list through shows for a single group name, recording
 * folded rows along the way. It wraps the IM group calls (create, add, remove, rename) so that
 * results reach an optional IUIKitCallback. setConversationListener registers an extra IM listener
 * and destroy removes it, so the two calls must be paired. That listener forwards group events to
 * a ConversationGroupAdapter and keeps groupName current across renames. setGroupName should come
 * before loading, because shows reads it for every conversation.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.GroupConstants;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.callback.ConversationGroupProvider;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.ConversationGroupAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The conversation list of one conversation group, and the IM calls on conversation groups. */
public class ConversationGroupPresenter extends ConversationPresenter {
    public final ConversationGroupProvider provider = new ConversationGroupProvider();
    public String groupName;
    public int showType;
    /**
     * When true, shows filters out the folded row. It changes only through hideFoldItem.
     */
    private boolean foldItemHidden;
    /**
     * Ids that shows has seen as folded, in first-seen order. An id is dropped when a later pass
     * sees it unfolded.
     */
    private final Set<String> foldedIds = new LinkedHashSet<>();

    /** Tells a group adapter of group changes, and follows a rename of this presenter's group. */
    private final V2TIMConversationListener groupListener = new V2TIMConversationListener() {
        @Override
        public void onConversationGroupDeleted(String name) {
            if (adapter instanceof ConversationGroupAdapter) ((ConversationGroupAdapter) adapter).onGroupRemoved(name);
        }

        @Override
        public void onConversationGroupNameChanged(String oldName, String newName) {
            // The name is updated before the adapter is told. equals is called on oldName, so a
            // null groupName is fine.
            if (oldName.equals(groupName)) groupName = newName;
            if (adapter instanceof ConversationGroupAdapter) ((ConversationGroupAdapter) adapter).onGroupRenamed(oldName, newName);
        }

        @Override
        public void onConversationsAddedToGroup(String name, List<V2TIMConversation> conversationList) {
            // Each of the two calls gets its own freshly converted list.
            if (adapter instanceof ConversationGroupAdapter) {
                ((ConversationGroupAdapter) adapter).onConversationsAdded(name, infos(conversationList));
                ((ConversationGroupAdapter) adapter).onGroupConversationsChanged(name, infos(conversationList));
            }
        }

        @Override
        public void onConversationsDeletedFromGroup(String name, List<V2TIMConversation> conversationList) {
            if (adapter instanceof ConversationGroupAdapter) {
                ((ConversationGroupAdapter) adapter).onConversationsRemoved(name, infos(conversationList));
                ((ConversationGroupAdapter) adapter).onGroupConversationsChanged(name, infos(conversationList));
            }
        }
    };

    /**
     * Converts each SDK conversation in order. An empty list gives an empty result.
     */
    private static List<ConversationInfo> infos(List<V2TIMConversation> conversations) {
        List<ConversationInfo> out = new ArrayList<>();
        for (V2TIMConversation c : conversations) out.add(ConversationInfo.from(c));
        return out;
    }

    @Override
    public void setConversationListener() {
        // The base listener is set up first, then the group listener is added.
        super.setConversationListener();
        V2TIMManager.getConversationManager().addConversationListener(groupListener);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Removes the same listener object. Skipping destroy leaves it registered with the IM
        // manager, still holding this presenter.
        V2TIMManager.getConversationManager().removeConversationListener(groupListener);
    }

    public void setShowType(int showType) { this.showType = showType; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public void setGroupAdapter(ConversationGroupAdapter adapter) { setAdapter(adapter); }

    /** Built-in groups: all, group chats, unread, marked; any other name is a user's group. */
    @Override
    protected boolean shows(ConversationInfo info) {
        // The folded bookkeeping runs before the group test, so folded ids are recorded in every
        // group, even where the row is filtered out.
        if (info.isMarkFold()) {
            foldedIds.add(info.getConversationId());
            if (foldItemHidden) return false;
        } else {
            foldedIds.remove(info.getConversationId());
        }
        // A null name, the all key or the default key shows every conversation.
        if (groupName == null || GroupConstants.ALL_CONVERSATION_GROUP.equals(groupName) || GroupConstants.DEFAULT_GROUP_NAME.equals(groupName)) return true;
        if (GroupConstants.GROUP_CHAT_GROUP.equals(groupName)) return info.isGroup();
        // For example, a conversation with 0 unread that is marked unread is shown, and one with 3
        // unread is shown.
        if (GroupConstants.UNREAD_GROUP.equals(groupName)) return info.getUnRead() > 0 || info.isMarkUnread();
        if (GroupConstants.MARKED_GROUP.equals(groupName)) return info.isMarkStar();
        // Any other name is a user's group, which requires the conversation's group list to
        // contain that name.
        return info.getConversationGroupList().contains(groupName);
    }

    public void hideFoldItem(boolean hide) {
        foldItemHidden = hide;
        // Reloads so that shows runs again with the new flag.
        loadConversation();
    }

    /** Reading the folded row clears the unread counts of the folded conversations. */
    public void setUnreadStatusOfFoldItem(boolean unread) {
        // Only marking the row as read does anything; true returns at once.
        if (unread) return;
        // Each recorded id is cleared with zero arguments and no callback, so failures are silent.
        for (String id : foldedIds) V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(id, 0, 0, null);
    }

    /** Creates a conversation group holding the given conversations (51011: name empty or too long). */
    public void createConversationGroup2(String groupName, List<String> conversationIDs, IUIKitCallback callback) {
        V2TIMManager.getConversationManager().createConversationGroup(groupName, conversationIDs, relay(callback));
    }

    public void addConversationsToGroup2(String groupName, List<String> conversationIDs, IUIKitCallback callback) {
        V2TIMManager.getConversationManager().addConversationsToGroup(groupName, conversationIDs, relay(callback));
    }

    public void removeConversationsFromGroup(String groupName, List<String> conversationIDs, IUIKitCallback callback) {
        V2TIMManager.getConversationManager().deleteConversationsFromGroup(groupName, conversationIDs, relay(callback));
    }

    public void renameConversationGroup(String oldName, String newName, IUIKitCallback callback) {
        // On success the callback receives newName rather than an SDK result.
        V2TIMManager.getConversationManager().renameConversationGroup(oldName, newName, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(newName);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(ConversationGroupProvider.TAG, code, desc);
            }
        });
    }

    /**
     * Success passes the per-conversation results list. Failure uses the tag
     * "TUIConversationGroup", unlike rename's provider tag. A null callback drops both outcomes.
     */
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
