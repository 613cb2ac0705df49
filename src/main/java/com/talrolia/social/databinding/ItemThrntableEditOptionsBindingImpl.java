/*
 * Concrete binding for item_thrntable_edit_options. The constructor maps four identified children
 * and the ShapeLinearLayout root into a five-slot array and passes the children to
 * ItemThrntableEditOptionsBinding. There are no variables or observed fields, so binding state
 * reduces to a dirty flag. invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without touching the views.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public class ItemThrntableEditOptionsBindingImpl extends ItemThrntableEditOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ShapeLinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // deleteBtn, content, colorBtn and weight take slots 1 to 4; slot 0 is the root, hence the
        // array size of 5 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteBtn, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.colorBtn, 3);
        sViewsWithIds.put(R.id.weight, 4);
    }

    public ItemThrntableEditOptionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemThrntableEditOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass parameter order: slot 3 is colorBtn, slot 2 is
        // content, slot 1 is deleteBtn and slot 4 is weight.
        super(bindingComponent, root, 0, (ShapeButton) bindings[3], (EditText) bindings[2], (ImageView) bindings[1], (EditText) bindings[4]);
        this.rootLayout = (ShapeLinearLayout) bindings[0];
        // Clears the root's tag, ties this binding to root, then invalidateAll leaves a rebind
        // pending.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero from construction or any invalidateAll until executeBindings resets it.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id; with no variables declared there is nothing to store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view values are set from code.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
