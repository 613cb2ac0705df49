// Stands in for the QQ open SDK's share constants.
package com.tencent.connect.common;

public final class Constants {
    /** Folder (under the app's Images or cache dir) where local images are copied before a share. */
    public static final String imageCacheDir = "tencent";

    private Constants() {}
}
