/*
 * Adapts ItemClickCallback to SearchActivity, passing the adapter, clicked view and position to
 * one of two static item handlers picked by kind.
 */
package com.talrolia.social.activity.search;

import android.view.View;

import w4.BaseItemAdapter;
import w4.ItemClickCallback;

public final class SearchItemClickListener implements ItemClickCallback {
	public final SearchActivity activity;

	// Selects which activity handler receives the item click
	public final int kind;

	public SearchItemClickListener(SearchActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onItemClick(BaseItemAdapter baseItemAdapter, View view, int i) {
		// Only kind 0 reaches the first handler; any other kind, not just 1, reaches the second.
		switch (this.kind) {
			case 0:
				SearchActivity.onFirstItemClick(this.activity, baseItemAdapter, view, i);
				break;
			default:
				SearchActivity.onSecondItemClick(this.activity, baseItemAdapter, view, i);
				break;
		}
	}
}
