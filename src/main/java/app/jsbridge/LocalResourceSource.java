/*
 * Supplies a local resource, either an app asset or a content Uri, as a loader or as a raw stream,
 * and can answer a page's bridge call in a WebView. The Context constructor chooses the kind by
 * mode: 1 means source is an asset path, and any other value means a content Uri. createLoader and
 * getInputStream read host as that Context. The report methods instead read host as a weak
 * reference, as the BridgeHost constructor stores it, and send a JsBridge.callback tagged with
 * callbackId.
 */
package app.jsbridge;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.webkit.WebView;

import androidx.datastore.preferences.protobuf.m_2;

import app.ui.wrap.LoaderFactory;
import app.ui.wrap.StreamLoader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import stream.StreamListener;
import datasource.ResourceSource;
import load.LoadException;
import host.BridgeHost;
import origin.SourceType;

public final class LocalResourceSource implements ResourceSource {
    public final long callbackId;
    public final Object host;
    public final Comparable source;
    public final int mode;

    public LocalResourceSource(Context wvCtxt, Comparable nwpUrl, int mode) {
        this.mode = mode;
        callbackId = -1;
        host = wvCtxt;
        source = nwpUrl;
    }

    @Override
    public SourceType getSourceType() {
        return SourceType.LOCAL;
    }

    @Override
    public StreamLoader createLoader(String type, String userAgent, m_2 loadParam, StreamListener streamListener) throws IOException, LoadException {
        switch (mode) {
            case 1: {
                AssetManager assets = ((Context)host).getAssets();
                LoaderFactory.ensureAvailable();
                return new StreamLoader(type, userAgent, loadParam, streamListener, assets, (String)source);
            }
            default: {
                ContentResolver resolver = ((Context)host).getContentResolver();
                LoaderFactory.ensureAvailable();
                return new StreamLoader(type, userAgent, loadParam, streamListener, resolver, (Uri)source);
            }
        }
    }

    @Override
    public InputStream getInputStream() throws IOException {
        switch (mode) {
            case 1:
                return ((Context) host).getAssets().open((String) source);
            default:
                Uri uri = (Uri) source;
                ContentResolver resolver = ((Context) host).getContentResolver();
                InputStream stream = resolver.openInputStream(uri);

                // A null stream becomes an IOException naming the Uri, so callers never get null
                // back from this method.
                if (stream == null) {
                    throw new IOException("ContentResolver.openInputStream() return null. " + uri.toString());
                }
                return stream;
        }
    }

    public void reportUndefined() {
        final WebView webView = ((WeakReference<WebView>)host).get();
        // The view is held weakly, so once it has been collected the reply is dropped quietly.
        if (null == webView) {
            return;
        }
        // With callbackId 4, this loads
        // javascript:window.JsBridge&&JsBridge.callback(4,{'r':0,'result':'undefined'}). The &&
        // guard skips the call on pages without JsBridge.
        webView.loadUrl("javascript:window.JsBridge&&JsBridge.callback(" + callbackId + ",{'r':0,'result':'undefined'});");
    }

    public void reportNoSuchMethod() {
        final WebView webView = ((WeakReference<WebView>)host).get();
        if (null == webView) {
            return;
        }
        webView.loadUrl("javascript:window.JsBridge&&JsBridge.callback(" + callbackId + ",{'r':1,'result':'no such method'})");
    }

    /**
     * Fixes callbackId at 4 and mode at 0, and holds the host only weakly so that it can still be
     * collected.
     */
    public LocalResourceSource(BridgeHost bridgeHost, String source) {
        mode = 0;
        host = new WeakReference<>(bridgeHost);
        callbackId = 4L;
        this.source = source;
    }
}
