/*
 * Turns an RxJava per-second interval into a LiveData countdown of whole seconds.
 */
package com.talrolia.social.business.splash;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import qncx.external.common.network.SimpleRepository;

public final class SplashRepositoryImpl extends SimpleRepository implements SplashRepository {

    /**
     * Emits a countdown from {@code second} down to 0, one value per second.
     */
    @Override
    public MutableLiveData<Integer> getTick(final int second) {
        MutableLiveData<Integer> ticks = new MutableLiveData<>();

        // An initial delay of 0 makes the first value arrive at once, and take(second + 1) stops
        // the timer after the 0 tick; for second = 3 the values are 3, 2, 1 and 0.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(second + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> ticks.postValue((int) (second - aLong)));

        return ticks;
    }
}
