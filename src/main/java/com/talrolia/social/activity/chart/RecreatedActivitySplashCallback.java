package com.talrolia.social.activity.chart;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.talrolia.social.activity.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;
/**
 * Activity 被系统重建（savedInstanceState 不为空）时重新打开 SplashActivity
 */
public final class RecreatedActivitySplashCallback implements Application.ActivityLifecycleCallbacks {
    /** Set by the first activity created in this process. */
    private boolean activityCreated;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A non-null bundle means the activity is being recreated, as after process death or a
        // configuration change. Only the first activity of a new process, restored after process
        // death, starts SplashActivity; a configuration change keeps the user on the screen.
        boolean restoredAfterProcessDeath = savedInstanceState != null && !activityCreated;
        activityCreated = true;
        if (restoredAfterProcessDeath) {
            Intent intent = new Intent(activity, SplashActivity.class);
            // The recreated activity itself is not finished here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The remaining callbacks only null-check their arguments (Intrinsics.checkNotNullParameter)
        // and do nothing else.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
