// Stands in for Pangle/CSJ's CSJSplashAd (never produced here).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface CSJSplashAd {
    View getSplashView();
}
