// Stand-in for TUICore's com.tencent.qcloud.tuicore.ServiceInitializer: the ContentProvider base whose onCreate hands the app context to TUIKit and starts a plugin's init.
package com.tencent.qcloud.tuicore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class ServiceInitializer extends ContentProvider {
    private static volatile Context appContext;

    /** Called once, when the provider is created at the start of the process. */
    public void init(Context context) {
    }

    public int getLightThemeResId() { return 0; }
    public int getLivelyThemeResId() { return 0; }
    public int getSeriousThemeResId() { return 0; }

    static void setAppContext(Context context) {
        if (context != null && appContext == null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    /** The application context: the one a provider or TUILogin.login gave, else the running Application. */
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                setAppContext((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return appContext;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        appContext = null; // a provider is created as its process (application) starts: that application is the context
        setAppContext(context);
        TUIThemeManager.init(getAppContext());
        init(context);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) { return null; }

    @Override
    public Uri insert(Uri uri, ContentValues values) { return null; }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
}
