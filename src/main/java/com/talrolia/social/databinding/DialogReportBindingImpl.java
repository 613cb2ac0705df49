/*
 * Fills DialogReportBinding from one mapBindings pass over an inflated dialog_report tree and
 * tracks rebinding with a single dirty flag. Construction casts the nine mapped views into
 * superclass order, clears the root's tag, records this binding on the root and calls
 * invalidateAll. With no variables, executeBindings only resets the flag.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrolia.social.R;

public class DialogReportBindingImpl extends DialogReportBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView8, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.btn1, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.btn2, 5);
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.btn3, 7);
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.btn4, 9);
    }
    // views
    @NonNull
    private final qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout mboundView0;

    public DialogReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root at 0 plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons sit in the odd slots 3, 5, 7 and 9 and the Views in the even slots 2 to 8, which
        // is why the casts step by two.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[3]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[5]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[7]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 local fields, so no
        // change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
