/*
 * Routes each click to ParadiseTypeActivity's static unlike or like handler, chosen by the code
 * given at construction.
 */
package com.talrolia.social.activity.paradise;

import android.view.View;

/** Forwards a click to the ParadiseTypeActivity handler selected by {@code action}. */
public final class ParadiseTypeClickListener implements View.OnClickListener {
    public final int action;
    public final ParadiseTypeActivity activity;

    public ParadiseTypeClickListener(ParadiseTypeActivity activity, int id) {
        this.action = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Code 0 unlikes, and every other value, not just 1, likes.
        switch (this.action) {
            case 0:
                ParadiseTypeActivity.onUnlikeClick(this.activity, it);
                return;
            default:
                ParadiseTypeActivity.onLikeClick(this.activity, it);
                return;
        }
    }
}
