package com.talrolia.social.activity.chart;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import checks.Intrinsics;

import com.talrolia.social.R;
import com.talrolia.social.databinding.DialogReportBinding;
import com.talrolia.social.widget.dialog.ReportDialog;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.interfaces.ReportActionListener;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIBaseChatMinimalistActivity;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIGroupChatMinimalistFragment;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import functions.Function0;

import lang.Unit;

import logging.LogUtil;

import qncx.external.common.widget.dialog.BaseDialog;
import qncx.external.common.widget.dialog.PromptDialog;

import runtime.Lambda;

/**
 * Group chat page. It places the minimalist group chat fragment into empty_view and runs the
 * report flow.
 */
public final class GroupChatActivity extends TUIBaseChatMinimalistActivity implements ReportActionListener {
    @Override
    public void initChat(ChatInfo chatInfo) {
        Intrinsics.checkNotNull(chatInfo);
        // A non-group type is only logged. Execution still reaches the cast below, which needs
        // chatInfo to be a GroupInfo.
        if (!TUIChatUtils.isGroupChat(chatInfo.getType())) {
            Object[] messages = {"init group chat failed , chatInfo = " + chatInfo};
            LogUtil.printLog(6, LogUtil.config.getTag(), messages);
        }
        GroupInfo groupInfo = (GroupInfo) chatInfo;
        TUIGroupChatMinimalistFragment fragment = new TUIGroupChatMinimalistFragment();
        Bundle bundle = new Bundle();
        // The group info goes to the fragment as a Serializable under the key "chatInfo".
        bundle.putSerializable("chatInfo", groupInfo);
        fragment.setArguments(bundle);
        GroupChatPresenter groupChatPresenter = new GroupChatPresenter();
        // The presenter's listener is set up before the presenter is handed to the fragment
        // together with this activity.
        groupChatPresenter.initListener();
        fragment.setPresenter(groupChatPresenter, this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        transaction.e(fragment, R.id.empty_view);
        transaction.i();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.log("群聊页面》》》》》》》》》》》》");
    }

    @Override
    public void onReport() {
        // Shows a confirmation prompt once the report dialog has submitted the report.
        final class ReportSubmittedAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                showReportSuccess();
                return Unit.INSTANCE;
            }

            public final void showReportSuccess() {
                BaseDialog promptDialog = new PromptDialog().setConfirmListener(new PromptDialog.ConfirmHandleListener() {
                    @Override
                    public void bindView(PromptDialog dialog, PromptDialog.PromptModel view) {
                        Intrinsics.checkNotNullParameter(dialog, "dialog");
                        Intrinsics.checkNotNullParameter(view, "view");
                        // The prompt carries only this message text. Its confirm listener does
                        // nothing else.
                        view.setMsgText("举报成功，我们将第一时间处理");
                    }
                });
                FragmentManager supportFragmentManager = GroupChatActivity.this.getSupportFragmentManager();
                supportFragmentManager.getClass();
                promptDialog.onShow(new androidx.fragment.app.a_2(supportFragmentManager));
            }

            public ReportSubmittedAction() {
                super(0);
            }
        }
        BaseDialog<DialogReportBinding> dialog = new ReportDialog(new ReportSubmittedAction());
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        dialog.onShow(new androidx.fragment.app.a_2(supportFragmentManager));
    }

    @Override
    public void onUserAvatarClick(String userID) {
        // Only rejects a null userID. An avatar click has no other effect here.
        Intrinsics.checkNotNullParameter(userID, "userID");
    }
}
