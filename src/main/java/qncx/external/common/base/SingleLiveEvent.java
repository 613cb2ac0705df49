package qncx.external.common.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;
/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 * <p>
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
@SuppressWarnings("JdkObsolete")
public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";
    public static final Companion Companion = new Companion();
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    /**
     * Fires an event with a null value; observers receive null.
     */
    public final void call() {
        setValue(null);
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");

        // Every observer is still registered, but only one wrapped observer can consume each
        // event.
        if (hasActiveObservers()) {
            LogUtils.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Observe the internal MutableLiveData
        super.observe(owner, t -> {
            // compareAndSet consumes the pending flag, so the first wrapper to run takes the event
            // and later ones, or a redelivery after rotation, skip it.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The flag must be set before super.setValue, which dispatches to active observers right
        // away.
        mPending.set(true);
        super.setValue(value);
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
