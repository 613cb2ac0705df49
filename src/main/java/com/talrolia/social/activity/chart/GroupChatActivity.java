/*
 * Opens a group chat screen and handles reports made from it. initChat checks that the chat info
 * is a group, then builds the group chat fragment with that info as its argument and a group
 * presenter whose listeners are started first, and places it in the empty view container. onReport
 * opens a report dialog whose completion callback shows a prompt with a success message. Avatar
 * clicks are accepted but do nothing beyond a null check.
 */
package com.talrolia.social.activity.chart;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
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

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.blankj.utilcode.util.LogUtils;
import qncx.external.common.widget.dialog.BaseDialog;
import qncx.external.common.widget.dialog.PromptDialog;

import kotlin.jvm.internal.Lambda;
public final class GroupChatActivity extends TUIBaseChatMinimalistActivity implements ReportActionListener {
    @Override
    public void initChat(ChatInfo chatInfo) {
        // A null chat info throws here, before the type check.
        Intrinsics.checkNotNull(chatInfo);
        // A non-group type is only logged, and the chat is not built.
        if (!TUIChatUtils.isGroupChat(chatInfo.getType())) {
            Object[] messages = {"init group chat failed , chatInfo = " + chatInfo};
            LogUtils.e(messages);
            return;
        }
        // The cast relies on the group-type check above having passed.
        GroupInfo groupInfo = (GroupInfo) chatInfo;
        TUIGroupChatMinimalistFragment fragment = new TUIGroupChatMinimalistFragment();
        Bundle bundle = new Bundle();
        // The group info is passed as a serializable fragment argument under the key chatInfo.
        bundle.putSerializable("chatInfo", groupInfo);
        fragment.setArguments(bundle);
        GroupChatPresenter groupChatPresenter = new GroupChatPresenter();
        // Listeners are started on the presenter before it is handed to the fragment together with
        // this activity.
        groupChatPresenter.initListener();
        fragment.setPresenter(groupChatPresenter, this);
        // replace removes any fragment already in the container, so a later initChat call swaps in
        // a new chat fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, fragment).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("群聊页面》》》》》》》》》》》》");
    }

    @Override
    public void onReport() {
        // Shows a confirmation prompt once the report dialog has submitted the report.
        final class ReportSubmittedAction extends Lambda implements Function0 {
            /**
             * Called by the report dialog with no arguments; returns Unit as a Kotlin
             * zero-argument function must.
             */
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
                        view.setMsgText("举报成功，我们将第一时间处理");
                    }
                });
                // The prompt is shown through a new transaction on this activity's fragment
                // manager.
                promptDialog.onShow(GroupChatActivity.this.getSupportFragmentManager().beginTransaction());
            }

            public ReportSubmittedAction() {
                // The arity passed to Lambda is 0, matching Function0.
                super(0);
            }
        }
        BaseDialog<DialogReportBinding> dialog = new ReportDialog(new ReportSubmittedAction());
        dialog.onShow(getSupportFragmentManager().beginTransaction());
    }

    @Override
    public void onUserAvatarClick(String userID) {
        // Only checks that the ID is non-null; a click has no other effect.
        Intrinsics.checkNotNullParameter(userID, "userID");
    }
}
