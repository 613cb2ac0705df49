// Stand-in for TUIConversation's com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.IConversationLayout: a conversation list panel and the actions on its rows.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;

public interface IConversationLayout {
    void setParentLayout(Object parent);

    TitleBarLayout getTitleBar();

    ConversationListLayout getConversationList();

    void deleteConversation(ConversationInfo conversation);

    void clearConversationMessage(ConversationInfo conversation);

    void setConversationTop(ConversationInfo conversation, IUIKitCallback callback);

    void markConversationHidden(ConversationInfo conversation);

    void markConversationUnread(ConversationInfo conversation, boolean markUnread);

    void hideFoldedItem(boolean hide);

    void clearUnreadStatusOfFoldItem();
}
