/*
 * Base cache record: a key fixed at construction, with timestamp, model and pages filled in later.
 */
package app.cache;

import android.util.SparseArray;

import model.ModelInfo;

public abstract class CacheEntry {

    public final int key;

    public long timestamp;

    public ModelInfo model;

    public SparseArray pages;

    public CacheEntry(int key) {
        this.key = key;
    }
}
