/*
 * Forwards a(adapter, view, position) to one of four SquareFragment child-click handlers, chosen
 * by the type given at construction.
 */
package com.talrolia.social.activity.square;

import android.view.View;

import w4.h_2;
import w4.m_2;

public final class SquareFragmentActionListener implements h_2 {
    /**
     * 0, 1 and 2 select the first, second and third handlers; any other value, for example 3 or
     * -1, selects the fourth.
     */
    public final int type;

    public final SquareFragment fragment;

    public SquareFragmentActionListener(SquareFragment squareFragment, int type) {
        this.type = type;
        this.fragment = squareFragment;
    }

    @Override // w4.h_2
    public final void a(m_2 adapter, View view, int position) {
        switch (this.type) {
            case 0:
                SquareFragment.onFirstAdapterChildClick(this.fragment, adapter, view, position);
                return;
            case 1:
                SquareFragment.onSecondAdapterChildClick(this.fragment, adapter, view, position);
                return;
            case 2:
                SquareFragment.onThirdAdapterChildClick(this.fragment, adapter, view, position);
                return;
            default:
                SquareFragment.onFourthAdapterChildClick(this.fragment, adapter, view, position);
                return;

        }

    }
}
