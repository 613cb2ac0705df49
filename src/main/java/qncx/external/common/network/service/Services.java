package qncx.external.common.network.service;

import qncx.external.common.network.RetrofitManager;

/**
 * Creates the Retrofit implementation of a service interface.
 */
public final class Services {
    public static final Services INSTANCE = new Services();

    private Services() {
    }

    public <T> T getService(Class<T> clz) {
        return RetrofitManager.Companion.getRetrofitManager().getRetrofit().create(clz);
    }
}
