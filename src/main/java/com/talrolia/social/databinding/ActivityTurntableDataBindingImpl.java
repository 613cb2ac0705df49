/*
 * Creates the concrete binding for the turntable-data screen by mapping seven id-tagged views
 * under a ConstraintLayout root into typed references for ActivityTurntableDataBinding.
 * mapBindings fills an eight-element array from the static id table, and the constructor casts
 * each element, registers itself on the root and marks itself dirty. No variables or observable
 * fields exist, so rebinding only clears the dirty flag.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

public class ActivityTurntableDataBindingImpl extends ActivityTurntableDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots, not view ids; each id must appear once, and slot 0 is kept
        // for the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_group_ok, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.scrollerLayout, 4);
        sViewsWithIds.put(R.id.createBtn, 5);
        sViewsWithIds.put(R.id.customizationRv, 6);
        sViewsWithIds.put(R.id.stencilRv, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTurntableDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus seven ids. For example, R.id.stencilRv goes to slot 7 and
        // becomes the second RecyclerView argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityTurntableDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed, which is why onFieldChange never has anything to
        // handle. A layout change that alters a view's type makes the matching cast throw.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ShapeButton) bindings[5]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[3]
                , (ConsecutiveScrollerLayout) bindings[4]
                , (RecyclerView) bindings[7]
                , (Toolbar) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so that view can later be resolved back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single dirty bit; there are no variables that would need more bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist here, so the value is ignored and true is returned every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag under the lock, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
