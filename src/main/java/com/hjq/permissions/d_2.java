/*
 * Static wrappers around android.view.ContentInfo.Builder. One creates a builder from clip data
 * and a source; the others set its flags, link URI or extras.
 */
package com.hjq.permissions;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class d_2 {
    public static ContentInfo.Builder f(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static void i(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void j(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void k(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
