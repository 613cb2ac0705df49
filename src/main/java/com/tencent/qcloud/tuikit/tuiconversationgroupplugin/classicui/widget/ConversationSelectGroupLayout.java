/*
 * Shows a title bar above a conversation list, inflated from the forward layout. Every
 * conversation action from the shared interface has an empty body, so delete, pin, hide and mark
 * calls have no effect here. A plain ConversationPresenter is attached with setPresenter, which
 * also hands it to the list so the list can load and show conversations.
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
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

/**
 * 会话列表面板，提供查看会话列表的功能
 */
public class ConversationSelectGroupLayout extends RelativeLayout implements IConversationLayout {
    public ConversationListLayout conversationList;
    public ConversationPresenter presenter;
    public TitleBarLayout titleBar;

    public ConversationSelectGroupLayout(Context context) {
        super(context);
        initView();
    }

    public ConversationSelectGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ConversationSelectGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor. Both the title bar and the list are looked up right after
     * inflation, so the getters return them as soon as the view is built.
     */
    public final void initView() {
        View.inflate(getContext(), R.layout.forward_layout, this);
        titleBar = findViewById(R.id.conversation_title);
        conversationList = findViewById(R.id.conversation_list);
    }

    @Override
    public void setParentLayout(Object parent) {

    }

    @Override
    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    @Override
    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /**
     * This and the six action methods below it have empty bodies, so a menu wired to this layout
     * changes nothing.
     */
    @Override
    public void deleteConversation(ConversationInfo conversation) {}

    @Override
    public void clearConversationMessage(ConversationInfo conversation) {}

    /**
     * A caller that passes a callback here never gets onSuccess or onError back.
     */
    @Override
    public void setConversationTop(final ConversationInfo conversation, IUIKitCallback callback) {
    }

    @Override
    public void markConversationHidden(ConversationInfo conversation) {}

    @Override
    public void markConversationUnread(ConversationInfo conversation, boolean isUnread) {}

    @Override
    public void hideFoldedItem(boolean hide) {}

    @Override
    public void clearUnreadStatusOfFoldItem() {}

    /**
     * Only stores and forwards the presenter; no action method in this class reads the field.
     */
    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
        if (conversationList != null) {
            conversationList.setPresenter(presenter);
        }
    }
}
