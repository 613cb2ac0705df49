package qncx.external.common.widget.rainbow;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The H5 page view, on the system WebView (the X5 SDK is not used). */
public class X5WebView extends WebView {
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
