/*
 * Supplies new cache entries by int key; ModelCache and ModelPool bind data afterwards.
 */
package app.cache;

public interface ModelFactory {

    ModelCacheEntry createEntry(int key);
}
