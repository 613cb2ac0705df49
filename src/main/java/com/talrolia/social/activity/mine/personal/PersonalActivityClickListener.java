/*
 * Routes a view click to one of two PersonalActivity handlers, chosen by the type fixed at
 * construction.
 */
package com.talrolia.social.activity.mine.personal;

import android.view.View;

/** Forwards a click to the activity handler selected by {@code type}. */
public final class PersonalActivityClickListener implements android.view.View.OnClickListener {
	public PersonalActivityClickListener (final PersonalActivity activity, final int type) {
		this.type = type;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		// Type 0 goes to the avatar handler; every other value goes to the background image
		// handler.
		switch (this.type) {
			default:
				PersonalActivity.onBackgroundImgClick(activity, view);
				break;
			case 0:
				PersonalActivity.onAvatarClick(activity, view);
				break;
		}
	}
	
	public final int type;
	public final PersonalActivity activity;
}
