// Stand-in for TUICore's com.tencent.qcloud.tuicore.util.SPUtils: named SharedPreferences of the application.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.qcloud.tuicore.ServiceInitializer;

/**
 * Only int values are kept here, while TUICore's SPUtils also stores strings, booleans and longs.
 */
public class SPUtils {
    private final SharedPreferences prefs;

    private SPUtils(String name) {
        prefs = ServiceInitializer.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String name) { return new SPUtils(name); }
    public int getInt(String key, int defaultValue) { return prefs.getInt(key, defaultValue); }
    public void put(String key, int value) { prefs.edit().putInt(key, value).apply(); }
}
