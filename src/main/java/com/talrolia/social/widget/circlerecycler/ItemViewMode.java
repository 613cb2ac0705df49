/*
 * Strategy that sets a child view's transform from its position within the RecyclerView.
 */
package com.talrolia.social.widget.circlerecycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemViewMode {
    void applyToView(View v, RecyclerView p);
}
