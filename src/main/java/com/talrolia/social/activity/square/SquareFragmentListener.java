/*
 * Implements both p1.j_2 and w4.j_2 and forwards a(adapter, view, position) calls to
 * SquareFragment.onListItemClick with the fragment given at construction.
 */
package com.talrolia.social.activity.square;

import android.view.View;

import p1.j_2;

import w4.m_2;

public final class SquareFragmentListener implements j_2, w4.j_2 {
    public final SquareFragment fragment;

    public SquareFragmentListener(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }

    @Override
    public final void a(m_2 adapter, View view, int position) {
        SquareFragment.onListItemClick(this.fragment, adapter, view, position);
    }
}
