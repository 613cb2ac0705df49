/*
 * Holds the WebActivity that each bridge subclass acts on; it is set once and never replaced.
 */
package com.talrolia.social.activity.function.game.webnative.interfaces;

import com.talrolia.social.activity.function.game.webnative.WebActivity;

public class Base {
    protected final WebActivity mActivity;

    public Base(WebActivity activity) {
        mActivity = activity;
    }
}
