/*
 * Routes a click to one of three static PersonalityActivity handlers chosen by the kind fixed at
 * construction.
 */
package com.talrolia.social.activity.personality;

import android.view.View;

public final class PersonalityClickListener implements View.OnClickListener {
	public final PersonalityActivity activity;

	// Selects which activity handler receives the click
	public final int kind;

	public PersonalityClickListener(PersonalityActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Kind 0 and 1 pick the first and second handlers; any other value falls to the third.
		switch (this.kind) {
			case 0:
				PersonalityActivity.onFirstViewClicked(this.activity, view);
				break;
			case 1:
				PersonalityActivity.onSecondViewClicked(this.activity, view);
				break;
			default:
				PersonalityActivity.onThirdViewClicked(this.activity, view);
				break;
		}
	}
}
