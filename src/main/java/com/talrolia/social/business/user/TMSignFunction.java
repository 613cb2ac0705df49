/*
 * Turns the sign fetched by getTMSign into an IM login. On subscription it calls IMControl.loginIM
 * and leaves the emitter to TMSignLoginFunction, which emits true or false.
 */
package com.talrolia.social.business.user;

import com.talrolia.social.activity.chart.IMControl;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TMSignFunction extends Lambda implements Function1 {
    public static final TMSignFunction INSTANCE = new TMSignFunction();

    public TMSignFunction() {
        super(1);
    }

    public final SingleSource<? extends Boolean> invoke(TMSign tMSign) {
        // A null sign is passed on as the text "null".
        return Single.create(singleEmitter -> IMControl.INSTANCE.loginIM(String.valueOf(tMSign.getSign()),
                new TMSignLoginFunction(singleEmitter)));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((TMSign) o);
    }
}
