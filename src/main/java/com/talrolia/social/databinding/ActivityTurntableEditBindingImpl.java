/*
 * Binds the turntable edit screen's view tree to typed fields. The public constructor walks the
 * root once with mapBindings, guided by the sViewsWithIds table, to fill a 13-slot array. The
 * private constructor then casts each slot and passes it to the superclass. With no variables or
 * watched fields, mDirtyFlags only records that a pass is owed: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the lock on this.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public class ActivityTurntableEditBindingImpl extends ActivityTurntableEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slot 0 is kept for the root, so the twelve ids take slots
        // 1 to 12 and the array needs 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_group_ok, 2);
        sViewsWithIds.put(R.id.saveBtn, 3);
        sViewsWithIds.put(R.id.scrollerLayout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.formRv, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.addOptions, 8);
        sViewsWithIds.put(R.id.batchBtn, 9);
        sViewsWithIds.put(R.id.linearLayoutCompat9, 10);
        sViewsWithIds.put(R.id.actionBtn, 11);
        sViewsWithIds.put(R.id.number, 12);
    }

    public ActivityTurntableEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. For example, R.id.actionBtn
     * maps to 11, so bindings[11] is cast to ShapeButton and passed first. The 0 says no local
     * fields are observed.
     */
    private ActivityTurntableEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[11]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[3]
            , (qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clears page's tag. setRootTag then records this binding on the root so it can be found
        // from the view later, and invalidateAll schedules the first pass.
        this.page.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending. This replaces the all-ones start
                // value, which is set only after the superclass constructor returns.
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
        // Ignores both arguments and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so a pass only clears the flag; hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
