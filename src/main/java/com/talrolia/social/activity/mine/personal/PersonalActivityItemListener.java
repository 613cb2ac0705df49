/*
 * Adapts the h_2 item callback to a PersonalActivity handler chosen by the type fixed at
 * construction, passing adapter, view and position through unchanged.
 */
package com.talrolia.social.activity.mine.personal;

import android.view.View;

import w4.h_2;
import w4.m_2;

/** Forwards an item click to the activity handler selected by {@code type}. */
public final class PersonalActivityItemListener implements h_2 {
	public final PersonalActivity activity;

	public PersonalActivityItemListener (final PersonalActivity activity, final int type) {
		this.type = type;
		this.activity = activity;
	}
	
	@Override
	public final void a(m_2 adapter, View view, int i) {
		// Type 0 reaches the turntable item handler; any other value reaches the delete handler.
		switch (this.type) {
			default:
				PersonalActivity.onDeleteItemClick(activity, adapter, view, i);
				break;
			case 0:
				PersonalActivity.onTurntableItemClick(activity, adapter, view, i);
		}
	}
	
	public final int type;
}
