package com.talrolia.social.activity.function;

import kotlin.jvm.internal.Intrinsics;
import qncx.external.common.widget.dialog.PromptDialog;

/**
 * Fills the "already signed in today" prompt for the signBtn handler and for handleSignClick.
 */
public final class SignedTodayPrompt implements PromptDialog.ConfirmHandleListener {
	@Override
	public void bindView(PromptDialog dialog, PromptDialog.PromptModel view) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		Intrinsics.checkNotNullParameter(view, "view");
		view.setMsgText("今日已签到！");
	}
}
