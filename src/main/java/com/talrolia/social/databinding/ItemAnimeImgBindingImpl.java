/*
 * Concrete binding for item_anime_img: it pulls the root LinearLayout and one identified child out
 * of the view tree, then tracks pending work through a dirty-flag field guarded by the object's
 * monitor. The layout declares no variables or observed fields, so executeBindings only clears the
 * flag, onFieldChange ignores every change and setVariable reports any id as accepted. The public
 * constructor maps the tree, and the private constructor stores the views and calls invalidateAll
 * to schedule the first rebind.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public class ItemAnimeImgBindingImpl extends ItemAnimeImgBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the anime_img id to slot 1 of the bindings array; slot 0 holds the root, which is why
     * mapBindings is asked for 2 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; read and written only inside blocks synchronized on this.
     */
    private long mDirtyFlags;

    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.anime_img, 1);
    }

    public ItemAnimeImgBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count of 2 must stay above the highest slot in sViewsWithIds, or reading bindings[1]
        // below would go out of bounds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings return true until the next executeBindings resets
            // the flag to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    private ItemAnimeImgBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        // Starts with every bit set; the invalidateAll call at the end narrows it to 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the tag on the root layout from slot 0 before setRootTag attaches this binding to
        // the view passed in.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
