// Stands in for Pangle/CSJ's TTNativeExpressAd (never produced here).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/**
 * Subset of the SDK express-ad interface; the real one declares further methods.
 */
public interface TTNativeExpressAd {
    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    void render();
    View getExpressAdView();
    void destroy();
    void setSlideIntervalTime(int intervalMs);
    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);
    void setExpressInteractionListener(ExpressAdInteractionListener listener);
}
