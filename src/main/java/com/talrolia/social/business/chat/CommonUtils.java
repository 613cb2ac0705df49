/*
 * Gathers unrelated static helpers used across the app. Several build strings by chaining
 * StringBuilder appends, some returning the finished text and some the builder for further
 * appending. Others read or write one XML value through pull-parser and serializer calls, turn
 * small integer codes into fixed constant names or indices, wrap an Rx Single as LiveData on the
 * IO scheduler, and supply the main coroutine dispatcher factory directly.
 */
package com.talrolia.social.business.chat;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.umeng.commonsdk.debug.UMLogUtils;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import qncx.external.common.base.RxLiveData;

/**
 * Shared static helpers: string building, XML reading/writing and constant-name lookups.
 */
public abstract class CommonUtils {
    /**
     * Stores value under key as a side effect; the returned Integer is just result boxed and does
     * not depend on the map, e.g. (5, map, 2, 9) puts 2 to 5 and returns 9.
     */
    public static Integer putAndReturn(int value, HashMap hashMap, Integer key, int result) {
        hashMap.put(key, Integer.valueOf(value));
        return Integer.valueOf(result);
    }

    /**
     * Mutates the caller's builder: the resource text is appended after whatever it already holds,
     * and the whole content is returned.
     */
    public static String appendString(Context context, int resId, StringBuilder sb) {
        sb.append(context.getString(resId));
        return sb.toString();
    }

    @NotNull
    public static String concatWithInt(@NotNull String prefix, int value, @NotNull String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @NotNull
    public static String concatWithObject(@NotNull String prefix, @NotNull Object value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        return builder.toString();
    }

    @NotNull
    public static String concat(@NotNull String first, @NotNull String second) {
        return first + second;
    }

    @NotNull
    public static String concatFour(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull String fourth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * Like appendString, the caller's builder keeps the appended URL, so reusing the same builder
     * accumulates earlier text.
     */
    public static String appendUrl(String path, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(path));
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending; concatWithInt is the
     * finished-text variant.
     */
    @NotNull
    public static StringBuilder builderWithInt(@NotNull String prefix, int value, @NotNull String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    @NotNull
    public static StringBuilder builderWithLong(@NotNull String prefix, long value, @NotNull String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    @NotNull
    public static StringBuilder builderOf(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull String fourth, @NotNull String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /**
     * Supplies a fixed one-element list holding the Android main dispatcher factory instead of a
     * runtime service lookup; any failure while building it is rethrown as
     * ServiceConfigurationError, the error type ServiceLoader iteration uses.
     */
    @NotNull
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * The two message strings only label the Kotlin not-null checks; subscribeOn is applied before
     * wrapping, so the Single is subscribed on the IO scheduler rather than on the calling thread.
     */
    @NotNull
    public static RxLiveData toLiveData(@NotNull Single single, @NotNull String singleMessage, @NotNull String liveDataMessage) {
        Single subscribed = single.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribed, singleMessage);
        RxLiveData liveData = RxLiveData.of(subscribed);
        Intrinsics.checkNotNullExpressionValue(liveData, liveDataMessage);
        return liveData;
    }

    /**
     * A value of 0 counts as a missing parameter: Kotlin's parameter-is-null NullPointerException is
     * thrown.
     */
    public static void checkParameter(int value, @NotNull String paramName) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    /**
     * The caller must already have written the matching startTag with this namespace and name; the
     * number is written as its decimal text before the element is closed.
     */
    public static void writeIntAndEndTag(int value, @NotNull XmlSerializer xmlSerializer, @Nullable String namespace, @NotNull String name) throws IOException {
        xmlSerializer.text(String.valueOf(value));
        xmlSerializer.endTag(namespace, name);
    }

    /**
     * The attribute id is first resolved against the current theme to a resource id, and that
     * color resource is then read and applied to the view.
     */
    public static void setThemeTextColor(@NotNull Context context, int attrId, @NotNull Resources resources, @NotNull TextView textView) {
        textView.setTextColor(resources.getColor(TUIThemeManager.getAttrResId(context, attrId)));
    }

    /**
     * Shows the joined text as a short toast, e.g. ("Page ", 3, " of", " 5") shows "Page 3 of 5".
     */
    public static void toastConcat(@NotNull String prefix, int value, @NotNull String middle, @NotNull String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(middle);
        builder.append(suffix);
        ToastUtil.toastShortMessage(builder.toString());
    }

    /**
     * Text counterpart of writeIntAndEndTag, with the same requirement that the matching start tag
     * is already open.
     */
    public static void writeTextAndEndTag(@NotNull String text, @NotNull XmlSerializer xmlSerializer, @Nullable String namespace, @NotNull String name) throws IOException {
        xmlSerializer.text(String.valueOf(text));
        xmlSerializer.endTag(namespace, name);
    }

    public static boolean fileExists(@NotNull String path) {
        return new File(path).exists();
    }

    /**
     * Codes 1 to 7 map to layer type names; any other code, including 0, returns the literal text
     * "null", not a null reference.
     */
    public static String layerTypeName(int type) {
        switch (type) {
            case 1:
                return "PRE_COMP";
            case 2:
                return "SOLID";
            case 3:
                return "IMAGE";
            case 4:
                return "NULL";
            case 5:
                return "SHAPE";
            case 6:
                return "TEXT";
            case 7:
                return "UNKNOWN";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 10 give token names in this fixed order; anything else returns the text "null".
     */
    public static String jsonTokenName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Uses the same code-to-name table as jsonTokenName, with the same "null" text for unknown
     * codes.
     */
    public static String readerTokenName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Returns the codes 1 through 17, exactly the range of codes deviceBrandName accepts.
     */
    public static int[] _values() {
        return java.util.stream.IntStream.rangeClosed(1, 17).toArray();
    }

    /**
     * Unlike the token lookups, a code outside 1 to 17 throws NullPointerException through throw
     * null instead of returning a fallback name.
     */
    public static String deviceBrandName(int brand) {
        switch (brand) {
            case 1:
                return "unsupport";
            case 2:
                return "HUAWEI";
            case 3:
                return "Xiaomi";
            case 4:
                return "vivo";
            case 5:
                return "oppo";
            case 6:
                return "motorola";
            case 7:
                return "lenovo";
            case 8:
                return "asus";
            case 9:
                return "samsung";
            case 10:
                return "meizu";
            case 11:
                return "alps";
            case 12:
                return "nubia";
            case 13:
                return "ZTE";
            case 14:
                return "OnePlus";
            case 15:
                return "blackshark";
            case 16:
                return "freemeos";
            case 17:
                return "ssui";
            default:
                throw null;
        }
    }

    /**
     * Shifts codes 1, 2, 3 down to 0, 1, 2; any other value throws NullPointerException.
     */
    public static short toShortIndex(int value) {
        if (value == 1) {
            return (short) 0;
        }
        if (value != 2) {
            if (value != 3) {
                throw null;
            }
            return (short) 2;
        }
        return (short) 1;
    }

    /**
     * Codes 1 to 6 map to the fixed action strings; any other code throws NullPointerException.
     */
    public static String actionName(int action) {
        switch (action) {
            case 1:
                return "none";
            case 2:
                return "js://wappay";
            case 3:
                return "js://update";
            case 4:
                return "loc:openweb";
            case 5:
                return "loc:setResult";
            case 6:
                return "loc:exit";
            default:
                throw null;
        }
    }

    /**
     * Same shift as toShortIndex over five codes: 1 gives 0 and 5 gives 4, and anything else
     * throws NullPointerException.
     */
    public static long toLongIndex(int value) {
        if (value == 1) {
            return 0L;
        }
        if (value == 2) {
            return 1L;
        }
        if (value == 3) {
            return 2L;
        }
        if (value == 4) {
            return 3L;
        }
        if (value != 5) {
            throw null;
        }
        return 4L;
    }

    /**
     * Expects the parser to sit on a start tag whose next event is the value text; next() moves
     * onto it, and text that is not a number makes parseFloat throw.
     */
    public static float readFloat(@NotNull XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        xmlPullParser.next();
        return Float.parseFloat(xmlPullParser.getText());
    }

    /**
     * Plain int arithmetic, so large values wrap around; e.g. "ab" hashes to 3105, and with offset
     * 1 and multiplier 2 the result is 6212.
     */
    public static int scaledHash(String str, int offset, int multiplier) {
        return (str.hashCode() + offset) * multiplier;
    }

    /**
     * Integer counterpart of readFloat with the same parser position requirement; the parser is
     * left on the text event afterwards.
     */
    public static int readInt(@NotNull XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        xmlPullParser.next();
        return Integer.parseInt(xmlPullParser.getText());
    }
}
