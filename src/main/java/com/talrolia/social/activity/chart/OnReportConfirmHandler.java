/*
 * Sets the same report-success message on a PromptDialog as it binds its model. The dialog and the
 * model are checked for null first, and the dialog is otherwise unused.
 */
package com.talrolia.social.activity.chart;

import kotlin.jvm.internal.Intrinsics;
import qncx.external.common.widget.dialog.PromptDialog;

/**
 * on举报回调
 */
public final class OnReportConfirmHandler implements PromptDialog.ConfirmHandleListener {
    @Override
    public void bindView(PromptDialog dialog, PromptDialog.PromptModel view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(view, "view");
        view.setMsgText("举报成功，我们将第一时间处理");
    }
}
