/*
 * Hosts a full-screen web game built on WebActivity and loaded from the app's bundled assets.
 * onCreate installs a ChromeClient, styles the system bars, clears history and loads the local
 * index page. initInterface adds a GameBridge under the JavaScript name "bridgeGame" next to
 * whatever the base class registers. Keyboard size changes reach the page through the base
 * bridge's OnCall mechanism, and a back request from the page finishes the activity.
 */
package com.talrolia.social.activity.function.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;
import com.talrolia.social.activity.function.game.webnative.ChromeClient;
import com.talrolia.social.activity.function.game.webnative.WebActivity;

import qncx.external.common.R;

public final class H5GameActivity extends WebActivity {

    public final void hideStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.setFlags(-1, -1);
        // Hides the status bar and lays content out as if the bars were absent, so the page fills
        // the screen without shifting when the bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The cutout mode is set only on API 28 and above. The attributes are written back either
        // way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        window.setAttributes(attributes);
    }

    /**
     * 重写webInterface
     */
    @SuppressLint({"JavascriptInterface"})
    @Override
    public void initInterface() {
        // Calling super first keeps the base interfaces registered. The bridge keeps this activity
        // so its callbacks can show toasts and close the screen.
        super.initInterface();
        this.mWebView.addJavascriptInterface(new GameBridge(this), "bridgeGame");
    }

    @Override
    public void onBackActivity() {
        super.onBackActivity();
        // 关闭页面
        H5GameActivity.this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWebChromeClient(new ChromeClient());

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        clearHistroy();
        // 加载游戏
        String url = "file:///android_asset/web/index.html";
        launcher(url);
        // This status bar color is applied after the ImmersionBar setup above.
        getWindow().setStatusBarColor(getColor(R.color.white));
    }


    @Override
    public void setKeyBoardReSize(boolean open, int width, int height) {
        // The page receives "1,1080,800" for an open keyboard area 1080 wide and 800 high, and a
        // leading 0 when the keyboard is closed.
        String format = String.format("%d,%d,%d", open ? 1 : 0, width, height);
        this.mBridge.callJavascript("OnKeyBoardResize", format);
    }

}
