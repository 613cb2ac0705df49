/*
 * Keeps cache entries by int id: one preferred slot, cached, plus a SparseArray of spares, all
 * guarded by the pool's own monitor. ModelCache.store fills the pool, peek reads it, and take
 * removes an entry. When take finds nothing, it falls back to a factory-made entry. cached is
 * volatile, yet every access to it in this class happens inside a synchronized block.
 */
package app.cache;

import android.util.SparseArray;

import model.ModelInfo;

import provider.ModelFactoryProvider;

import state.ModelKey;

public final class ModelPool {

    public final ModelFactory factory;

    public final SparseArray spares;

    public volatile CacheEntry cached;

    public ModelPool(ModelFactoryProvider provider) {
        this.spares = new SparseArray<>();
        // This assignment compiles only because a ModelFactoryProvider is itself a ModelFactory.
        this.factory = provider;
    }

    /**
     * Reads without removing anything. cached is checked before spares, both under the lock that
     * store and take hold, and null means no entry has this id.
     */
    public final CacheEntry peek(ModelKey key) {
        final int id = key.id;
        CacheEntry entry = null;
        synchronized (this) {
            if (null != cached && cached.key == id) {
                entry = cached;
            }
            if (null == entry) {
                entry = (CacheEntry) spares.get(id);
            }
        }
        return entry;
    }

    /**
     * take always returns an entry. It removes the match from cached or spares; on a miss it
     * builds a new entry, which is not put into the pool and stays unbound when info is null.
     */
    public final CacheEntry take(ModelKey key, ModelInfo info) {
        final int id = key.id;
        CacheEntry entry = null;
        synchronized (this) {
            if (null != cached && cached.key == id) {
                entry = cached;
                cached = null;
            } else {
                // If cached holds a different id, it is left in place and only the spare with this
                // id is removed.
                entry = (CacheEntry) spares.get(id);
                spares.remove(id);
            }
        }
        // Creation and binding run outside the lock, because the new entry is visible only to this
        // call until it is returned.
        if (null == entry) {
            ModelCacheEntry created = factory.createEntry(id);
            entry = created;
            if (null != info) {
                created.bind(info);
            }
        }
        return entry;
    }
}
