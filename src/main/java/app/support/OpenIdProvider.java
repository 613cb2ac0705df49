/*
 * Supplies device identifiers through one of several back ends chosen by providerType. Type 5
 * delegates to OpenIdClient and type 6 calls a content provider by method name. getVivoIdentifier
 * queries identifier content URIs, and for getOaid, getAaid and checkSupport any other type uses
 * reflection handles kept in static fields. Those static handles are filled only by the
 * no-argument constructor, and every instance shares them. The class also carries unrelated
 * helpers: static loggers for image decode and cache errors, a Glide module loader, and an emoji
 * metadata loader started on a background thread. A context must come from setContext,
 * attachContext or a constructor before any lookup.
 */
package app.support;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.util.Log;

import app.compat.AppThreadStub;
import app.coroutine.Channels;
import app.decode.support.ImageDecodeHelper;
import app.device.DeviceIds;
import app.idclient.OpenIdClient;
import app.idkey.IdKey;
import app.image.DecodeInfo;
import app.logging.Logger;
import app.nubia.NubiaIdProvider;
import app.openid.IdCallback;
import app.openid.IdSupplier;
import app.openid.IdUtils;
import app.region.DecodeBlock;
import app.util.Helpers;

import com.bumptech.glide.c_2;
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.talrolia.social.business.chat.CommonUtils;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class OpenIdProvider implements androidx.emoji2.text.l_2, IdSupplier {
    public static OpenIdProvider instance;
    /**
     * The no-argument constructor sets these reflection handles. They stay null if the class or a
     * method cannot be found, and then the default branches return null or false.
     */
    public static Class identifierClass;
    public static Object identifierProvider;
    public static Method getOaidMethod;
    public static Method getAaidMethod;
    public Context context;
    /**
     * Selects the branch in getOaid, getAaid, checkSupport, getVivoIdentifier and toString. The
     * field is final, so an instance keeps one back end for its whole life.
     */
    public final int providerType;

    /**
     * Records type 8, then tries to resolve the implementation class, create one instance of it
     * and look up both getters. A failure is passed to c_2.e and leaves the handles set so far in
     * place. For example, a missing getAAID keeps the class, instance and getOaidMethod but leaves
     * getAaidMethod null.
     */
    public OpenIdProvider() {
        this.providerType = 8;
        try {
            c_2.n("xm start");
            identifierClass = Class.forName("com.android.id.impl.IdProviderImpl");
            Object newInstance = identifierClass.newInstance();
            identifierProvider = newInstance;
            getOaidMethod = identifierClass.getMethod("getOAID", Context.class);
            getAaidMethod = identifierClass.getMethod("getAAID", Context.class);
        } catch (Exception e) {
            c_2.e("xm reflect exception!" + e);
        }
    }

    /**
     * Lazily creates a type-3 instance on the first call and returns that same instance
     * afterwards. That constructor sets no context and none of the reflection handles.
     */
    public static OpenIdProvider getInstance() {
        if (instance == null) {
            instance = new OpenIdProvider(3);
        }
        return instance;
    }

    /**
     * Logs each block's rect as a quoted left,top,right,bottom string inside a bracketed list. A
     * useLegacyMergeSort marker is prepended when z is true.
     */
    public static void logBlockSortError(List list, boolean z) {
        String str = z ? "useLegacyMergeSort. " : "";
        StringBuilder builder = Helpers.builderOf("[");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DecodeBlock decodeBlock = (DecodeBlock) it.next();
            // A comma is needed only once the builder holds more than the opening bracket. Rects
            // (0,0,8,8) and (8,0,16,8) give ["0,0,8,8","8,0,16,8"], and an empty list gives [].
            if (builder.length() > 1) {
                builder.append(",");
            }
            builder.append("\"");
            builder.append(decodeBlock.rect.left);
            builder.append(",");
            Rect rect = decodeBlock.rect;
            builder.append(rect.top);
            builder.append(",");
            builder.append(rect.right);
            builder.append(",");
            builder.append(rect.bottom);
            builder.append("\"");
        }
        builder.append("]");
        Logger.log("ErrorTracker", "onBlockSortError. %s%s", str, builder.toString());
    }

    /**
     * rect must be non-null, because its toString is called while the arguments are built.
     */
    public static void logDecodeRegionError(String str, int i, int i2, String str2, Rect rect, int i3) {
        Logger.log("ErrorTracker", "onDecodeRegionError. imageUri=%s, imageSize=%dx%d, imageMimeType= %s, srcRect=%s, inSampleSize=%d", str, i, i2, str2, rect.toString(), i3);
    }

    /**
     * Logs the exception type and message together with the external storage state and the cache
     * directory path. file must be non-null.
     */
    public static void logInstallDiskCacheError(Exception exc, File file) {
        Logger.log("ErrorTracker", "onInstallDiskCacheError. %s: %s. SDCardState: %s. cacheDir: %s", exc.getClass().getSimpleName(), exc.getMessage(), Environment.getExternalStorageState(), file.getPath());
    }

    /**
     * Loads the class named by str, calls its no-argument constructor and returns the instance
     * only if it is an OkHttpGlideModule. A missing class becomes IllegalArgumentException,
     * reflective failures become RuntimeException through throwInstantiationError, and an instance
     * of another type becomes a RuntimeException that names it.
     */
    public static OkHttpGlideModule instantiateGlideModule(String str) {
        Object newInstance;
        try {
            Class<?> cls = Class.forName(str);
            try {
                newInstance = cls.getDeclaredConstructor().newInstance();
                if (!(newInstance instanceof OkHttpGlideModule)) {
                    throw new RuntimeException(CommonUtils.concat("Expected instanceof GlideModule, but found: ", newInstance));
                }
            } catch (InstantiationException e) {
                // throwInstantiationError always throws, so the throw null after it never runs. It
                // only lets the catch block end without a return, as Java's reachability rules
                // require.
                throwInstantiationError(cls, e);
                throw null;
            } catch (IllegalAccessException e2) {
                throwInstantiationError(cls, e2);
                throw null;
            } catch (NoSuchMethodException e3) {
                throwInstantiationError(cls, e3);
                throw null;
            } catch (InvocationTargetException e4) {
                throwInstantiationError(cls, e4);
                throw null;
            }
            return (OkHttpGlideModule) newInstance;
        } catch (ClassNotFoundException e5) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e5);
        }
    }

    public static void throwInstantiationError(Class<?> cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }

    /**
     * Type 5 asks OpenIdClient with its oaidKey on the application context, and type 6 calls
     * getOAID on the content provider. Every other type invokes the reflected getter and returns
     * null when a handle is missing, when the call throws or when the getter returns null.
     */
    @Override
    public final String getOaid() {
        switch (this.providerType) {
            case 5:
                Context context = this.context;
                OpenIdClient client = OpenIdClient.getInstance();
                IdKey key = (IdKey) client.oaidKey;
                return client.query(context.getApplicationContext(), key);
            case 6:
                Context context2 = this.context;
                Uri uri = NubiaIdProvider.CONTENT_URI;
                String str = null;
                try {
                    // The client is released in finally even if call throws. A null client or a
                    // null bundle raises an exception that the outer catch prints, so the method
                    // returns null.
                    ContentProviderClient acquireUnstableContentProviderClient = context2.getContentResolver().acquireUnstableContentProviderClient(NubiaIdProvider.CONTENT_URI);
                    BaseBundle call;
                    try {
                        call = acquireUnstableContentProviderClient.call("getOAID", null, null);
                    } finally {
                        acquireUnstableContentProviderClient.release();
                    }
                    // Code 0 means success and returns the id. Any other code, including the -1
                    // default when the key is absent, returns the provider's message text, so on
                    // that path callers get a message string rather than null.
                    if (call.getInt("code", -1) == 0) {
                        str = call.getString("id");
                        c_2.n("NubiaLog succeed:" + str);
                    } else {
                        str = call.getString("message");
                        c_2.n("NubiaLog failed:" + str);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return str;
            default:
                if (identifierProvider == null || getOaidMethod == null) {
                    return null;
                }
                Context context3 = this.context;
                try {
                    Object invoke = getOaidMethod.invoke(identifierProvider, context3);
                    if (invoke != null) {
                        return (String) invoke;
                    }
                    return null;
                } catch (Exception unused) {
                    return null;
                }
        }
    }

    /**
     * Maps i to an identifier path: 0 gives the plain path, and 1 and 2 append str to their
     * prefixes, so i = 1 with str "abc" queries a path ending in VAID_abc. Only type 2 also maps 4
     * to a status path. The method reads the value column of the first row and closes the cursor.
     * No row gives null, and a null cursor is logged and also gives null.
     */
    public final String getVivoIdentifier(int i, String str) {
        Uri uri;
        switch (this.providerType) {
            case 2:
                if (i == 0) {
                    uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                } else if (i == 1) {
                    uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + str);
                } else if (i == 2) {
                    uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + str);
                } else if (i != 4) {
                    uri = null;
                } else {
                    uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS");
                }
                Cursor query = this.context.getContentResolver().query(uri, null, null, null, null);
                if (query != null) {
                    String string = query.moveToNext() ? query.getString(query.getColumnIndex("value")) : null;
                    query.close();
                    return string;
                }
                Log.d("VMS_IDLG_SDK_DB", "return cursor is null,return");
                return null;
            default:
                if (i == 0) {
                    uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                } else if (i == 1) {
                    uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + str);
                } else if (i != 2) {
                    uri = null;
                } else {
                    uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + str);
                }
                Cursor query2 = this.context.getContentResolver().query(uri, null, null, null, null);
                if (query2 == null) {
                    c_2.k("return cursor is null,return");
                    return null;
                }
                String string2 = query2.moveToNext() ? query2.getString(query2.getColumnIndex("value")) : null;
                query2.close();
                return string2;
        }
    }

    /**
     * Makes sure ImageDecodeHelper.instance exists, creating it under the class lock so that
     * concurrent callers build at most one. It then keeps the application context of the given
     * context.
     */
    public final void attachContext(Context context) {
        synchronized (ImageDecodeHelper.class) {
            if (ImageDecodeHelper.instance == null) {
                ImageDecodeHelper.instance = new ImageDecodeHelper(0);
            }
        }
        this.context = context.getApplicationContext();
    }

    /**
     * Reports true for every provider type, while checkSupport tests support per back end.
     */
    @Override
    public final boolean isSupported() {
        return true;
    }

    /**
     * Type 5 gets the current application through a reflective currentApplication call on
     * AppThreadStub and asks OpenIdClient with it, returning false if that lookup fails. Type 6
     * calls isSupport on the content provider. Other types report true when both the reflected
     * class and the instance exist, without checking the method handles.
     */
    @Override
    public final boolean checkSupport() {
        Method method;
        switch (this.providerType) {
            case 5:
                Context context2 = null;
                try {
                    method = AppThreadStub.class.getMethod("currentApplication");
                    method.setAccessible(true);
                    context2 = (Context) method.invoke(null);
                } catch (Exception e) {
                    Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
                }
                if (context2 != null) {
                    return OpenIdClient.getInstance().isSupported(context2, false);
                }
                return false;
            case 6:
                Context context3 = this.context;
                Uri uri = NubiaIdProvider.CONTENT_URI;
                try {
                    ContentProviderClient acquireUnstableContentProviderClient = context3.getContentResolver().acquireUnstableContentProviderClient(NubiaIdProvider.CONTENT_URI);
                    BaseBundle call;
                    try {
                        call = acquireUnstableContentProviderClient.call("isSupport", null, null);
                    } finally {
                        acquireUnstableContentProviderClient.release();
                    }
                    // On code 0 a missing issupport key defaults to true. Any other code logs the
                    // provider's message and reports false.
                    if (call.getInt("code", -1) == 0) {
                        c_2.n("NubiaLog succeed");
                        return call.getBoolean("issupport", true);
                    }
                    c_2.n("NubiaLog failed:" + call.getString("message"));
                    return false;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return false;
                }
            default:
                return (identifierClass == null || identifierProvider == null) ? false : true;
        }
    }

    /**
     * Every type stores the context as given rather than its application context, and callback is
     * not invoked here.
     */
    @Override
    public final void setContext(Context context, IdCallback callback) {
        switch (this.providerType) {
            case 5:
            case 6:
                this.context = context;
                return;
            default:
                this.context = context;
                return;
        }
    }

    /**
     * Passes the stored context and null to DeviceIds.getId, so a context must have been set
     * first.
     */
    public final String getUdid() {
        return DeviceIds.getId(this.context, null);
    }

    /**
     * For an OutOfMemoryError it first logs the heap maximum, free and total sizes, formatted with
     * the stored context, so the context must be set. Every error then logs the decoded width,
     * height, mime type and info.description.
     */
    public final void logDecodeError(Throwable th, DecodeInfo info, int i, int i2, String str) {
        if (th instanceof OutOfMemoryError) {
            long maxMemory = Runtime.getRuntime().maxMemory();
            long freeMemory = Runtime.getRuntime().freeMemory();
            long totalMemory = Runtime.getRuntime().totalMemory();
            Logger.log("ErrorTracker", "OutOfMemoryError. appMemoryInfo: maxMemory=%s, freeMemory=%s, totalMemory=%s", Formatter.formatFileSize(this.context, maxMemory), Formatter.formatFileSize(this.context, freeMemory), Formatter.formatFileSize(this.context, totalMemory));
        }
        Logger.log("ErrorTracker", "onDecodeNormalImageError. outWidth=%d, outHeight=%d, outMimeType=%s. %s", i, i2, str, info.description);
    }

    /**
     * Type 9 instances report ErrorTracker, the same tag their log calls use. All other types use
     * Object's default text.
     */
    @Override
    public final String toString() {
        switch (this.providerType) {
            case 9:
                return "ErrorTracker";
            default:
                return super.toString();
        }
    }

    public OpenIdProvider(Context context, int i) {
        this.providerType = i;
        switch (i) {
            case 9:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    /**
     * Mirrors getOaid, using aaidKey and the reflected getAAID. Type 6 also passes the argument
     * from IdUtils.getAaidArgument into the provider call, and on a non-zero code it returns the
     * message text.
     */
    @Override
    public final String getAaid() {
        switch (this.providerType) {
            case 5:
                Context context = this.context;
                OpenIdClient client = OpenIdClient.getInstance();
                IdKey key = (IdKey) client.aaidKey;
                return client.query(context.getApplicationContext(), key);
            case 6:
                Context context2 = this.context;
                String argument = IdUtils.getAaidArgument(context2);
                Uri uri = NubiaIdProvider.CONTENT_URI;
                String str = null;
                try {
                    ContentProviderClient acquireUnstableContentProviderClient = context2.getContentResolver().acquireUnstableContentProviderClient(NubiaIdProvider.CONTENT_URI);
                    BaseBundle call;
                    try {
                        call = acquireUnstableContentProviderClient.call("getAAID", argument, null);
                    } finally {
                        acquireUnstableContentProviderClient.release();
                    }
                    if (call.getInt("code", -1) == 0) {
                        str = call.getString("id");
                        c_2.n("NubiaLog succeed:" + str);
                    } else {
                        str = call.getString("message");
                        c_2.n("NubiaLog failed:" + str);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return str;
            default:
                if (identifierProvider == null || getAaidMethod == null) {
                    return null;
                }
                Context context3 = this.context;
                try {
                    Object invoke = getAaidMethod.invoke(identifierProvider, context3);
                    if (invoke != null) {
                        return (String) invoke;
                    }
                    return null;
                } catch (Exception unused) {
                    return null;
                }
        }
    }

    @Override
    public final void onEnable() {
    }

    @Override
    public final void onDisable() {
    }

    /**
     * Keeps the context as given, unlike the two-argument form, which stores the application
     * context.
     */
    public OpenIdProvider(Context context, int i, int i2) {
        this.providerType = i;
        this.context = context;
    }

    // Loads the emoji metadata on a single background thread.
    @Override
    public final void a(Channels callback) {
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        // The pool has core size 0, at most one thread, a 15-second keep-alive and an unbounded
        // LinkedBlockingDeque. Tasks therefore queue and run one at a time, and with
        // allowCoreThreadTimeOut the thread ends after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor itself is handed to the task along with this instance and the callback.
        threadPoolExecutor.execute(new androidx.emoji2.text.o_2(0, this, callback, threadPoolExecutor));
    }

    /**
     * Sets only the type. context stays null until setContext or attachContext is called.
     */
    public OpenIdProvider(int i) {
        this.providerType = i;
    }
}
