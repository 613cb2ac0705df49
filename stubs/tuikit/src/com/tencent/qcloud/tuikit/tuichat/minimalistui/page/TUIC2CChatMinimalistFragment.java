// Stand-in for TUIChat's com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIC2CChatMinimalistFragment: the one-to-one chat fragment (with the app's setActionListener addition).
package com.tencent.qcloud.tuikit.tuichat.minimalistui.page;

import com.tencent.qcloud.tuikit.tuichat.minimalistui.interfaces.ReportActionListener;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public class TUIC2CChatMinimalistFragment extends TUIBaseChatMinimalistFragment {
    public void setPresenter(C2CChatPresenter presenter) { this.presenter = presenter; }
    public void setActionListener(ReportActionListener listener) { setReportActionListener(listener); }
}
