/*
 * A click listener that finishes the activity it was built with, so any view it is set on closes
 * that page when tapped.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.ui.page;

import android.app.Activity;
import android.view.View;

/** Closes the activity. */
public class ActivityCloseListener implements View.OnClickListener {
    public final Activity activity;

    public ActivityCloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
