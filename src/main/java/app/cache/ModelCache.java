/*
 * Stores a model under a key in a shared ModelPool, then reports it to a listener. store asks the
 * pool's factory for a new entry, places it in the pool while holding the pool's lock, and binds
 * info when info is present. Once the lock is released, it walks callback, then the holder's
 * ListenerHolder, then its onLoaded function. It passes key, info, the now flag and the entry to
 * that function. If any link in that chain is null, the store still happens and no one is told.
 */
package app.cache;

import adapter.ModelListenerAdapter;

import callback.CallbackHolder;

import functions.Function4;

import internal.Intrinsics;

import listener.ListenerHolder;
import listener.LoadListener;

import model.ModelInfo;

import provider.ModelFactoryProvider;

import state.ModelKey;

public final class ModelCache {

    public final ModelPool pool;

    public LoadListener listener;

    public CallbackHolder callback;

    public ModelCache(ModelFactoryProvider provider) {
        pool = new ModelPool(provider);
    }

    /**
     * Each call makes a new entry, even when the id is already cached. If another spare has the
     * same id, the put replaces it in the SparseArray.
     */
    public final void store(ModelKey key, ModelInfo info, boolean now) {
        ModelCacheEntry entry = pool.factory.createEntry(key.id);
        synchronized (pool) {
            // When nothing is cached yet the new entry becomes the cached one, otherwise it goes to the spares.
            if (pool.cached == null) {
                pool.cached = entry;
            } else {
                pool.spares.put(key.id, entry);
            }
            // Binding is done inside the lock. Since peek and take lock the same pool, neither can
            // return this entry before bind has filled it.
            if (info != null) {
                entry.bind(info);
            }
        }
        // The callback is read once into a local. Notification happens outside the synchronized
        // block, so listener code never runs while holding the pool's lock.
        CallbackHolder holder = callback;
        if (holder != null) {
            ListenerHolder listenerHolder = (ListenerHolder) holder.callback;
            if (listenerHolder != null) {
                // The holder's callback must be a ModelListenerAdapter; any other ListenerHolder
                // type throws ClassCastException here.
                ModelListenerAdapter adapter = (ModelListenerAdapter) listenerHolder;
                Intrinsics.checkNotNull(info, "info");
                Intrinsics.checkNotNull(entry, "model");
                Function4 onLoaded = adapter.onLoaded;
                if (onLoaded != null) {
                    onLoaded.invoke(key, info, now, entry);
                }
            }
        }
    }
}
