/*
 * Acts as one object whose role is picked by the kind code given to its constructor, with three
 * untyped slots (primary, secondary, tertiary) whose contents differ per kind. As an image decoder
 * (kind 12) it reads the image bounds, lets the first decode helper that accepts the image produce
 * a bitmap or GIF result, then runs processors that may replace the bitmap and write it to the
 * disk cache. Other kinds wrap a stream for header and orientation parsing, create objects without
 * calling their constructors, adapt HTTP calls onto an executor, transcode drawables and forward
 * scroll changes. It can also bind to a device identifier service and read identifiers from it,
 * and it builds a user agent string from device, locale, network and stored virtual identifiers.
 * Every method casts the slots to the types its own kind stores, so callers must only call the
 * methods that match the constructor they used.
 */
package app.decode.support;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.datastore.preferences.protobuf.m_2;
import androidx.lifecycle.q0_2;

import animatable.AnimatableShape;

import animated.GifDrawable;

import animation.ItemSet;

import biz.BizContext;

import bitmap.BitmapResource;
import bitmap.RecyclableStream;
import bitmap.ResourceTransformer;

import cache.DiskCache;
import cache.SketchBitmapPool;

import callbacks.TaskCallback;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.n_2;

import app.support.OpenIdProvider;

import decode.BitmapDecodeResult;
import decode.DecodeException;
import decode.DecodeHelper;
import decode.DecodeHelperSpec;
import decode.DecodeResult;
import decode.GifDecodeResult;
import decode.GifLibraryMissingException;
import decode.ImageFormat;
import decode.OrientationException;
import decode.ProcessException;
import decode.ProcessorSpec;

import disk.DiskCacheEntry;

import diskcache.ClosedException;
import diskcache.EditorChangedException;
import diskcache.FileMissingException;

import engine.CommonUtils;
import engine.Resource;

import env.EnvConfig;

import gif.GifSupport;
import gif.SketchGif;

import headers.InstanceAllocator;
import headers.ParserUtils;

import http.Call;
import http.CallAdapter;
import http.ExecutorCallbackCall;
import http.Retrofit;

import identity.ClientIdentity;

import imaging.OrientationCorrector;
import imaging.PerfTracker;
import imaging.ProcessedImageCache;
import imaging.TypeHolder;

import input.Decoder;

import internal.CacheEditor;
import internal.DefaultAllocator;
import internal.IdConstructorAllocator;
import internal.ObjectCreator;
import internal.ObjectInputStreamAllocator;
import internal.UnsafeAllocator;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import load.ResourceOptions;

import msa.MsaClient;
import msa.MsaConnection;
import msa.MsaIdProxy;
import msa.MsaIdService;

import net.mikaelzero.mojito.view.sketch.core.Sketch;

import oaid.MsaCallback;
import oaid.MsaSupplier;
import oaid.MsaUtils;
import oaid.ResultListener;

import pool.ArrayPool;
import pool.BitmapPool;

import request.DecodeRequest;
import request.ImageOptions;
import request.Resize;
import request.SourceType;

import scroll.Transformation;

import security.DesKeyHolder;

import shapes.Mask;

import sketch.SLog;

import solver.Chunk;
import solver.Segment;

import source.DiskCacheDataSource;
import source.ResourceSource;

import tasks.ExtraInfoTask;
import tasks.TaskRunner;

import text.TextFormatter;

import transcode.Transcoder;

import uri.SourceException;
import uri.UriModel;

import util.AppHelper;
import util.CoroutineScopeKt;

import values.AnimatableInteger;

public final class ImageDecodeHelper
    implements Decoder, Transformation, ResourceTransformer, Transcoder, ObjectCreator, MsaSupplier, CallAdapter
{

    /**
     * Shared static reference. Because it is volatile, a value written by one thread is seen by
     * other threads without locking.
     */
    public static volatile ImageDecodeHelper instance;
    // general purpose slots; what they hold depends on kind
    public Object primary;
    public Object secondary;
    public Object tertiary;
    /**
     * Fixed at construction. createInstance and toString switch on it, and it tells which slot
     * layout the other methods can assume.
     */
    public final int kind;

    /**
     * Kind 11 leaves all three slots null. Kind 12 builds the decoder setup. Any other kind stores
     * a label in secondary, with "_" plus the build flavor appended unless the flavor is empty or
     * equal to "cn". For example, flavor "intl" gives "sdk-and-lite_intl". buildUserAgent later
     * appends this label as one of its fields.
     */
    public ImageDecodeHelper(int kind) {
        this.kind = kind;
        if (kind != 11) {
            if (kind != 12) {
                secondary = "sdk-and-lite";
                String flavor = EnvConfig.flavor;
                if (!TextUtils.isEmpty(flavor) && !TextUtils.equals("cn", EnvConfig.flavor)) {
                    secondary = (String) secondary + "_" + flavor;
                }
                return;
            }
            primary = new PerfTracker(18);
            // Insertion order matters. decodeImage takes the first helper that accepts the image,
            // so the processed-cache helper (type 2) is asked first, then GIF (0), then the
            // thumbnail helper (3), and the normal helper (1), which accepts everything, comes
            // last as the catch-all. The two processors run in the order added: the processor
            // first, then the disk-cache save.
            secondary = new LinkedList<>();
            tertiary = new LinkedList<>();
            ((List) secondary).add(new DecodeHelperSpec(2));
            ((List) secondary).add(new DecodeHelperSpec(0));
            ((List) secondary).add(new DecodeHelperSpec(3));
            ((List) secondary).add(new DecodeHelperSpec(1));
            ((List) tertiary).add(new ProcessorSpec(0));
            ((List) tertiary).add(new ProcessorSpec(1));
        }
    }

    /**
     * Kind 9: keeps the type holder in tertiary and the target class in secondary. It then picks
     * an allocator that can create objects of that class without running the class's own
     * constructors. The strategies are tried in order (Unsafe, the constructor-id path of
     * ObjectStreamClass, then ObjectInputStream.newInstance), and each later one is tried only
     * when the lookups for the earlier one throw.
     */
    public ImageDecodeHelper(TypeHolder factory, Class c1)
    {
        kind = 9;
        tertiary = factory;
        secondary = c1;
        InstanceAllocator allocateFun;
        try {
            // try sun.misc.Unsafe.allocateInstance (reflection)
            Class<?> c = Class.forName("sun.misc.Unsafe");
            // theUnsafe is a private static field, so it must be made accessible first. get(null)
            // is valid because the field is static.
            Field f = c.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object unsafe = f.get(null);
            java.lang.reflect.Method allocateMethod = c.getMethod("allocateInstance", Class.class);
            allocateFun = new UnsafeAllocator(allocateMethod, unsafe);
        } catch (Exception ignored) {
            // try constructor id approach(reflection)
            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod(
                        "getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                // The constructor id of Object is fetched so that newInstance can allocate the
                // target class while running only Object's empty constructor.
                int constructorId = (int) getConstructorId.invoke(null,
                        Object.class);
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod(
                        "newInstance", Class.class, int.class);
                newInstance.setAccessible(true);
                allocateFun =  new IdConstructorAllocator(constructorId, newInstance);
            } catch (Exception ignored1) {
                try {
                    // try ObjectInputStream.newInstance (reflection)
                    Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance",
                            Class.class, Class.class);
                    newInstance.setAccessible(true);
                    allocateFun = new ObjectInputStreamAllocator(newInstance);
                } catch (Exception ignored2) {
                    // default approach, plain allocation
                    allocateFun = new DefaultAllocator();
                }
            }
        }
        // createInstance later reads this allocator back from primary and passes it the class
        // stored in secondary.
        primary = allocateFun;
    }

    /**
     * Generic slot filler. Unlike the four-argument Object constructor below, the Object argument
     * goes to tertiary and the Serializable goes to secondary.
     */
    public ImageDecodeHelper(String s, Object obj, Serializable serializable, int kind) {
        this.kind = kind;
        primary = s;
        secondary = serializable;
        tertiary = obj;
    }

    /**
     * Kind 4: for each mask, adds to primary an ItemSet over its path keyframes and adds to
     * secondary an opacity animation at the same index. Both lists therefore stay parallel to the
     * mask list kept in tertiary, and index i in any of the three refers to the same mask.
     */
    public ImageDecodeHelper(List list) {
        kind = 4;
        tertiary = list;
        primary = new ArrayList(list.size());
        secondary = new ArrayList(list.size());
        for (int index = 0; index < list.size(); index++) {
            AnimatableShape path = ((Mask) list.get(index)).path;
            ((List) primary).add(new ItemSet((List) path.keyframes));
            AnimatableInteger opacity = ((Mask) list.get(index)).opacity;
            ((List) secondary).add(opacity.createAnimation());
        }
    }

    /**
     * Kind 13 built from raw bytes: the bytes go in secondary, the source is marked as network,
     * and primary stays null. The disk-entry variant below shares kind 13 but fills primary
     * instead, so the two are told apart by which slot is non-null.
     */
    public ImageDecodeHelper(byte orig[]) {
        SourceType source = SourceType.NETWORK;
        kind = 13;
        secondary = orig;
        tertiary = source;
    }

    public ImageDecodeHelper(Object obj, Object obj1, Object obj2, int kind) {
        this.kind = kind;
        primary = obj;
        secondary = obj1;
        tertiary = obj2;
    }

    /**
     * Kind 2 stores the two segments in tertiary and secondary and leaves primary null. toString
     * for kind 2 reads primary as a Chunk, so for objects built here it prints "[ ] null".
     */
    public ImageDecodeHelper(Segment owner, Segment coded) {
        kind = 2;
        tertiary = owner;
        secondary = coded;
    }

    /**
     * Kind 13 built from a disk cache entry: the entry goes in primary, the origin goes in
     * tertiary, and secondary stays null.
     */
    public ImageDecodeHelper(DiskCacheEntry entry, SourceType from) {
        kind = 13;
        primary = entry;
        tertiary = from;
    }

    /**
     * Kind 14 call adapter: responseType returns the Type from primary, and adapt uses the
     * Executor from secondary. The Retrofit instance is only kept in tertiary.
     */
    public ImageDecodeHelper(Retrofit retrofit, Type type, Executor executor) {
        kind = 14;
        tertiary = retrofit;
        primary = type;
        secondary = executor;
    }

    /**
     * Kind 7: both null checks run before any slot is assigned, so a null pool or list fails
     * early. The input stream is wrapped together with the array pool. getImageType,
     * getOrientation and decodeBitmap each reset the wrapped stream before reading, so the same
     * stream can be read several times from its mark.
     */
    public ImageDecodeHelper(ArrayPool arraypool, InputStream is, List list) {
        kind = 7;
        CoroutineScopeKt.checkNotNull(arraypool);
        secondary = arraypool;
        CoroutineScopeKt.checkNotNull(list);
        tertiary = list;
        primary = new n_2(is, arraypool);
    }

    /**
     * Synchronized on the class, so two concurrent saves cannot interleave the preference write
     * and the static update. A null or empty key returns early and keeps the previous key. apply()
     * writes to disk asynchronously, but the in-memory static is updated at once.
     */
    public static synchronized void saveDesKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(OpenIdProvider.getInstance().context);
        sp.edit().putString("trideskey", key).apply();
        DesKeyHolder.key = key;
    }

    /**
     * Returns "(package;versionCode)", for example "(pkg;42)". It returns an empty string when the
     * context is null or when the package lookup throws.
     */
    public static String buildAppVersionTag(Context context) {
        if(context != null) {
            try {
                String packageName = context.getPackageName();
                int versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
                return "(" + packageName + ";" + versionCode + ")";
            } catch (Exception e) {
                return "";
            }
        }else {
            return "";
        }
    }

    /**
     * Appends a four-digit random number to the current time in hex. nextInt(9000) gives 0 to
     * 8999, and adding 1000 maps that to 1000 to 9999. For example, hex time "18a" with a draw of
     * 234 yields "18a1234".
     */
    public static String generateVirtualId() {
        String HexTime = Long.toHexString(System.currentTimeMillis());
        Random random = new Random();
        return HexTime + (random.nextInt(9000) + 1000);
    }

    /**
     * Returns "" unless isIdSupported is true, a service is bound and the remote call returns a
     * non-null value. Every other path, including an exception (whose stack trace is printed),
     * ends as "", so callers never receive null.
     */
    @Override
    public final String getOaid() {
        boolean supported = isIdSupported();
        String oaid = "";
        if (supported) {
            MsaClient client = (MsaClient) primary;
            String value;
            try {
                MsaIdService service = client.service;
                if (service != null) {
                    value = ((MsaIdProxy) service).getOaid();
                } else {
                    value = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                value = "";
            }
            if (value != null) {
                oaid = value;
            }
        }
        return oaid;
    }

    @Override
    public final String getVaid() {
        boolean supported = isIdSupported();
        String vaid = "";
        if (supported) {
            MsaClient client = (MsaClient) primary;
            String value;
            try {
                MsaIdService service = client.service;
                if (service != null) {
                    value = ((MsaIdProxy) service).getVaid();
                } else {
                    value = "";
                }
            } catch (Exception e) {
                value = "";
            }
            if (value != null) {
                vaid = value;
            }
        }
        return vaid;
    }

    /**
     * Builds one parenthesised string of fields separated by semicolons: a base part cached in
     * primary, the network type name, fixed placeholders, the business type, manufacturer and
     * model, a su-binary flag, the label in secondary, the stored virtual IMSI and IMEI, and
     * optionally extra info from a task. It relies on secondary holding a String, as the label
     * constructor sets, and on primary being null or a String.
     */
    public final String buildUserAgent(BizContext ctx, ClientIdentity identity) {
        Context androidContext = OpenIdProvider.getInstance().context;

        // Makes sure the static q0_2.l exists before q0_2 is used below. The same check is
        // repeated on the other branches further down.
        if(q0_2.l == null) {
            q0_2.l = new q0_2();
        }

        // The base part depends only on the OS release, device details, locale, network name and
        // default text size, so it is built once and reused from primary afterwards. The text size
        // is read from a TextView created with default styling.
        if (TextUtils.isEmpty((String) primary)) {
            String osLevel = "Android " + Build.VERSION.RELEASE;
            String manu = AppHelper.getOsDetail();
            String locale = androidContext.getResources().getConfiguration().locale.toString();
            String msproxyUrl = "https://mobilegw.alipay.com/mgw.htm";
            TextUtils.isEmpty(msproxyUrl);
            String apn = AppHelper.getNetworkName(androidContext);
            TextView tv = new TextView(androidContext);
            float size = tv.getTextSize();
            String stextSize = Float.toString(size);
            StringBuilder sb = new StringBuilder();
            // The base part opens a parenthesis but does not close it. The closing ")" is appended
            // only at the very end of the method.
            sb.append("Msp/15.8.16");
            sb.append(" (");
            sb.append(osLevel);
            sb.append(";");
            sb.append(manu);
            sb.append(";");
            sb.append(locale);
            sb.append(";");
            sb.append("https");
            sb.append(";");
            sb.append(apn);
            sb.append(";");
            sb.append(stextSize);
            primary = sb.toString();
        }

        int networkType = q0_2.m(androidContext);

        Context imsiContext = OpenIdProvider.getInstance().context;
        boolean deviceHasSuperuser = false;
        SharedPreferences imsiPrefs = imsiContext.getSharedPreferences("virtualImeiAndImsi", 0);
        // The virtual IMSI is generated only when none is stored, then persisted so later calls
        // return the same value. Without a client key it takes characters 3 to 17 of the UDID when
        // the UDID has at least 18 characters; for example, a 20-character UDID gives a
        // 15-character value. Otherwise it uses a generated id. With a client key it stores
        // fifteen zeros.
        String vtmid = imsiPrefs.getString("virtual_imsi", null);
        if (TextUtils.isEmpty(vtmid)) {
            if (TextUtils.isEmpty(ClientIdentity.from(imsiContext).key)) {
                String udid = OpenIdProvider.getInstance().getUdid();
                vtmid = !TextUtils.isEmpty(udid) && udid.length() >= 18 ? udid.substring(3, 18) : generateVirtualId();
            } else {
                if (q0_2.l == null) {
                    q0_2.l = new q0_2();
                }
                vtmid = "000000000000000";
            }
            imsiPrefs.edit().putString("virtual_imsi", vtmid).apply();
        }

        Context imeiContext = OpenIdProvider.getInstance().context;
        SharedPreferences imeiPrefs = imeiContext.getSharedPreferences("virtualImeiAndImsi", 0);
        String vimei = imeiPrefs.getString("virtual_imei", null);
        // The virtual IMEI is also generated once and persisted. Without a client key it is a
        // generated id; with one it is fifteen zeros.
        if (TextUtils.isEmpty(vimei)) {
            String imei = "000000000000000";
            if (TextUtils.isEmpty(ClientIdentity.from(imeiContext).key)) {
                imei = generateVirtualId();
            } else {
                if (q0_2.l == null) {
                    q0_2.l = new q0_2();
                }
            }
            imeiPrefs.edit().putString("virtual_imei", imei).apply();
            vimei = imei;
        }

        // Overwrites tertiary with the business type, which is appended below as a String.
        tertiary = identity.bizType;

        // Both timestamps stay -1 and are written out as placeholder fields.
        long timeInMillis = -1;
        long timeInMillis2 = -1;
        // Semicolons in the manufacturer and model are replaced with spaces because ';' is the
        // field separator in the result.
        String replace = Build.MANUFACTURER.replace(";", " ");
        String replace2 = Build.MODEL.replace(";", " ");

        String[] paths = new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        int length = paths.length;
        int index = 0;
        // Stops at the first listed path that exists. The flag is appended below as "true" or
        // "false".
        while (true) {
            if (index >= length) {
                break;
            } else if (com.talrolia.social.business.chat.CommonUtils.fileExists(paths[index])) {
                deviceHasSuperuser = true;
                break;
            } else {
                index++;
            }
        }

        StringBuilder sb2 = new StringBuilder();
        sb2.append((String) primary);
        sb2.append(";");
        sb2.append(TextFormatter.networkTypeName(networkType));
        sb2.append(";");
        sb2.append(timeInMillis);
        sb2.append(";");
        sb2.append(timeInMillis2);
        sb2.append(";");
        sb2.append(1);
        sb2.append(";");
        sb2.append("000000000000000");
        sb2.append(";");
        sb2.append("000000000000000");
        sb2.append(";");
        sb2.append((String) tertiary);
        sb2.append(";");
        sb2.append(replace);
        sb2.append(";");
        sb2.append(replace2);
        sb2.append(";");
        sb2.append(deviceHasSuperuser);
        sb2.append(";");
        sb2.append("00:00:00:00:00:00");
        sb2.append(";");
        sb2.append(-1);
        sb2.append(";");
        sb2.append(-1);
        sb2.append(";");
        sb2.append((String) secondary);
        sb2.append(";");
        sb2.append(vtmid);
        sb2.append(";");
        sb2.append(vimei);
        sb2.append(";-1;00");

        // Extra info is produced by a task run through TaskRunner with the time limits passed here
        // in seconds. The result is cast to a String. When it is null or empty, the ";;;" section
        // is left out entirely.
        String flybirdDebugInfoStr = ParserUtils.buildExtraInfo(androidContext, ctx);
        String clientKey = ClientIdentity.from(androidContext).key;
        // Passes the application context to the task, or null when no context is available.
        Context ctx2 = androidContext != null ? androidContext.getApplicationContext() : null;
        String str = (String) TaskRunner.runWithTimeout(4, 10L, TimeUnit.SECONDS, new TaskCallback(22), new ExtraInfoTask(ctx2, ctx, clientKey, flybirdDebugInfoStr), true, 3L, TimeUnit.SECONDS, ctx, true);
        if (!TextUtils.isEmpty(str)) {
            sb2.append(";;;");
            sb2.append(str);
        }

        sb2.append(")");
        String um = sb2.toString();
        return um;
    }

    @Override
    public final boolean isLimited() {
        // Always reports that the identifier is not limited.
        return false;
    }

    /**
     * Checks whether the identifier service package is installed by looking up its package info.
     * If it is missing, no slot changes, so with primary still null isIdSupported returns false.
     * If it is installed, the start request is sent only when the caller's package name is
     * non-empty. In either case the client, callback and context are then stored for
     * connectMsaService.
     */
    @Override
    public final void bindMsaService(Context mCtx, MsaCallback mCallback) {
        boolean isSupport = false;
        try
        {
            mCtx.getPackageManager().getPackageInfo("com.mdid.msa", 0);
            isSupport = true;
        }
        catch (PackageManager.NameNotFoundException nameEx)
        {
            // MSA service app is not installed
        }
        if (isSupport)
        {
            String appPackageName = MsaUtils.getPackageArg(mCtx) ;
            if (!TextUtils.isEmpty(appPackageName)) {
                Intent oIntent = new Intent();
                oIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
                oIntent.setAction("com.bun.msa.action.start.service");
                oIntent.putExtra("com.bun.msa.param.pkgname", appPackageName);
                try {
                    // Any exception from starting the service is swallowed, so the client below is
                    // still created.
                    oIntent.putExtra("com.bun.msa.param.runinset", true);
                    mCtx.startService(oIntent);
                } catch (Exception e) {
                }
            }
            // Creates the client with this object. When binding fails, connectMsaService reaches
            // the listener through client.owner's tertiary slot.
            primary = new MsaClient(mCtx, this);
            tertiary = mCallback;
            secondary = mCtx;
        }
    }

    @Override
    public final Uri getUri() {
        // getUri, getDescription and getFallbackUri only read the slots back. They are valid only
        // for objects whose primary, secondary and tertiary hold a Uri, a ClipDescription and a
        // Uri.
        return (Uri) primary;
    }

    @Override
    public final ClipDescription getDescription() {
        return (ClipDescription) secondary;
    }

    @Override
    public final int getOrientation() throws IOException {
        // The stream is reset to its mark before parsing, so the orientation read starts at the
        // beginning even after another read of the same stream. The parsers are passed to
        // ParserUtils together with the array pool.
        List parsers = (List) tertiary;
        RecyclableStream stream = (RecyclableStream) ((n_2) primary).b;
        stream.reset();
        return ParserUtils.getOrientation((ArrayPool) secondary, stream, parsers);
    }

    @Override
    public final void release() {
    }

    @Override
    public final Type responseType() {
        return (Type) primary;
    }

    @Override
    public final Uri getFallbackUri() {
        return (Uri) tertiary;
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options opts) {
        // Resets first so the whole image is read from the start. The options decide, as
        // BitmapFactory defines, whether this is a bounds-only or a full decode.
        RecyclableStream stream = (RecyclableStream) ((n_2) primary).b;
        stream.reset();
        return BitmapFactory.decodeStream(stream,null,opts);
    }

    @Override
    public final Object getResult() {
        return null;
    }

    @Override
    public final void markEnd() {
        // Sets the mark limit to the length of the buffer already allocated. This is done inside
        // synchronized (stream), so the update happens while holding the stream's monitor.
        RecyclableStream stream = (RecyclableStream) ((n_2) primary).b;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    @Override
    public final Object adapt(Call call) {
        // When no callback executor was given (secondary is null), the call is returned unchanged.
        // Otherwise it is wrapped so its callbacks are delivered on that executor.
        Executor callbackExecutor = (Executor) secondary;
        return callbackExecutor != null ? new ExecutorCallbackCall(callbackExecutor, call) : call;
    }

    /**
     * Only kind 9 creates instances. Its allocator receives the class from secondary, and any
     * exception is rethrown as a RuntimeException that names the class and keeps the cause. Every
     * other kind passes primary to CommonUtils.failWith.
     */
    @Override
    public final Object createInstance() {
        switch (kind) {
            case 9:
                try {
                    return ((InstanceAllocator) primary).newInstance((Class) secondary);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + (Class) secondary + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }

            default:
                CommonUtils.failWith(primary);
                throw null;
        }
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        // Same reset-then-parse pattern as getOrientation. Calling both in turn works because each
        // resets to the mark first.
        List parsers = (List) tertiary;
        RecyclableStream stream = (RecyclableStream) ((n_2) primary).b;
        stream.reset();
        return ParserUtils.getType((ArrayPool) secondary, stream, parsers);
    }

    /**
     * Runs decodeImage and then processImage, and times the decode only when that log level is
     * enabled. Once a result exists, any failure hands it to recycle with the sketch bitmap pool
     * before throwing, so a caller only holds a result on success. A ProcessException and any
     * non-DecodeException throwable are wrapped in a DecodeException, each with its own code,
     * while a DecodeException passes through.
     */
    public final DecodeResult decode(DecodeRequest request) throws DecodeException {
        DecodeResult decodeResult = null;
        try {
            long startTime = 0;
            // startTime stays 0 when logging is off. It is only read again under the same check.
            if (SLog.isLoggable(262146)) {
                startTime = System.currentTimeMillis();
            }

            decodeResult = decodeImage(request);
            if (SLog.isLoggable(262146)) {
                PerfTracker perfTracker = (PerfTracker) primary;
                perfTracker.recordTime(startTime, request.uri);
            }

            try {
                processImage(request, decodeResult);
            } catch (ProcessException pe) {
                decodeResult.recycle(request.sketch.a.bitmapPool);
                throw new DecodeException(pe, 24);
            }

            return decodeResult;
        } catch (DecodeException de) {
            if (decodeResult != null) {
                decodeResult.recycle(request.sketch.a.bitmapPool);
            }

            throw de;
        } catch (Throwable th) {
            if (decodeResult != null) {
                decodeResult.recycle(request.sketch.a.bitmapPool);
            }

            throw new DecodeException(th, 23);
        }
    }

    @Override
    public final String toString() {
        // Kind 2 prints the nine values of the Chunk in primary followed by the chunk itself. When
        // the chunk is null it prints "[ ] null". Kind 5 formats primary as the URL and tertiary
        // as the headers map.
        switch (kind) {
            case 2: {
                Chunk chunk = (Chunk) primary;
                String s = "[ ";
                if (chunk != null) {
                    for (int index = 0; index < 9; index++) {
                        s = s + ((Chunk) primary).values[index] + " ";
                    }
                }
                return s + "] " + (Chunk) primary;
            }
            case 5:
                return String.format("<UrlConnectionConfigure url=%s headers=%s>", (String) primary, (Map) tertiary);
            case 12:
                return "ImageDecoder";
            default:
                return super.toString();
        }
    }

    /**
     * Works in phases: create the data source, read only the bounds, reject tiny images, read the
     * EXIF orientation unless told to ignore it, choose a bitmap config, then let the first
     * accepting helper decode. Each failure is logged and thrown as a DecodeException with its own
     * code. On success the result is tagged with where the source data came from.
     */
    public final DecodeResult decodeImage(DecodeRequest request) throws DecodeException {
        ResourceSource source;
        try {
            source = request.createSource();
        } catch (SourceException e) {
            MsaUtils.logDecodeError(request, null, "ImageDecoder", "Unable create DataSource", e);
            throw new DecodeException("Unable create DataSource", e, 13);
        }

        String imageUri = request.uri;
        BitmapFactory.Options boundOptions = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth, outHeight and outMimeType without allocating
        // pixels.
        boundOptions.inJustDecodeBounds = true;

        try {
            MsaUtils.decodeBitmap(source, boundOptions);
        } catch (Throwable th) {
            MsaUtils.logDecodeError(request, source, "ImageDecoder", "Unable read bound information", th);
            throw new DecodeException("Unable read bound information", th, 14);
        }

        int imageWidth = boundOptions.outWidth;
        int imageHeight = boundOptions.outHeight;
        // A 1x500 image fails here because width 1 is not greater than 1. A header that cannot be
        // read leaves -1 sizes, which also fail here.
        if (imageWidth <= 1 || imageHeight <= 1) {
            String errorMessage = String.format(Locale.US, "Image width or height less than or equal to 1px. imageSize: %dx%d",
                    imageWidth, imageHeight);
            MsaUtils.logDecodeError(request, source, "ImageDecoder", errorMessage, null);
            throw new DecodeException(errorMessage, 15);
        }

        int orientation;
        boolean ignoreExif = request.options().ignoreExif;
        Sketch sketch = request.sketch;
        // When EXIF is ignored, orientation 0 is used, which the later steps treat as needing no
        // rotation.
        if (!ignoreExif) {
            orientation = OrientationCorrector.readOrientation(source);
        } else {
            orientation = 0;
        }

        // Null for unknown MIME types. In that case the format cannot supply a config.
        ImageFormat imageFormat = ImageFormat.valueOfMimeType(boundOptions.outMimeType);

        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        if (request.options().preferQuality) {
            decodeOptions.inPreferQualityOverSpeed = true;
        }

        // inPreferredConfig
        Bitmap.Config configFromOptions = null;
        // An explicit config wins. Otherwise a known format supplies its alpha or default config,
        // chosen by useAlpha. If neither applies, BitmapFactory keeps its own default config.
        Bitmap.Config preferredConfig = request.options().config;
        if (preferredConfig != null) {
            configFromOptions = preferredConfig;
        } else if (imageFormat != null) {
            configFromOptions = request.options().useAlpha ? imageFormat.alphaConfig :
                    imageFormat.defaultConfig;
        }
        if (configFromOptions != null) {
            decodeOptions.inPreferredConfig = configFromOptions;
        }

        // decodeResult ends as null only when every helper declines, which leads to the "No
        // matched DecodeHelper" error below.
        Iterator iterator = ((List) secondary).iterator();
        DecodeResult decodeResult;
        while (true) {
            if (!iterator.hasNext()) {
                decodeResult = null;
                break;
            }
            DecodeHelperSpec helper = (DecodeHelperSpec) iterator.next();

            // does this helper accept the image
            boolean accepted;
            // Type 0 accepts GIFs only when GIF decoding is requested and the GIF library is
            // available. Type 1 accepts every image. Type 2 accepts only sources read from the
            // processed-image disk cache. Any other type never accepts, and only logs a warning in
            // thumbnail mode when c_2.B holds for the format.
            switch (helper.type) {
                case 0:
                    if (imageFormat == ImageFormat.GIF && request.options().decodeGif) {
                        if (GifSupport.isLibraryAvailable()) {
                            accepted = true;
                            break;
                        }
                        SLog.warn("GifDecodeHelper",
                                "Not found libpl_droidsonroids_gif.so. Please go to \u201chttps://github.com/panpf/sketch\u201d find how to import the sketch-gif library");
                    }
                    accepted = false;
                    break;
                case 1:
                    accepted = true;
                    break;
                case 2:
                    accepted = source instanceof DiskCacheDataSource && ((DiskCacheDataSource) source).fromProcessedCache;
                    break;
                default:
                    if (request.options().thumbnailMode && com.bumptech.glide.c_2.B(imageFormat)) {
                        SLog.warn("ThumbnailModeDecodeHelper", "thumbnailMode need resize ");
                    }
                    accepted = false;
                    break;
            }
            if (!accepted) {
                continue;
            }

            String key = request.key;
            switch (helper.type) {
                case 0:
                    try {
                        // Holds MIME type, width, height and orientation. Its fields b, c and d
                        // are later read and written as width, height and orientation.
                        m_2 imageAttrs = new m_2(boundOptions.outMimeType, boundOptions.outWidth,
                                boundOptions.outHeight, orientation);
                        SketchGif gifDrawable = source.makeGifDrawable(imageUri, key, imageAttrs, sketch.a.bitmapPool);
                        GifDecodeResult gifResult = new GifDecodeResult(imageAttrs, gifDrawable);
                        // The GIF result is flagged banProcess. processImage's bitmap processor
                        // skips it anyway because it is not a BitmapDecodeResult.
                        gifResult.banProcess = true;
                        decodeResult = gifResult;
                        break;
                    } catch (IOException e) {
                        throw new DecodeException(e, 20);
                    } catch (GifLibraryMissingException e) {
                        throw new DecodeException(e, 18);
                    } catch (UnsatisfiedLinkError | ExceptionInInitializerError e) {
                        SLog.warn("ErrorTracker",
                                "Didn't find \u201clibpl_droidsonroids_gif.so\u201d file, unable decode the GIF images. Please go to \u201chttps://github.com/panpf/sketch\u201d find how to import the sketch-gif library");
                        SLog.errorFormat("ErrorTracker", "abis=%s", Arrays.toString(Build.SUPPORTED_ABIS));
                        throw new DecodeException(e, 19);
                    } catch (Throwable th) {
                        int outWidth = boundOptions.outWidth;
                        int outHeight = boundOptions.outHeight;
                        String outMimeType = boundOptions.outMimeType;
                        SLog.errorFormat("ErrorTracker",
                                "onDecodeGifImageError. outWidth=%d, outHeight=%d + outMimeType=%s. %s", outWidth,
                                outHeight, outMimeType, imageUri);
                        throw new DecodeException(th, 17);
                    }
                case 1: {
                    // Bounds are adjusted for the orientation first, so the sample size below is
                    // computed from the adjusted width and height.
                    OrientationCorrector.rotateSize(boundOptions, orientation);
                    Resize resize = request.options().resize;
                    if (resize != null) {
                        // largeImage is true only when the view supports large images and c_2.B
                        // holds for the format. The calculator then takes it into account for the
                        // sample size.
                        boolean largeImage = request.viewInfo.largeImageSupported && com.bumptech.glide.c_2.B(imageFormat);
                        decodeOptions.inSampleSize = sketch.a.sizeCalculator.calculateInSampleSize(boundOptions.outWidth,
                                boundOptions.outHeight, resize.width, resize.height, largeImage);
                    }
                    if (!request.options().inBitmapDisabled) {
                        com.bumptech.glide.d_2.v(decodeOptions, boundOptions.outWidth, boundOptions.outHeight,
                                boundOptions.outMimeType, sketch.a.bitmapPool);
                    }
                    Bitmap bitmap;
                    try {
                        // If the first decode throws and isRecoverable accepts the error,
                        // prepareRetry adjusts the options and the decode runs once more. If the
                        // retry also fails, that failure is reported, but the thrown exception
                        // carries the first error as its cause.
                        bitmap = MsaUtils.decodeBitmap(source, decodeOptions);
                    } catch (Throwable th) {
                        OpenIdProvider errorTracker = sketch.a.errorTracker;
                        SketchBitmapPool pool = sketch.a.bitmapPool;
                        if (!MsaUtils.isRecoverable(th, decodeOptions, false)) {
                            errorTracker.onDecodeError(th, request, boundOptions.outWidth, boundOptions.outHeight,
                                    boundOptions.outMimeType);
                            throw new DecodeException(th, 23);
                        }
                        MsaUtils.prepareRetry(errorTracker, pool, request.key, boundOptions.outWidth,
                                boundOptions.outHeight, boundOptions.outMimeType, decodeOptions, false);
                        try {
                            bitmap = MsaUtils.decodeBitmap(source, decodeOptions);
                        } catch (Throwable retryError) {
                            errorTracker.onDecodeError(retryError, request, boundOptions.outWidth,
                                    boundOptions.outHeight, boundOptions.outMimeType);
                            throw new DecodeException("InBitmap retry", th, 23);
                        }
                    }
                    // A null or already recycled bitmap counts as a failure even when no exception
                    // was thrown.
                    if (bitmap == null || bitmap.isRecycled()) {
                        MsaUtils.logDecodeError(request, source, "NormalDecodeHelper", "Bitmap invalid", null);
                        throw new DecodeException("Bitmap invalid", 21);
                    }
                    if (bitmap.getWidth() <= 1 || bitmap.getHeight() <= 1) {
                        String errorMessage = String.format(Locale.US,
                                "Bitmap width or height less than or equal to 1px. imageSize: %dx%d. bitmapSize: %dx%d",
                                boundOptions.outWidth, boundOptions.outHeight, bitmap.getWidth(), bitmap.getHeight());
                        MsaUtils.logDecodeError(request, source, "NormalDecodeHelper", errorMessage, null);
                        // The tiny bitmap is recycled before throwing because no result object
                        // owns it yet.
                        bitmap.recycle();
                        throw new DecodeException(errorMessage, 22);
                    }
                    // A sample size of 8 or more marks the result banProcess. For example, a
                    // 4000px-wide image decoded at 500px has inSampleSize 8.
                    boolean banProcess = decodeOptions.inSampleSize >= 8;
                    m_2 imageAttrs = new m_2(boundOptions.outMimeType, boundOptions.outWidth,
                            boundOptions.outHeight, orientation);
                    BitmapDecodeResult bitmapResult = new BitmapDecodeResult(imageAttrs, bitmap);
                    bitmapResult.banProcess = banProcess;
                    try {
                        // correctOrientation receives the result and the orientation. Its failure
                        // is wrapped with its own code.
                        DecodeHelper.correctOrientation(bitmapResult, orientation, request);
                    } catch (OrientationException e) {
                        throw new DecodeException(e, 25);
                    }
                    MsaUtils.logDecodeSuccess(bitmap, boundOptions.outWidth, boundOptions.outHeight,
                            decodeOptions.inSampleSize, request, "NormalDecodeHelper");
                    decodeResult = bitmapResult;
                    break;
                }
                case 2: {
                    // A processed-cache entry is decoded without sampling, at its stored size.
                    decodeOptions.inSampleSize = 1;
                    if (!request.options().inBitmapDisabled) {
                        com.bumptech.glide.d_2.v(decodeOptions, boundOptions.outWidth, boundOptions.outHeight,
                                boundOptions.outMimeType, sketch.a.bitmapPool);
                    }
                    Bitmap bitmap;
                    try {
                        bitmap = MsaUtils.decodeBitmap(source, decodeOptions);
                    } catch (Throwable th) {
                        OpenIdProvider errorTracker = sketch.a.errorTracker;
                        SketchBitmapPool pool = sketch.a.bitmapPool;
                        if (!MsaUtils.isRecoverable(th, decodeOptions, false)) {
                            errorTracker.onDecodeError(th, request, boundOptions.outWidth, boundOptions.outHeight,
                                    boundOptions.outMimeType);
                            throw new DecodeException(th, 23);
                        }
                        MsaUtils.prepareRetry(errorTracker, pool, request.key, boundOptions.outWidth,
                                boundOptions.outHeight, boundOptions.outMimeType, decodeOptions, false);
                        try {
                            bitmap = MsaUtils.decodeBitmap(source, decodeOptions);
                        } catch (Throwable retryError) {
                            errorTracker.onDecodeError(retryError, request, boundOptions.outWidth,
                                    boundOptions.outHeight, boundOptions.outMimeType);
                            throw new DecodeException("InBitmap retry", th, 23);
                        }
                    }
                    if (bitmap == null || bitmap.isRecycled()) {
                        MsaUtils.logDecodeError(request, source, "ProcessedCacheDecodeHelper", "Bitmap invalid", null);
                        throw new DecodeException("Bitmap invalid", 21);
                    }
                    if (bitmap.getWidth() <= 1 || bitmap.getHeight() <= 1) {
                        String errorMessage = String.format(Locale.US,
                                "Bitmap width or height less than or equal to 1px. imageSize: %dx%d. bitmapSize: %dx%d",
                                boundOptions.outWidth, boundOptions.outHeight, bitmap.getWidth(), bitmap.getHeight());
                        MsaUtils.logDecodeError(request, source, "ProcessedCacheDecodeHelper", errorMessage, null);
                        bitmap.recycle();
                        throw new DecodeException(errorMessage, 22);
                    }

                    // read the attributes of the original image
                    ResourceSource originSource;
                    try {
                        UriModel uriModel = request.uriModel;
                        // The download result is passed only for network URIs; every other URI
                        // gets null.
                        ImageDecodeHelper downloadResult = uriModel.isFromNet() ? request.downloadResult : null;
                        originSource = uriModel.getDataSource(sketch.a.context, key, downloadResult);
                    } catch (SourceException e) {
                        MsaUtils.logDecodeError(request, null, "ProcessedCacheDecodeHelper", "Unable create DataSource", e);
                        throw new DecodeException(e, 13);
                    }
                    BitmapFactory.Options originBoundOptions = new BitmapFactory.Options();
                    originBoundOptions.inJustDecodeBounds = true;
                    // A failure to read the original's bounds is only printed. The MIME type then
                    // stays empty, and the code falls back to the cached image's own bounds and
                    // orientation.
                    try {
                        MsaUtils.decodeBitmap(originSource, originBoundOptions);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    m_2 imageAttrs;
                    if (!TextUtils.isEmpty(originBoundOptions.outMimeType)) {
                        int originOrientation;
                        if (!request.options().ignoreExif) {
                            originOrientation = OrientationCorrector.readOrientation(originSource);
                        } else {
                            originOrientation = 0;
                        }
                        imageAttrs = new m_2(originBoundOptions.outMimeType,
                                originBoundOptions.outWidth, originBoundOptions.outHeight, originOrientation);
                    } else {
                        imageAttrs = new m_2(boundOptions.outMimeType,
                                boundOptions.outWidth, boundOptions.outHeight, orientation);
                    }
                    int exifOrientation = imageAttrs.d;
                    // Orientations 0 and 1 keep the size as is. Otherwise the size rectangle is
                    // mapped through the orientation matrix and the mapped bounds become the
                    // reported size. If the matrix rotates by 90 degrees, 400x300 becomes 300x400.
                    if (exifOrientation != 0 && exifOrientation != 1) {
                        // swap the size reported for rotated images
                        Matrix matrix = new Matrix();
                        OrientationCorrector.applyToMatrix(matrix, exifOrientation);
                        RectF rect = new RectF(0.0F, 0.0F, imageAttrs.b, imageAttrs.c);
                        matrix.mapRect(rect);
                        int newWidth = (int) rect.width();
                        int newHeight = (int) rect.height();
                        imageAttrs.b = newWidth;
                        imageAttrs.c = newHeight;
                    }
                    MsaUtils.logDecodeSuccess(bitmap, boundOptions.outWidth, boundOptions.outHeight,
                            decodeOptions.inSampleSize, request, "ProcessedCacheDecodeHelper");
                    BitmapDecodeResult bitmapResult = new BitmapDecodeResult(imageAttrs, bitmap);
                    decodeResult = bitmapResult;
                    // Marked processed, so processImage returns at once and the cached bitmap is
                    // neither processed nor saved again.
                    bitmapResult.processed = true;
                    break;
                }
                default: {
                    // the thumbnail helper never accepts above, so this branch is not reached
                    OrientationCorrector.rotateSize(boundOptions, orientation);
                    if (!decodeOptions.inPreferQualityOverSpeed) {
                        decodeOptions.inPreferQualityOverSpeed = true;
                    }
                    PerfTracker perfTracker = sketch.a.perfTracker;
                    throw null;
                }
            }
            // Ends the search after the first accepting helper, so at most one helper ever decodes
            // a given request.
            break;
        }

        if (decodeResult == null) {
            MsaUtils.logDecodeError(request, null, "ImageDecoder", "No matching DecodeHelper", null);
            throw new DecodeException("No matched DecodeHelper", 16);
        }

        // Records the source's origin on the result before returning it.
        decodeResult.setImageFrom(source.getImageFrom());

        return decodeResult;
    }

    /**
     * Runs the processor specs in list order. Type 0 applies the options' processor to a bitmap
     * result and marks it processed. The other type then writes a processed bitmap result to the
     * disk cache. A result that is already processed skips both steps, so images read from the
     * processed cache are never saved again.
     */
    public final void processImage(DecodeRequest request, DecodeResult decodeResult) throws ProcessException {
        if (decodeResult.isProcessed()) {
            return;
        }

        Iterator iterator = ((List) tertiary).iterator();
        while (iterator.hasNext()) {
            switch (((ProcessorSpec) iterator.next()).type) {
                case 0: {
                    // GIF results and already processed results are passed over, and so are bitmap
                    // results with no bitmap or with no processor configured.
                    if (decodeResult.isProcessed() || !(decodeResult instanceof BitmapDecodeResult)) {
                        continue;
                    }
                    BitmapDecodeResult bitmapResult = (BitmapDecodeResult) decodeResult;
                    Bitmap bitmap = bitmapResult.bitmap;
                    if (bitmap == null) {
                        continue;
                    }
                    ImageOptions options = request.options();
                    Sketch sketch = request.sketch;
                    ProcessedImageCache processor = options.processor;
                    if (processor == null) {
                        continue;
                    }
                    request.setStatus(13);
                    Bitmap newBitmap;
                    try {
                        bitmap.isRecycled();
                        newBitmap = bitmap;
                    } catch (Throwable th) {
                        th.printStackTrace();
                        OpenIdProvider errorTracker = sketch.a.errorTracker;
                        // On OutOfMemoryError the max, free and total heap are logged in readable
                        // units before the general processing error line.
                        if (th instanceof OutOfMemoryError) {
                            long maxMemory = Runtime.getRuntime().maxMemory();
                            long freeMemory = Runtime.getRuntime().freeMemory();
                            long totalMemory = Runtime.getRuntime().totalMemory();
                            SLog.warnFormat("ErrorTracker",
                                    "OutOfMemoryError. appMemoryInfo: maxMemory=%s, freeMemory=%s, totalMemory=%s",
                                    Formatter.formatFileSize(errorTracker.context, maxMemory),
                                    Formatter.formatFileSize(errorTracker.context, freeMemory),
                                    Formatter.formatFileSize(errorTracker.context, totalMemory));
                        }
                        SLog.errorFormat("ErrorTracker", "onProcessImageError. imageUri: %s. processor: %s", request.uri,
                                processor.toString());
                        newBitmap = null;
                    }
                    // A null or recycled output throws ProcessException. decode turns it into a
                    // DecodeException after recycling the result.
                    if (newBitmap == null || newBitmap.isRecycled()) {
                        throw new ProcessException();
                    }
                    // When the output differs from the input, the input bitmap is passed to d_2.o
                    // with the pool and the result adopts the new bitmap.
                    if (newBitmap != bitmap) {
                        com.bumptech.glide.d_2.o(bitmap, sketch.a.bitmapPool);
                        bitmapResult.bitmap = newBitmap;
                    }
                    decodeResult.setProcessed();
                    continue;
                }
                default: {
                    // store the processed bitmap in the disk cache
                    if (!decodeResult.isProcessed() || !(decodeResult instanceof BitmapDecodeResult)) {
                        continue;
                    }
                    ImageOptions options = request.options();
                    // Saving requires that the options allow disk caching and that the result
                    // reports isBanProcess.
                    if (!ProcessedImageCache.canSaveToDiskCache(options) || !decodeResult.isBanProcess()) {
                        continue;
                    }
                    Bitmap savedBitmap = ((BitmapDecodeResult) decodeResult).bitmap;
                    DiskCache diskCache = request.sketch.a.diskCache;
                    String processedKey = request.getProcessedKey();
                    String originKey = request.uri;
                    // Skips saving when the processed key equals the URI, because the write would
                    // go to the entry keyed by the original URI.
                    if (processedKey.equals(originKey)) {
                        continue;
                    }
                    // The per-key lock stops concurrent saves of the same key from interleaving
                    // delete, edit and commit. The unlock is in finally, so a thrown exception
                    // still releases the lock.
                    ReentrantLock reentrantLock = diskCache.getEditLock(processedKey);
                    reentrantLock.lock();
                    try {
                        DiskCacheEntry entry = diskCache.getEntry(processedKey);
                        if (entry != null) {
                            // Any old entry is removed first, so the editor below writes a fresh
                            // entry.
                            entry.delete();
                        }
                        CacheEditor editor = diskCache.openEditor(processedKey);
                        if (editor != null) {
                            BufferedOutputStream bufferedOutputStream = null;
                            try {
                                bufferedOutputStream = new BufferedOutputStream(editor.newOutputStream(), 8192);
                                // RGB_565 has no alpha channel, so it is written as JPEG. Every
                                // other config, including null, is written as PNG at quality 100.
                                savedBitmap.compress(savedBitmap.getConfig() == Bitmap.Config.RGB_565
                                        ? Bitmap.CompressFormat.JPEG
                                        : Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
                                editor.commit();
                            } catch (EditorChangedException | IOException | ClosedException | FileMissingException exception) {
                                exception.printStackTrace();
                                editor.abort();
                            } finally {
                                com.bumptech.glide.c_2.r(bufferedOutputStream);
                            }
                        }
                    } finally {
                        reentrantLock.unlock();
                    }
                    continue;
                }
            }
        }
    }

    @Override
    public final void onScrollChanged(NestedScrollView scrollView, int scrollX, int oldScrollX, int scrollY, int oldScrollY) {
        // Passes the scroll view and the two views stored in primary and secondary to i_2.a. The
        // scroll offsets are not used.
        androidx.appcompat.app.i_2.a(scrollView, (View) primary, (View) secondary);
    }

    @Override
    public final Resource transcode(Resource resource, ResourceOptions options) {
        // A BitmapDrawable is unwrapped into a bitmap resource backed by the pool in primary and
        // passed to the transcoder in secondary. A GifDrawable resource goes whole to the
        // transcoder in tertiary. Any other drawable yields null.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((Transcoder) secondary).transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) primary), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((Transcoder) tertiary).transcode(resource, options);
        }
        return null;
    }

    @Override
    public final boolean isIdSupported() {
        // Returns false when there is no client, no bound service, or when the remote query
        // throws.
        MsaClient client = (MsaClient) primary;
        boolean supported = false;
        if (client != null) {
            try {
                MsaIdService service = client.service;
                if (service != null) {
                    supported = ((MsaIdProxy) service).isSupported();
                }
            } catch (Exception e) {
                // treated as not supported
            }
        }
        return supported;
    }

    @Override
    public final void releaseMsa() {
        // Sends a transaction with code 6 carrying only the interface token and reads any remote
        // exception from the reply. Both parcels are recycled in finally. The client's connection
        // and service are cleared even if the transaction or the unbind failed, so later calls see
        // no service.
        MsaClient client = (MsaClient) primary;
        if (client != null) {
            MsaIdService service = client.service;
            if (service != null) {
                try {
                    MsaIdProxy proxy = (MsaIdProxy) service;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                        proxy.remote.transact(6, data, reply, 0);
                        reply.readException();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    MsaConnection connection = client.connection;
                    if (connection != null) {
                        client.context.unbindService(connection);
                    }
                } catch (Exception e) {
                    // release is best effort
                }
                client.connection = null;
                client.service = null;
            }
        }
    }

    @Override
    public final void connectMsaService() {
        // Relies on bindMsaService having stored the client in primary and the context in
        // secondary. The bind uses flag 1, which is Context.BIND_AUTO_CREATE. If bindService
        // returns false, the listener held in the client owner's tertiary slot is told of the
        // failure with empty identifiers. With no client at all, the listener in this object's
        // tertiary is told directly.
        MsaClient client = (MsaClient) primary;
        if (client != null) {
            String appPackageName = MsaUtils.getPackageArg((Context) secondary);
            Intent intent = new Intent();
            intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
            intent.setAction("com.bun.msa.action.bindto.service");
            intent.putExtra("com.bun.msa.param.pkgname", appPackageName);
            MsaConnection connection = client.connection;
            if (!client.context.bindService(intent, connection, 1)) {
                ImageDecodeHelper owner = client.owner;
                if (owner != null) {
                    ResultListener listener = (ResultListener) owner.tertiary;
                    if (listener != null) {
                        listener.onResult(false, "", "");
                    }
                }
            }
        } else {
            ResultListener listener = (ResultListener) tertiary;
            if (listener != null) {
                listener.onResult(false, "", "");
            }
        }
    }
}
