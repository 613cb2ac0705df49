/*
 * Routes clicks to EditDynamicActivity's static handlers, choosing the handler from an action
 * index fixed at construction.
 */
package com.talrolia.social.activity.square;

import android.view.View;

public final class EditDynamicClickListener implements View.OnClickListener {
    /**
     * 0 close, 1 turntable select, 2 turntable reset, 3 topic type, 4 banner close; any other
     * value publishes.
     */
    public final int action;
    public final EditDynamicActivity activity;

    public EditDynamicClickListener(EditDynamicActivity editDynamicActivity, int action) {
        this.action = action;
        this.activity = editDynamicActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EditDynamicActivity.onCloseClick(this.activity, view);
                return;
            case 1:
                EditDynamicActivity.onTurntableSelectClick(this.activity, view);
                return;
            case 2:
                EditDynamicActivity.onResetTurntableClick(this.activity, view);
                return;
            case 3:
                EditDynamicActivity.onTopicTypeClick(this.activity, view);
                return;
            case 4:
                EditDynamicActivity.onBannerCloseClick(this.activity, view);
                return;
            default:
                // Default branch: any index outside 0 to 4, for example 5, calls the publish
                // handler.
                EditDynamicActivity.onPublishClick(this.activity, view);
                return;

        }

    }
}
