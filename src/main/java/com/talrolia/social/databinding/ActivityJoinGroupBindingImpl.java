/*
 * Fills in the join-group binding by resolving thirteen views by id into a slot array and handing
 * them to the abstract parent, while keeping the ConstraintLayout root privately. With no
 * variables in the layout, executeBindings only clears the dirty flag. A new binding therefore
 * reports a pending bind until the scheduled rebind runs.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public class ActivityJoinGroupBindingImpl extends ActivityJoinGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot in the mapBindings array, leaving slot 0 for the root; the
        // highest slot is 13, hence an array size of 14 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.nickName, 4);
        sViewsWithIds.put(R.id.level, 5);
        sViewsWithIds.put(R.id.gender, 6);
        sViewsWithIds.put(R.id.badgeBody, 7);
        sViewsWithIds.put(R.id.badge, 8);
        sViewsWithIds.put(R.id.badgeIcon, 9);
        sViewsWithIds.put(R.id.groupID, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.submitBtn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityJoinGroupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots in a single walk of the tree; for example R.id.submitBtn maps
        // to slot 13, which becomes the submitBtn argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityJoinGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the parent constructor's order, not the slot
        // order: cover comes from slot 1 but is the sixth argument. A mismatched cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[3]
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeFrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[10]
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[5]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[4]
            , (qncx.external.common.widget.view.SubmitButton) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to the root for later
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0 and schedules a rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and nonzero means a bind is pending.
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
            // No variables are held, so the call stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
