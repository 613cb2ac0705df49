/*
 * One object serves DynamicDetailsActivity in two roles. Scroll changes from a
 * ConsecutiveScrollerLayout go to onScrollChanged, and calls to a() go to onImgItemClick.
 */
package com.talrolia.social.activity.square;

import android.view.View;

import qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout;

import w4.j_2;
import w4.m_2;

public final class DynamicDetailsScrollListener implements ConsecutiveScrollerLayout.OnScrollChangeListener, j_2 {
    public final DynamicDetailsActivity activity;

    public DynamicDetailsScrollListener(DynamicDetailsActivity dynamicDetailsActivity) {
        this.activity = dynamicDetailsActivity;
    }

    @Override // qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollY, int oldScrollY, int scrollState) {
        // Scroll position, previous position and scroll state are passed on unchanged.
        DynamicDetailsActivity.onScrollChanged(this.activity, view, scrollY, oldScrollY, scrollState);
    }

    @Override // w4.j_2
    public final void a(m_2 adapter, View view, int position) {
        // Adapter, view and position are passed on unchanged with the stored activity.
        DynamicDetailsActivity.onImgItemClick(this.activity, adapter, view, position);
    }

}
