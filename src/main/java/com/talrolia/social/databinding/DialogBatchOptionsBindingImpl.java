/*
 * Fills the batch options binding from an inflated root. mapBindings gathers the root and four
 * id-tagged views into a 5-slot array, and the private constructor casts them into place.
 * mDirtyFlags, guarded by the lock on this, marks whether a pass is owed: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;

public class DialogBatchOptionsBindingImpl extends DialogBatchOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 4, with the root in slot 0, so mapBindings gets a count of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelBtn, 1);
        sViewsWithIds.put(R.id.textView8, 2);
        sViewsWithIds.put(R.id.confirmBtn, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    private final ShapeConstraintLayout mboundView0;

    public DialogBatchOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBatchOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. confirmBtn is slot 3 but the second argument,
        // and textView8 is slot 2 but the last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root ShapeConstraintLayout is kept privately because the superclass has no field for
        // it.
        this.mboundView0 = (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookup from the view, then schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a pending pass, replacing the all-ones value set once the superclass
                // constructor returns.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated. Clearing the flag is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
