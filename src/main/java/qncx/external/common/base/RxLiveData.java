/*
 * Wraps an RxJava Single or Completable in a LiveData of Resource. The constructor subscribes at
 * once, so the work starts when of() is called, not when an observer arrives. The subscriber
 * publishes a loading Resource on start, then a success or error Resource when the source ends.
 * Single results go through the shared main-thread Handler and setValue, while Completable results
 * use postValue.
 */
package qncx.external.common.base;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import qncx.external.common.network.response.ApiException;

import com.blankj.utilcode.util.LogUtils;
/**
 * Live data that is created from an observable through RxJava
 */
public class RxLiveData<T> extends LiveData<Resource<T>> {

    private final static String TAG = "RxLiveData";
    private final static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Optional; when set, its value is read at subscription and sent as the data of the loading
     * Resource, such as content to show while the request runs.
     */
    private final DataProvider<T> provider;

    private RxLiveData(Single<T> single, DataProvider<T> provider) {
        this.provider = provider;
        single.subscribe(new LiveDataSubscriber<T>(this));
    }

    private RxLiveData(Completable completable) {
        this.provider = null;
        completable.subscribe(new CompletableSubscriber<T>((RxLiveData<Void>) this));
    }

    public static <T> RxLiveData<T> of(Single<T> single) {
        return new RxLiveData<>(single, null);
    }

    public static <T> RxLiveData<T> of(Single<T> single, DataProvider<T> provider) {
        return new RxLiveData<>(single, provider);
    }

    public static <T> RxLiveData<T> of(Completable completable) {
        return new RxLiveData<>(completable);
    }

    public interface DataProvider<T> {
        T get();
    }

    public static class CompletableSubscriber<T> extends DisposableCompletableObserver {

        private RxLiveData<Void> rxLiveData;

        public CompletableSubscriber(RxLiveData<Void> rxLiveData) {
            this.rxLiveData = rxLiveData;
        }

        @Override
        public void onStart() {
            rxLiveData.postValue(new Resource<>(Resource.STATUS_LOADING, null, null, null));
        }

        @Override
        public void onComplete() {
            rxLiveData.postValue(new Resource<>(Resource.STATUS_SUCCESS, null, null, null));
        }

        @Override
        public void onError(Throwable e) {
            // Only a BizException's message is kept; any other error gives a null message, with
            // the throwable still attached.
            String msg = e instanceof BizException ? e.getMessage() : null;
            rxLiveData.postValue(new Resource<>(Resource.STATUS_ERROR, msg, e, null));
        }
    }

    public static class LiveDataSubscriber<T> extends DisposableSingleObserver<T> {

        private RxLiveData<T> rxLiveData;

        public LiveDataSubscriber(RxLiveData<T> rxLiveData) {
            this.rxLiveData = rxLiveData;
        }

        @Override
        public void onStart() {
            // Called once during subscription inside the constructor, so the provider is read
            // before any result can arrive.
            DataProvider<T> dp = RxLiveData.getProvider(rxLiveData);
            T data = null;
            if (dp != null) {
                data = dp.get();
            }
            // Posting to the main Handler keeps setValue on the main thread, as LiveData requires,
            // whatever thread Rx calls back on.
            RxLiveData.getMainHandler().post(new PostRunnable<>(rxLiveData,
                    new Resource<T>(Resource.STATUS_LOADING, null, null, data)));
        }

        @Override
        public void onSuccess(T t) {
            RxLiveData.getMainHandler().post(new PostRunnable<>(rxLiveData,
                    new Resource<T>(Resource.STATUS_SUCCESS, null, null, t)));
        }

        @Override
        public void onError(Throwable e) {
            Object[] os = {TAG, e.getMessage(), e};
            LogUtils.log(LogUtils.E, LogUtils.getConfig().getGlobalTag(), os);
            // BizException and ApiException messages are passed through for display; other errors
            // get a null message.
            RxLiveData.getMainHandler().post(new PostRunnable<>(rxLiveData,
                    new Resource<T>(Resource.STATUS_ERROR, (e instanceof BizException) || (e instanceof ApiException) ? e.getMessage() : null, e, null)));
        }
    }

    public static class PostRunnable<T> implements Runnable {

        private RxLiveData<T> liveData;
        private Resource<T> data;

        public PostRunnable(RxLiveData<T> liveData, Resource<T> data) {
            this.liveData = liveData;
            this.data = data;
        }

        @Override
        public void run() {
            // Both references are dropped after delivery so the runnable no longer keeps the
            // LiveData or Resource reachable.
            liveData.setValue(data);
            liveData = null;
            data = null;
        }
    }

    /**
     * Raw-typed accessor used by LiveDataSubscriber to read the private provider; returns null for
     * instances built without one, including Completable ones.
     */
    public static DataProvider getProvider(RxLiveData value) {
        return value.provider;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }
}
