/*
 * Zero-argument Kotlin function that opens a PromptDialog on the given activity's fragment
 * manager. ChatReportConfirmHandler sets the dialog's report-success message.
 */
package com.talrolia.social.activity.chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import qncx.external.common.widget.dialog.PromptDialog;

import kotlin.Unit;
final class ShowReportSuccessPrompt extends Lambda implements Function0 {
    final PrivateChatActivity activity;

    @Override
    public Object invoke() {
        show();
        return Unit.INSTANCE;
    }

    public final void show() {
        // Each call builds a new dialog and a new transaction, so invoking it twice shows two
        // prompts.
        new PromptDialog().setConfirmListener(new ChatReportConfirmHandler())
                .onShow(activity.getSupportFragmentManager().beginTransaction());
    }

    public ShowReportSuccessPrompt(PrivateChatActivity activity) {
        super(0);
        this.activity = activity;
    }
}
