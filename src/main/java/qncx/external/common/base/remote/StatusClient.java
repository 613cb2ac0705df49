/*
 * Reads the name of the current profile from a content provider, identified by the STATUS_PROVIDER
 * authority, through a ContentResolver call.
 */
package qncx.external.common.base.remote;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import qncx.external.common.constants.Authorities;

import com.blankj.utilcode.util.LogUtils;
public final class StatusClient {

    private final Context context;

    public StatusClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @SuppressWarnings("SameParameterValue")
    private Uri getUri() {
        // Only scheme and authority are set; the provider method is chosen by name in call(), not
        // by a path.
        Uri build = new Uri.Builder().scheme("content").authority(Authorities.INSTANCE.getSTATUS_PROVIDER()).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n              \u2026\n                .build()");
        return build;
    }


    /**
     * Returns null when the provider sends no Bundle, the Bundle has no name entry, or the call
     * throws, for example because no provider answers to the authority.
     */
    public final String currentProfile() {
        String string = null;
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = this.getUri();
            Bundle call = contentResolver.call(uri, "currentProfile", null, null);
            if (call != null) {
                string = call.getString("name");
            }
        } catch (Exception exception) {
            LogUtils.w("Query current profile: " + exception, exception);
        }
        return string;
    }
}
