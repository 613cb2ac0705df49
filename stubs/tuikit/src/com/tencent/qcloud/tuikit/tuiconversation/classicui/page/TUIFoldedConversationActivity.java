// Stand-in for TUIConversation's com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIFoldedConversationActivity: the list of fold-marked conversations, built in code; a tap opens the chat.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.List;

public class TUIFoldedConversationActivity extends BaseLightActivity {
    private final ConversationPresenter presenter = new ConversationPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBarLayout title = new TitleBarLayout(this);
        title.setTitle("Folded conversations", ITitleBarLayout.Position.MIDDLE);
        ConversationListLayout list = new ConversationListLayout(this);
        ConversationListAdapter adapter = new ConversationListAdapter();
        list.setAdapter((com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter) adapter);
        adapter.setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                TUIConversationUtils.startChatActivity(conversationInfo);
            }

            // Long presses do nothing in this stub, whereas TUIConversation's folded list opens a
            // menu of row actions.
            @Override
            public void onItemLongClick(View view, ConversationInfo conversationInfo) {
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> dataSource) {
            }
        });
        root.addView(title);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        presenter.setShowFoldedOnly(true);
        presenter.setAdapter(adapter);
        presenter.setConversationListener();
        list.setPresenter(presenter);
        list.loadConversation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }
}
