/*
 * Routes a click to one of two static SearchActivity handlers chosen by the kind fixed at
 * construction.
 */
package com.talrolia.social.activity.search;

import android.view.View;

public final class SearchClickListener implements View.OnClickListener {
	// Selects which activity handler receives the click
	public final int kind;

	public final SearchActivity activity;

	public SearchClickListener(SearchActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Kind 0 goes to the first handler; every other value goes to the second.
		switch (this.kind) {
			case 0:
				SearchActivity.onFirstViewClicked(this.activity, view);
				break;
			default:
				SearchActivity.onSecondViewClicked(this.activity, view);
				break;
		}
	}
}
