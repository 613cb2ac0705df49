/*
 * Builds and caches one process-wide Retrofit client wired with the envelope-parsing JSON
 * converter, an RxJava2 call adapter, and OkHttp timeouts and interceptors.
 * Companion.getRetrofitManager creates the singleton lazily through the synchronized init, which
 * runs initInner to resolve the base URL and fill a RetrofitBuilder. RetrofitBuilder.build turns
 * the collected settings into an OkHttpClient and then a Retrofit. The static BASE_URL is shared
 * state: initInner overwrites it from the "social.baseUrl" system property, and getRetrofitManager
 * compares it against that property to decide whether to rebuild.
 */
package qncx.external.common.network;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import qncx.external.common.network.interceptor.TokenInterceptor;
import qncx.external.common.network.response.ApiGsonConverterFactory;

import com.google.gson.GsonBuilder;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 请求管理类
 */
public final class RetrofitManager {
    public static final Companion Companion = new Companion();
    /**
     * Default backend root; build accepts it only because it ends in '/', and initInner replaces
     * it whenever the system property is set.
     */
    private static String BASE_URL = "http://203.0.113.10:8080/";

    /**
     * volatile so a manager published by init inside the lock is seen fully built by the unlocked
     * null checks in getRetrofitManager.
     */
    private static volatile RetrofitManager retrofitManager;

    private Retrofit retrofit;

    private void initInner() {
        // The setting "social.baseUrl" (a system property) points the app at another backend, e.g. this machine.
        BASE_URL = System.getProperty("social.baseUrl", BASE_URL);
        // BASIC logs only request and response lines, not headers or bodies.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        ApiGsonConverterFactory converterFactory = ApiGsonConverterFactory.create(new GsonBuilder().create());
        RxJava2CallAdapterFactory adapterFactory = RxJava2CallAdapterFactory.create();
        // 60_000 ms gives 60-second connect and read timeouts. Interceptors run in the order
        // added, so logging sees each request as TokenInterceptor passes it on.
        RetrofitBuilder builder = new RetrofitBuilder()
                .baseUrl(BASE_URL)
                .connectTimeout(60_000)
                .readTimeout(60_000)
                .convert(converterFactory)
                .adapter(adapterFactory)
                .interceptor(new TokenInterceptor())
                .interceptor(logging);
        retrofit = builder.build();
    }

    public final Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Replaces the client handed out by getRetrofit; a later rebuild in getRetrofitManager creates
     * a new manager and this replacement is lost.
     */
    public final void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Collects settings through chained calls that mutate and return the same builder; nothing is
     * applied until build.
     */
    public static final class RetrofitBuilder {
        private String baseUrl;

        /**
         * Boxed so that "not set" stays null; build needs both timeouts set.
         */
        private Long connectTimeout;

        private Long readTimeout;

        private final List<Interceptor> interceptors = new ArrayList<>();

        private final List<CallAdapter.Factory> callAdapters = new ArrayList<>();

        private final List<Converter.Factory> converters = new ArrayList<>();

        public final RetrofitManager.RetrofitBuilder adapter(CallAdapter.Factory factory) {
            callAdapters.add(factory);
            return this;
        }

        /**
         * Both timeouts must have been set: otherwise no OkHttpClient.Builder is made, the
         * interceptors are skipped, and requireNonNull below throws a NullPointerException "client
         * == null".
         */
        public final Retrofit build() {
            OkHttpClient.Builder okHttpClientBuilder = null;

            if (connectTimeout != null && readTimeout != null){
                long connectTimeout = this.connectTimeout.longValue();

                long readTimeout = this.readTimeout.longValue();

                okHttpClientBuilder = new OkHttpClient.Builder();

                okHttpClientBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
                okHttpClientBuilder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
            }

            if (!interceptors.isEmpty()) {
                for (Interceptor interceptor : interceptors) {
                    if (okHttpClientBuilder != null) {
                        okHttpClientBuilder.addInterceptor(interceptor);
                    }
                }
            }

            List converterFactories = new ArrayList();
            List callAdapterFactories = new ArrayList();
            OkHttpClient client = okHttpClientBuilder != null ? okHttpClientBuilder.build() : null;
            Objects.requireNonNull(client, "client == null");
            // A null baseUrl becomes the text "null", which HttpUrl.get rejects with
            // IllegalArgumentException. A base URL ending in /api/ has path segments ["api", ""],
            // so the last is empty and the check passes; one ending in /api gives ["api"] and
            // throws.
            HttpUrl url = HttpUrl.get(String.valueOf(this.baseUrl));
            List segments = url.pathSegments();
            if (!"".equals(segments.get(segments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + url);
            }

            if (!callAdapters.isEmpty()) {
                for (CallAdapter.Factory factory : callAdapters) {
                    // A null factory passed to adapter() fails here rather than inside Retrofit.
                    Objects.requireNonNull(factory, "factory == null");
                    callAdapterFactories.add(factory);
                }
            }

            if (!converters.isEmpty()) {
                for (Converter.Factory factory : converters) {
                    Objects.requireNonNull(factory, "factory == null");
                    converterFactories.add(factory);
                }
            }

            // Retrofit adds its built-in and platform default factories around these itself.
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(client).baseUrl(url);
            // Factories are added in registration order; Retrofit asks them in that order and uses
            // the first that handles a type.
            for (Object factory : callAdapterFactories) retrofitBuilder.addCallAdapterFactory((CallAdapter.Factory) factory);
            for (Object factory : converterFactories) retrofitBuilder.addConverterFactory((Converter.Factory) factory);
            return retrofitBuilder.build();
        }

        public final RetrofitManager.RetrofitBuilder convert(Converter.Factory factory) {
            converters.add(factory);
            return this;
        }

        public final RetrofitManager.RetrofitBuilder interceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public final RetrofitManager.RetrofitBuilder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public final RetrofitManager.RetrofitBuilder connectTimeout(long timeout) {
            this.connectTimeout = timeout;

            return this;
        }

        public final RetrofitManager.RetrofitBuilder readTimeout(long timeout) {
            this.readTimeout = timeout;

            return this;
        }
    }

    /**
     * Static-style access point for the shared BASE_URL and the singleton; its private constructor
     * limits it to the single Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getBASE_URL() {
            return RetrofitManager.BASE_URL;
        }

        /**
         * Example: built with the default URL, then the property is set to another URL; this call
         * clears the manager, init rebuilds, and initInner copies the property into BASE_URL, so
         * later calls see them equal and reuse the new manager.
         */
        public final RetrofitManager getRetrofitManager() {
            // A "social.baseUrl" given after start-up (a test starts its backend then) rebuilds once for it.
            if (RetrofitManager.retrofitManager != null && !BASE_URL.equals(System.getProperty("social.baseUrl", BASE_URL))) {
                RetrofitManager.retrofitManager = null;
            }
            if (RetrofitManager.retrofitManager == null) {
                init();
            }
            return RetrofitManager.retrofitManager;
        }

        /**
         * The second null test inside the lock keeps two threads that both saw null from building
         * two managers.
         */
        public final synchronized void init() {
            if (RetrofitManager.retrofitManager == null) {
                RetrofitManager rp = new RetrofitManager();
                if (rp != null) {
                    rp.initInner();
                }
                RetrofitManager.retrofitManager = rp;
            }

        }

        /**
         * Used only by a later build; a set "social.baseUrl" property replaces it in initInner,
         * and without that property getRetrofitManager sees no mismatch and keeps the existing
         * manager.
         */
        public final void setBASE_URL(String baseUrl) {
            RetrofitManager.BASE_URL = baseUrl;
        }
    }
}
