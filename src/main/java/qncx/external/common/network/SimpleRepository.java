/*
 * Hands out API service instances, caching one per interface class in a static map shared by every
 * repository, and exposes the shared RoomSql database.
 */
package qncx.external.common.network;

import java.util.HashMap;
import java.util.Map;

import qncx.external.common.network.service.Services;
import qncx.external.common.room.RoomSql;

public class SimpleRepository {
    public static final Companion Companion = new Companion();

    private static final Map<Class<?>, Object> services = new HashMap<>();

    public final RoomSql getDatabase() {
        return RoomSql.Companion.get();
    }

    /**
     * The first request for a class asks Services.INSTANCE and stores the result; a null result is
     * stored too, so the next call asks again.
     */
    public final <T> T getService(Class<T> clz) {
        Object service = services.get(clz);

        if (service == null) {
            service = Services.INSTANCE.getService(clz);
            services.put(clz, service);
        }

        return (T) service;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
