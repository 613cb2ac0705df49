/*
 * Concrete binding for item_community_group: it receives the views found by
 * ViewDataBinding.mapBindings and passes them to the parent constructor in that constructor's
 * parameter order. The layout has no variables, so executeBindings only clears the dirty flag,
 * onFieldChange ignores changes and setVariable accepts any id. mDirtyFlags, guarded by the
 * object's monitor, is the only mutable state.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;

public class ItemCommunityGroupBindingImpl extends ItemCommunityGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot map for the bindings array: cover 1, hot 2, groupID 3, avatar 4, groupName 5; slot 0 is
     * the root card.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.hot, 2);
        sViewsWithIds.put(R.id.groupID, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.groupName, 5);
    }

    public ItemCommunityGroupBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count of 6 must stay one more than the highest slot in sViewsWithIds, or reading
        // bindings[5] below would go out of bounds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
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
            // 1 marks the binding dirty, so hasPendingBindings returns true until executeBindings
            // runs.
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

    private ItemCommunityGroupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: avatar comes first from slot 4,
        // card second from slot 0, and hot last from slot 2.
        super(bindingComponent, view, 0, (CircleImageView) bindings[4], (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (ShapeTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // card is the root from slot 0; its tag is cleared before setRootTag attaches this binding
        // to view.
        this.card.setTag(null);
        setRootTag(view);
        // Lowers mDirtyFlags from -1 to 1 and requests a rebind, so the first executeBindings
        // resets it to 0.
        invalidateAll();
    }
}
