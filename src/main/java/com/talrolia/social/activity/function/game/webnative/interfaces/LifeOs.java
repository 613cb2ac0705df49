/*
 * Lets page script go back, relaunch, exit, or read a string extra from the launch intent. The
 * first three hop to the UI thread because JavaScript bridge calls arrive on a background thread.
 */
package com.talrolia.social.activity.function.game.webnative.interfaces;

import android.os.Process;
import android.webkit.JavascriptInterface;

import com.talrolia.social.activity.function.game.webnative.WebActivity;

public class LifeOs extends Base {
    public LifeOs(WebActivity activity) {
        super(activity);
    }

    @JavascriptInterface
    public void back() {
        mActivity.runOnUiThread(() -> mActivity.onBackActivity());
    }

    @JavascriptInterface
    public void relauncher() {
        mActivity.runOnUiThread(() -> mActivity.relauncher());
    }
    @JavascriptInterface
    public void exit() {
        // Finishes and removes the task first, then kills the current process, since nothing after
        // the kill would run.
        mActivity.runOnUiThread(() -> {
            mActivity.finishAndRemoveTask();
            Process.killProcess(Process.myPid());
        });
    }

    @JavascriptInterface
    public String getLauncherParams(String key) {
        // Returns null when the intent carries no string extra under that key.
        return mActivity.getIntent().getStringExtra(key);
    }
}
