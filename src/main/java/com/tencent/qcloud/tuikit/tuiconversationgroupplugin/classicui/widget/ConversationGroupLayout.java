/*
 * Hosts the conversation list inside a RelativeLayout and routes each conversation action (delete,
 * clear messages, pin, hide, mark unread, fold-item handling) to a ConversationGroupPresenter.
 * Each constructor inflates the shared conversation layout and looks up the list view, so the list
 * exists before any presenter arrives. Callers must call setPresenter after construction. Until
 * then the null checks drop every action without effect. The list is handed the same presenter, so
 * both views act on one state.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.IConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.presenter.ConversationGroupPresenter;

/**
 * 会话列表面板，提供查看会话列表的功能
 */
public class ConversationGroupLayout extends RelativeLayout implements IConversationLayout {
    public ConversationListLayout conversationList;
    public ConversationGroupPresenter  presenter;

    public ConversationGroupLayout(Context context) {
        super(context);
        initView();
    }

    public ConversationGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ConversationGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called from all three constructors. Inflating with this view as the root attaches the
     * layout's children directly, so findViewById on this view reaches the list at once.
     */
    public final void initView() {
        View.inflate(getContext(), R.layout.conversation_layout, this);
        conversationList = findViewById(R.id.conversation_list);
    }

    @Override
    public void setParentLayout(Object parent) {

    }

    /**
     * Returns null because this layout inflates no title bar, so callers of the interface must
     * handle a missing one.
     */
    @Override
    public TitleBarLayout getTitleBar() {
        return null;
    }

    @Override
    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    @Override
    public void deleteConversation(ConversationInfo conversation) {
        if (presenter != null) {
            presenter.deleteConversation(conversation);
        }
    }

    @Override
    public void clearConversationMessage(ConversationInfo conversation) {
        if (presenter != null) {
            presenter.clearConversationMessage(conversation);
        }
    }

    @Override
    public void setConversationTop(final ConversationInfo conversation, IUIKitCallback callback) {
        if (presenter != null) {
            presenter.setConversationTop(conversation, callback);
        }
    }

    /**
     * Always passes true as the presenter's hide flag; this interface offers no path that unhides
     * a conversation.
     */
    @Override
    public void markConversationHidden(ConversationInfo conversation) {
        if (presenter != null) {
            presenter.markConversationHidden(conversation, true);
        }
    }

    @Override
    public void markConversationUnread(ConversationInfo conversation, boolean isUnread) {
        if (presenter != null) {
            presenter.markConversationUnread(conversation, isUnread);
        }
    }

    @Override
    public void hideFoldedItem(boolean hide) {
        if (presenter != null) {
            presenter.hideFoldItem(hide);
        }
    }

    /**
     * Clears the fold item's unread state by passing false to the presenter's setter.
     */
    @Override
    public void clearUnreadStatusOfFoldItem() {
        if (presenter != null) {
            presenter.setUnreadStatusOfFoldItem(false);
        }
    }

    /**
     * Stores the presenter before forwarding it, so later action calls see it. The null check
     * covers an inflated view that has no list with that id.
     */
    public void setPresenter(ConversationGroupPresenter presenter) {
        this.presenter = presenter;
        if (conversationList != null) {
            conversationList.setPresenter(presenter);
        }
    }
}
