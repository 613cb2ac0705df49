// Stand-in for TUIConversation's com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout: the conversation list (a RecyclerView) and its presenter.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationListLayout extends RecyclerView {
    private ConversationPresenter presenter;

    public ConversationListLayout(Context context) { this(context, null); }
    public ConversationListLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ConversationListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new CustomLinearLayoutManager(context));
    }

    public void setAdapter(IConversationListAdapter adapter) { super.setAdapter((RecyclerView.Adapter<?>) adapter); }

    @Override
    public ConversationListAdapter getAdapter() {
        RecyclerView.Adapter<?> a = super.getAdapter();
        return a instanceof ConversationListAdapter ? (ConversationListAdapter) a : null;
    }

    public void setPresenter(ConversationPresenter presenter) { this.presenter = presenter; }
    public void loadConversation() { if (presenter != null) presenter.loadConversation(); }
    public void loadMarkedConversation() { if (presenter != null) presenter.loadMarkedConversation(); }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        ConversationListAdapter a = getAdapter();
        if (a != null) a.setOnConversationAdapterListener(listener);
    }
}
