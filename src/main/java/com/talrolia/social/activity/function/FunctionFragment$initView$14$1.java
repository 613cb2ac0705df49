package com.talrolia.social.activity.function;

import kotlin.jvm.internal.Intrinsics;
import qncx.external.common.widget.dialog.PromptDialog;

/**
 * Same text as FunctionFragment$initView$13$1; it is used by handleSignClick, so edit both
 * together.
 */
public final class FunctionFragment$initView$14$1 implements PromptDialog.ConfirmHandleListener {
	@Override
	public void bindView(PromptDialog dialog, PromptDialog.PromptModel view) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		Intrinsics.checkNotNullParameter(view, "view");
		view.setMsgText("今日已签到！");
	}
}
