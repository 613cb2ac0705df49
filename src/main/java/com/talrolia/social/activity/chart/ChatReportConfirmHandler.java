/*
 * Fills a PromptDialog's message with the report-success text when the dialog binds its view. Both
 * arguments are null-checked first, and a null one throws.
 */
package com.talrolia.social.activity.chart;

import kotlin.jvm.internal.Intrinsics;
import qncx.external.common.widget.dialog.PromptDialog;

/**
 * 聊天窗口举报成功
 */
public final class ChatReportConfirmHandler implements PromptDialog.ConfirmHandleListener {
    @Override
    public void bindView(PromptDialog dialog, PromptDialog.PromptModel view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(view, "view");
        view.setMsgText("举报成功，我们将第一时间处理");
    }
}
