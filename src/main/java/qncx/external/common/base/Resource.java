/*
 * Holds a status, payload and error details in final fields and is passed from RxLiveData to
 * observers such as SimpleObserver: an int status from the four constants, an optional message and
 * throwable for errors, and the data, with the Companion factories building the common cases.
 */
package qncx.external.common.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
/**
 * Wrapper class that wraps the raw field data, cause of error and current status.
 */
public final class Resource<T> {

    public static final int STATUS_LOADING = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_CANCEL = 3;
    public static final Companion Companion = new Companion();
    private final T data;
    /**
     * Mutable and created empty for each instance, so callers can attach extra values even though
     * the other fields are final.
     */
    private final Map<String, Object> extras;
    private final String msg;
    private final Throwable throwable;
    @Status
    private final int status;

    public Resource(int status, String msg, Throwable throwable, T data) {
        this.status = status;
        this.msg = msg;
        this.throwable = throwable;
        this.data = data;
        this.extras = new HashMap<>();
    }

    public T getData() {
        return data;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * True only for status 1; loading, error and cancel all return false, even when data is
     * present.
     */
    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Status {
    }

    public static final class Companion {

        private Companion() {
        }

        public final <T> Resource<T> err(String msg) {
            return new Resource<T>(STATUS_ERROR, msg, null, null);
        }

        public final <T> Resource<T> loading(T data) {
            return new Resource<T>(STATUS_LOADING, null, null, data);
        }

        /**
         * Keeps the status, message and throwable of src and swaps in new data, e.g. an error
         * Resource<String> mapped with 5 stays an error that now holds 5.
         */
        public final <T, R> Resource<R> map(Resource<T> src, R data) {
            Intrinsics.checkNotNullParameter(src, "src");
            return new Resource<>(src.getStatus(), src.getMsg(), src.getThrowable(), data);
        }

        public final <T> Resource<T> success(T data) {
            return new Resource<T>(STATUS_SUCCESS, null, null, data);
        }
    }
}
