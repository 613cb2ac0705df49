/*
 * Concrete binding for activity_create_group: its six id-bearing views get slots 1 to 6,
 * mapBindings fills a 7-slot array from the view tree, and the root ConstraintLayout in slot 0 is
 * kept privately. The layout binds no variables, so a binding pass only clears the dirty flag.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.view.SubmitButton;

public class ActivityCreateGroupBindingImpl extends ActivityCreateGroupBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nickName, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.cover, 4);
        sViewsWithIds.put(R.id.selectBtn, 5);
        sViewsWithIds.put(R.id.submitBtn, 6);
    }

    public ActivityCreateGroupBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the root slot 0 plus the six mapped ids, so it must stay above the highest index in
        // sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActivityCreateGroupBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slots are reordered into the parent's parameter order, so content comes from slot 3
        // and nickName from slot 2, while toolbar, slot 1, is passed last.
        super(dataBindingComponent, view, 0, (EditText) objArr[3], (ImageView) objArr[4], (EditText) objArr[2], (ShapeButton) objArr[5], (SubmitButton) objArr[6], (Toolbar) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        // Sets mDirtyFlags to 1 and requests a rebind, so a binding pass is scheduled as soon as
        // the binding is built.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // With no observed fields, a field change never forces a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
