// Stands in for Pangle/CSJ's TTFullScreenVideoAd (never produced here).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Declares fewer methods than the library's interface.
 */
public interface TTFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);
    void showFullScreenVideoAd(Activity activity);
}
