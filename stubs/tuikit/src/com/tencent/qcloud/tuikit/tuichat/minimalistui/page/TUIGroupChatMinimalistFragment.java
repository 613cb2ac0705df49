// Stand-in for TUIChat's com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIGroupChatMinimalistFragment: the group chat fragment (with the app's two-argument setPresenter).
package com.tencent.qcloud.tuikit.tuichat.minimalistui.page;

import com.tencent.qcloud.tuikit.tuichat.minimalistui.interfaces.ReportActionListener;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

public class TUIGroupChatMinimalistFragment extends TUIBaseChatMinimalistFragment {
    public void setPresenter(GroupChatPresenter presenter, ReportActionListener listener) {
        this.presenter = presenter;
        setReportActionListener(listener);
    }
}
