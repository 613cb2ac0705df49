/*
 * Builds the concrete binding for activity_follow from an inflated root view. The public
 * constructor has ViewDataBinding.mapBindings gather views into a five-slot array guided by the
 * id-to-slot table in sViewsWithIds. The private constructor passes slots 1–4 to the parent's
 * fields and keeps slot 0 as the root ConstraintLayout. mDirtyFlags records a pending rebind:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without
 * touching any view, all under the instance lock.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public class ActivityFollowBindingImpl extends ActivityFollowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot in the bindings array; slots must stay below the size 5 given to
     * mapBindings, and slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.follow_toolbar, 1);
        sViewsWithIds.put(R.id.follow_title, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    /**
     * Starts as -1 with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ActivityFollowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityFollowBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: followTitle
        // is id follow_title in slot 2, so it receives bindings[2], while followToolbar receives
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
