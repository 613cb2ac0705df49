/*
 * Routes a click to one of FunctionFragment's static entry points, chosen by the index fixed at
 * construction.
 */
package com.talrolia.social.activity.function;

import android.view.View;

public final class FunctionClickListener implements View.OnClickListener {
	public FunctionClickListener(FunctionFragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (index) {
			case 0:
				FunctionFragment.openTurntable(fragment, view);
				return;
			case 1:
				FunctionFragment.hideInfoBody(fragment, view);
				return;
			// Any index other than 0 or 1 falls through to sign-in. FunctionFragment passes 2 for
			// signBtn1.
			default:
                FunctionFragment.signIn(fragment, view);
                return;
		}
	}

	public final int index ;
	public final FunctionFragment fragment ;
}
