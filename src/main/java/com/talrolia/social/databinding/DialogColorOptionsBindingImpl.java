/*
 * Fills the color options binding from an inflated root. mapBindings places the root and eight
 * id-tagged views into a 9-slot array, and the private constructor casts each slot to its widget
 * type and forwards it. A single dirty flag, read and written under the lock on this, records
 * whether a pass is owed between invalidateAll and executeBindings.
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

public class DialogColorOptionsBindingImpl extends DialogColorOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids map to slots 1 to 8, and slot 0 is the root, which is why mapBindings gets a
        // count of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.new_color_panel, 2);
        sViewsWithIds.put(R.id.valueTv, 3);
        sViewsWithIds.put(R.id.cancelBtn, 4);
        sViewsWithIds.put(R.id.confirmBtn, 5);
        sViewsWithIds.put(R.id.textView8, 6);
        sViewsWithIds.put(R.id.colorPicker, 7);
        sViewsWithIds.put(R.id.old_color_panel, 8);
    }
    // views
    @NonNull
    private final ShapeConstraintLayout mboundView0;

    public DialogColorOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogColorOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. For example, R.id.colorPicker maps to 7, so
        // bindings[7] is cast to ColorPickerView and passed as the second argument.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[4]
            , (com.talrolia.social.widget.colorPicker.ColorPickerView) bindings[7]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.talrolia.social.widget.colorPicker.ColorPickerPanelView) bindings[2]
            , (com.talrolia.social.widget.colorPicker.ColorPickerPanelView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[3]
            );
        // The root ShapeConstraintLayout is held privately because the superclass keeps no field
        // for it.
        this.mboundView0 = (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup, then requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending. 0x1 replaces the all-ones start value.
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
        // Stores nothing and returns true whatever id is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass has nothing to apply and only clears the flag, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
