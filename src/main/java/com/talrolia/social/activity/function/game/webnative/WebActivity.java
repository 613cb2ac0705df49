package com.talrolia.social.activity.function.game.webnative;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.talrolia.social.R;
import com.talrolia.social.activity.function.game.webnative.interfaces.ClipBoard;
import com.talrolia.social.activity.function.game.webnative.interfaces.KeyBoardChangeListener;
import com.talrolia.social.activity.function.game.webnative.interfaces.LifeOs;
import com.talrolia.social.databinding.WebnativeMainBinding;

/**
 * WebView host of the H5 pages: the page's script reaches the native side through the interfaces
 * "lifeOs", "clipBoard" and "fileUtil" (plus what a subclass adds in initInterface), and hears back
 * through OnCall(name, value) sent by mBridge.
 */
public class WebActivity extends AppCompatActivity {
    /** The running host, for the chrome client, the file util and the accelerometer. */
    public static WebActivity Instance;

    public WebView mWebView;
    public Bridge mBridge;
    private WebnativeMainBinding mBinding;
    private ChromeClient mChromeClient;
    private String mUrl;
    /** Set by relauncher: the history is cleared once the relaunched page has loaded. */
    private boolean mClearHistory;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Instance = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.webnative_main);
        mWebView = mBinding.webView;
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        mWebView.setWebViewClient(new WebViewClient() {
            /** Only pages in the launched page's folder open here, so no other site reaches the interfaces. */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return !request.getUrl().toString().startsWith(mUrl.substring(0, mUrl.lastIndexOf('/') + 1));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (mClearHistory) {
                    mClearHistory = false;
                    clearHistroy();
                }
            }
        });
        mBridge = new Bridge(this, mWebView);
        initInterface();
        new SoftKeyBoardListener(this).setKeyBoardChangeListener(new KeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                setKeyBoardReSize(true, mWebView.getWidth(), height);
            }

            @Override
            public void keyBoardHide(int height) {
                setKeyBoardReSize(false, mWebView.getWidth(), height);
            }
        });
    }

    @SuppressLint("JavascriptInterface")
    public void initInterface() {
        mWebView.addJavascriptInterface(new LifeOs(this), "lifeOs");
        mWebView.addJavascriptInterface(new ClipBoard(this), "clipBoard");
        mWebView.addJavascriptInterface(new FileUtil(), "fileUtil");
    }

    public void setWebChromeClient(ChromeClient client) {
        mChromeClient = client;
        client.setProgressBar(mBinding.progressBar);
        mWebView.setWebChromeClient(client);
    }

    public void launcher(String url) {
        mUrl = url;
        mWebView.loadUrl(url);
    }

    public void relauncher() {
        mClearHistory = true;
        launcher(mUrl);
    }

    public void clearHistroy() {
        mWebView.clearHistory();
    }

    /** Back in the page's history, or out of the page. */
    public void onBackActivity() {
        if (mWebView.canGoBack()) mWebView.goBack();
        else finish();
    }

    /** The soft keyboard opened or closed over the page; a subclass tells the page. */
    public void setKeyBoardReSize(boolean open, int width, int height) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mChromeClient != null) mChromeClient.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (Instance == this) Instance = null;
        mWebView.destroy();
        super.onDestroy();
    }
}
