/*
 * Turns posted events into results: postEvent feeds a private SingleLiveEvent, a caller-supplied
 * function maps each event to a LiveData, and this mediator re-emits that LiveData's values.
 * Instances come only from of().
 */
package qncx.external.common.base;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public class EventLiveData<I, O> extends MediatorLiveData<O> {

    private final MutableLiveData<I> eventLiveData;

    public static <I, Y> EventLiveData<I, Y> of(Function1<? super I, ?> map) {
        EventLiveData<I, Y> mergeLiveData;
        {
            SingleLiveEvent<I> eventLiveData1 = new SingleLiveEvent<>();
            mergeLiveData = new EventLiveData<>(eventLiveData1);
            Intrinsics.checkNotNullParameter(map, "transform");
            // switchMap stops following the LiveData of the previous event once a new event
            // arrives; the function's result is cast, so it must return a LiveData.
            LiveData<Y> mapLiveData = Transformations.switchMap(eventLiveData1, input -> (LiveData<Y>) map.invoke(input));
            mergeLiveData.addSource(mapLiveData, new Observer<Y>() {
                @Override
                public void onChanged(Y o) {
                    mergeLiveData.setValue(o);
                }
            });
        }
        return mergeLiveData;
    }

    private EventLiveData(MutableLiveData<I> eventLiveData) {
        this.eventLiveData = eventLiveData;
    }

    public void postEvent(I event) {
        eventLiveData.postValue(event);
    }
}
