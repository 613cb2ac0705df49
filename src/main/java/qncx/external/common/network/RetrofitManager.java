package qncx.external.common.network;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kb.b_2;

import l4.d_2;

import qncx.external.common.network.interceptor.TokenInterceptor;
import qncx.external.common.network.response.ApiGsonConverterFactory;

import rb.a_2;
import rb.c_2;
import rb.h_2;
import rb.i_2;
import rb.l0_2;
import rb.l_2;
import rb.r0_2;
import rb.y_2;

import sb.j_2;

import xa.a0_2;
import xa.c0_2;
import xa.h0_2;
import xa.i0_2;

import y5.o_2;

/**
 * 请求管理类
 */
public final class RetrofitManager {
    public static final Companion Companion = new Companion();
    private static String BASE_URL = "http://203.0.113.10:8080/";

    private static RetrofitManager retrofitManager;

    private r0_2 retrofit;

    private void initInner() {
        b_2 logging = new b_2();
        logging.c = 1;
        ApiGsonConverterFactory converterFactory = ApiGsonConverterFactory.create(new o_2().a());
        j_2 adapterFactory = new j_2();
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

    public final r0_2 getRetrofit() {
        return retrofit;
    }

    public final void setRetrofit(r0_2 retrofit) {
        this.retrofit = retrofit;
    }

    public static final class RetrofitBuilder {
        private String baseUrl;

        private Long connectTimeout;

        private Long readTimeout;

        private final List<c0_2> interceptors = new ArrayList<>();

        private final List<c_2> callAdapters = new ArrayList<>();

        private final List<i_2> converters = new ArrayList<>();

        public final RetrofitManager.RetrofitBuilder adapter(c_2 factory) {
            callAdapters.add(factory);
            return this;
        }

        public final r0_2 build() {
            h0_2 okHttpClientBuilder = null;

            if (connectTimeout != null && readTimeout != null){
                long connectTimeout = this.connectTimeout.longValue();

                long readTimeout = this.readTimeout.longValue();

                okHttpClientBuilder = new h0_2();

                okHttpClientBuilder.b(connectTimeout, TimeUnit.MILLISECONDS);
                okHttpClientBuilder.d(readTimeout, TimeUnit.MILLISECONDS);
            }

            if (!interceptors.isEmpty()) {
                for (c0_2 interceptor : interceptors) {
                    if (okHttpClientBuilder != null) {
                        okHttpClientBuilder.a(interceptor);
                    }
                }
            }

            l0_2 platform = l0_2.c;
            List converterFactories = new ArrayList();
            List callAdapterFactories = new ArrayList();
            i0_2 client = okHttpClientBuilder != null ? new i0_2(okHttpClientBuilder) : null;
            Objects.requireNonNull(client, "client == null");
            a0_2 url = d_2.s(String.valueOf(this.baseUrl));
            List segments = url.f;
            if (!"".equals(segments.get(segments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + url);
            }

            if (!callAdapters.isEmpty()) {
                for (c_2 factory : callAdapters) {
                    Objects.requireNonNull(factory, "factory == null");
                    callAdapterFactories.add(factory);
                }
            }

            if (!converters.isEmpty()) {
                for (i_2 factory : converters) {
                    Objects.requireNonNull(factory, "factory == null");
                    converterFactories.add(factory);
                }
            }

            Executor callbackExecutor = platform.a();
            List allCallAdapterFactories = new ArrayList(callAdapterFactories);
            l_2 defaultCallAdapterFactory = new l_2(callbackExecutor);
            int extraCount = platform.a ? 1 : 0;
            allCallAdapterFactories.addAll(extraCount != 0
                    ? Arrays.asList(new c_2[]{h_2.a, defaultCallAdapterFactory})
                    : Collections.singletonList(defaultCallAdapterFactory));
            List allConverterFactories = new ArrayList(converterFactories.size() + 1 + extraCount);
            allConverterFactories.add(new a_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(extraCount != 0 ? Collections.singletonList(y_2.a) : Collections.emptyList());
            return new r0_2(client, url, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(allCallAdapterFactories));
        }

        public final RetrofitManager.RetrofitBuilder convert(i_2 factory) {
            converters.add(factory);
            return this;
        }

        public final RetrofitManager.RetrofitBuilder interceptor(c0_2 interceptor) {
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

    public static final class Companion {
        private Companion() {
        }

        public final String getBASE_URL() {
            return RetrofitManager.BASE_URL;
        }

        public final RetrofitManager getRetrofitManager() {
            if (RetrofitManager.retrofitManager == null) {
                init();
            }
            return RetrofitManager.retrofitManager;
        }

        public final synchronized void init() {
            if (RetrofitManager.retrofitManager == null) {
                RetrofitManager.retrofitManager = new RetrofitManager();
                RetrofitManager rp = RetrofitManager.retrofitManager;
                if (rp != null) {
                    rp.initInner();
                }
            }

        }

        public final void setBASE_URL(String baseUrl) {
            RetrofitManager.BASE_URL = baseUrl;
        }
    }
}
