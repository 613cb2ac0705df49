/*
 * Forwards radio-group check changes to a static handler picked by kind, so one class serves two
 * AnswerActivity groups and one EditInfoActivity group.
 */
package com.talrolia.social.activity.personality;

import android.widget.RadioGroup;

import com.talrolia.social.activity.mine.setting.EditInfoActivity;

import qncx.external.common.base.BaseActivity;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
	// Selects which activity handler receives the check event
	public final int kind;

	public final BaseActivity activity;

	public RadioCheckListener(BaseActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int i) {
		// The activity is cast by kind, so kind 0 or 1 needs an AnswerActivity and any other kind
		// an EditInfoActivity, or a ClassCastException is thrown.
		switch (kind) {
			case 0:
				AnswerActivity.onFirstRadioChecked((AnswerActivity) activity, radioGroup, i);
				break;
			case 1:
				AnswerActivity.onSecondRadioChecked((AnswerActivity) activity, radioGroup, i);
				break;
			default:
				EditInfoActivity.onRadioChecked((EditInfoActivity) activity, radioGroup, i);
				break;
		}
	}
}
