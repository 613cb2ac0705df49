/*
 * Turns the switch list returned by getGameVerify into SPUtils flags and hands one OffNo back to
 * getOff. Each entry of type game, im, banner or chapin writes its flag (IS_SHOW_GAME, IS_SHOW_IM,
 * IS_BANNER_OPEN, IS_CHAPIN_OPEN) as true only when its state is exactly "OFF". Entries of other
 * types are skipped.
 */
package com.talrolia.social.business.user;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import com.blankj.utilcode.util.SPUtils;
final class OffNoFilter extends Lambda implements Function1 {
    public static final OffNoFilter INSTANCE = new OffNoFilter();

    public OffNoFilter() {
        super(1);
    }

    public final OffNo invoke(ArrayList<OffNo> arrayList) {
        Intrinsics.checkNotNullExpressionValue(arrayList, "it");
        for (OffNo offNo2 : arrayList) {
            if (Intrinsics.areEqual((Object) offNo2.getType(), (Object) "game")) {
                // The comparison is case-sensitive and null-safe, so "off" or a null state stores
                // false. A repeated type lets the last entry win.
                boolean off = StringsKt.equals(offNo2.getOnOffState(), "OFF", false);
                SPUtils.getInstance().put("IS_SHOW_GAME", off);
            }
            if (Intrinsics.areEqual((Object) offNo2.getType(), (Object) "im")) {
                boolean off2 = StringsKt.equals(offNo2.getOnOffState(), "OFF", false);
                SPUtils.getInstance().put("IS_SHOW_IM", off2);
            }
            if (Intrinsics.areEqual((Object) offNo2.getType(), (Object) "banner")) {
                boolean off3 = StringsKt.equals(offNo2.getOnOffState(), "OFF", false);
                SPUtils.getInstance().put("IS_BANNER_OPEN", off3);
            }
            if (Intrinsics.areEqual((Object) offNo2.getType(), (Object) "chapin")) {
                boolean off4 = StringsKt.equals(offNo2.getOnOffState(), "OFF", false);
                SPUtils.getInstance().put("IS_CHAPIN_OPEN", off4);
            }
        }
        // An empty list yields a fresh OffNo instead of failing on get(0).
        return arrayList.size() > 0 ? arrayList.get(0) : new OffNo();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ArrayList) o);
    }
}
