// Stand-in for TUIChat's com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIBaseChatMinimalistFragment: shows the ChatView of the chat in argument "chatInfo", fed by the presenter.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.interfaces.ReportActionListener;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class TUIBaseChatMinimalistFragment extends BaseFragment {
    protected ChatView chatView;
    protected ChatPresenter presenter;
    protected ReportActionListener actionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = new ChatView(requireContext());
        Bundle args = getArguments();
        ChatInfo info = args == null ? null : (ChatInfo) args.getSerializable("chatInfo");
        if (info == null) return chatView;
        if (presenter == null) {
            presenter = TUIChatUtils.isGroupChat(info.getType()) ? new GroupChatPresenter() : new C2CChatPresenter();
            presenter.initListener();
        }
        presenter.setChatInfo(info);
        chatView.setActionListener(actionListener);
        chatView.setChatInfo(info);
        chatView.setPresenter(presenter);
        presenter.loadMessages();
        return chatView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.destroy();
    }

    public ChatView getChatView() { return chatView; }

    protected void setReportActionListener(ReportActionListener listener) {
        actionListener = listener;
        if (chatView != null) chatView.setActionListener(listener);
    }
}
