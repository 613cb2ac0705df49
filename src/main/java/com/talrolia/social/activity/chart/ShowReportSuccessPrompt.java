package com.talrolia.social.activity.chart;

import androidx.fragment.app.BackStackRecord;

import e9.Function0;

import f9.Lambda;

import qncx.external.common.widget.dialog.PromptDialog;

import r8.Unit;

/**
 * Callback for the report dialog opened from the title-bar report button. It shows the success
 * prompt on the activity's fragment manager.
 */
final class ShowReportSuccessPrompt extends Lambda implements Function0 {
    final PrivateChatActivity activity;

    @Override
    public Object invoke() {
        show();
        return Unit.a;
    }

    public final void show() {
        new PromptDialog().setConfirmListener(new ChatReportConfirmHandler())
                .onShow(new BackStackRecord(activity.getSupportFragmentManager()));
    }

    public ShowReportSuccessPrompt(PrivateChatActivity activity) {
        super(0);
        this.activity = activity;
    }
}
