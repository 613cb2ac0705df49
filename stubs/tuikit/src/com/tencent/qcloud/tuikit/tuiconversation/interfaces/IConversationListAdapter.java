// Stand-in for TUIConversation's com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter: what a conversation presenter tells the list adapter.
package com.tencent.qcloud.tuikit.tuiconversation.interfaces;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface IConversationListAdapter {
    void onViewNeedRefresh();

    void onDataSourceChanged(List<ConversationInfo> dataSource);

    void onItemInserted(int position);

    void onItemRemoved(int position);

    void onItemChanged(int position);

    void onItemRangeChanged(int positionStart, int itemCount);

    void onLoadingStateChanged(boolean isLoading);

    void onConversationChanged(List<ConversationInfo> conversationInfoList);

    ConversationInfo getItem(int position);
}
