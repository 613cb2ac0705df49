/*
 * Exposes methods that page JavaScript can call on the game WebView. H5GameActivity registers it
 * under the name "bridgeGame". JavaScript interface calls arrive off the UI thread, so the click
 * and cancel callbacks post their work to the activity's UI thread. Click callbacks show short
 * toasts, and the cancel callback routes to the activity's onBackActivity. getSize answers
 * directly with the display size as a "width,height" string.
 */
package com.talrolia.social.activity.function.game;

import android.graphics.Rect;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.talrolia.social.activity.function.game.webnative.interfaces.Base;

/**
 * jsBridge
 */
public class GameBridge extends Base {

    public GameBridge(H5GameActivity activity) {
        super(activity);
    }

    private void showShareRoomToast(String roomId) {
        Toast.makeText(mActivity, "分享房间:" + roomId, Toast.LENGTH_SHORT).show();
    }

    private void showShopToast() {
        Toast.makeText(mActivity, "点击商店", Toast.LENGTH_SHORT).show();
    }

    private void showUserToast(int userID) {
        Toast.makeText(mActivity, "点击头像:" + userID, Toast.LENGTH_SHORT).show();
    }

    private void backActivity() {
        mActivity.onBackActivity();
    }

    @JavascriptInterface
    public void addCoin(int coins) {
    }

    @JavascriptInterface
    public int consumeCoin(int price, String program) {
        return 0;
    }

    @JavascriptInterface
    public String getSize() {
        Rect outSize = new Rect();
        // getRectSize fills outSize with the default display size in pixels, so a 1080 by 2340
        // display yields "1080,2340".
        mActivity.getWindowManager().getDefaultDisplay().getRectSize(outSize);
        return outSize.width() + "," + outSize.height();
    }

    @JavascriptInterface
    public void onClickShare(final String roomId) {
        // Toasts must be shown from the UI thread, so the call is posted rather than run on the
        // thread that carried the JavaScript call.
        mActivity.runOnUiThread(
                () -> showShareRoomToast(roomId)
        );
    }

    @JavascriptInterface
    public void onClickShop() {
        mActivity.runOnUiThread(
                () -> showShopToast()
        );
    }

    @JavascriptInterface
    public void onClickUser(final int userID) {
        mActivity.runOnUiThread(
                () -> showUserToast(userID)
        );
    }

    @JavascriptInterface
    public void repeatCancel(int id) {
        // The id is not read; every call ends in onBackActivity on the UI thread.
        mActivity.runOnUiThread(
                () -> backActivity()
        );
    }
}
