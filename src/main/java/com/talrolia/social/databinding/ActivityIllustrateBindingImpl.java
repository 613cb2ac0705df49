/*
 * Fills in the illustrate-screen binding by resolving fourteen views by id into an array and
 * passing them to the abstract parent; the ShapeLinearLayout root stays private. The layout has no
 * variables, so executeBindings does nothing but clear the dirty flag. A constructed binding
 * therefore reports pending work until the scheduled rebind runs.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public class ActivityIllustrateBindingImpl extends ActivityIllustrateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the mapBindings array, with slot 0 kept for the root; the highest
        // slot is 14, so the array below has 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anime_toolbar, 1);
        sViewsWithIds.put(R.id.shapeLinearLayout2, 2);
        sViewsWithIds.put(R.id.imageView8, 3);
        sViewsWithIds.put(R.id.shapeConstraintLayout, 4);
        sViewsWithIds.put(R.id.start_btn, 5);
        sViewsWithIds.put(R.id.imageView10, 6);
        sViewsWithIds.put(R.id.shapeTextView, 7);
        sViewsWithIds.put(R.id.shapeTextView1, 8);
        sViewsWithIds.put(R.id.textView22, 9);
        sViewsWithIds.put(R.id.shapeTextView2, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.shapeTextView3, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.imageView9, 14);
    }
    // views
    @NonNull
    private final qncx.external.common.widget.shapeview.shape.ShapeLinearLayout mboundView0;

    public ActivityIllustrateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 15 slots in one walk of the tree; for example R.id.textView22 maps
        // to slot 9, so bindings[9] becomes the textView22 argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityIllustrateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The argument order follows the parent constructor, not the slot
        // order, so imageView10 comes from slot 6 and imageView9 from slot 14; a wrong cast
        // surfaces as ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[4]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[2]
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[7]
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[10]
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to the root so it can
        // be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones value set by the field initialiser to bit 0 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and nonzero means a bind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock as the writes, so it never sees a half-finished
            // update from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There is nothing to store, so true is returned for every variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
