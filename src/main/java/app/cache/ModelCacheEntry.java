/*
 * Cache entry that copies a ModelInfo's timestamp and page values into itself, then creates a new
 * state for the whole model and one for each page. Each bind call rebuilds all maps from scratch,
 * so earlier page and slot state is discarded.
 */
package app.cache;

import android.util.SparseArray;

import model.ModelInfo;

import state.ModelState;

public final class ModelCacheEntry extends CacheEntry {

    public SparseArray slots;

    public ModelState keyState;

    public final void bind(ModelInfo info) {
        model = info;
        timestamp = info.getTimestamp();

        // Pages are keyed by index. A model with three pages gets keys 0, 1 and 2, and slots uses
        // the same keys.
        SparseArray pageUrls = new SparseArray<>();
        for (int index = 0, count = info.getPageCount(); index < count; ++index) {
            pageUrls.put(index, info.getPage(index).getValue());
        }
        this.pages = pageUrls;

        keyState = new ModelState();

        SparseArray slotStates = new SparseArray<>();
        for (int index = 0, count = info.getPageCount(); index < count; ++index) {
            slotStates.put(index, new ModelState());
        }
        this.slots = slotStates;
    }

    protected ModelCacheEntry(int key) {
        super(key);
    }
}
