/*
 * Wires the views of the layout behind ActivityMatchBinding, whose root is a ConstraintLayout,
 * into the fields the parent class declares. A static table gives each view id a slot. The public
 * constructor has mapBindings fill a twelve-slot array from the root, and the private constructor
 * casts each slot into the parent constructor's argument order. One dirty flag, guarded by the
 * instance lock, is set during construction and cleared by executeBindings. That pass binds
 * nothing because the class declares no variables.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public class ActivityMatchBindingImpl extends ActivityMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left out of the
     * table because it holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.match_toolbar, 1);
        sViewsWithIds.put(R.id.ripple, 2);
        sViewsWithIds.put(R.id.match_list, 3);
        sViewsWithIds.put(R.id.user_avatar, 4);
        sViewsWithIds.put(R.id.match_status, 5);
        sViewsWithIds.put(R.id.match_time, 6);
        sViewsWithIds.put(R.id.success_user, 7);
        sViewsWithIds.put(R.id.success_other, 8);
        sViewsWithIds.put(R.id.close_btn, 9);
        sViewsWithIds.put(R.id.game_btn, 10);
        sViewsWithIds.put(R.id.match_content, 11);
    }

    public ActivityMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the root in slot 0 plus the eleven ids mapped to slots 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot order: close_btn sits in
        // slot 9, so bindings[9] is cast to ImageView and passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[10]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[11]
            , (com.talrolia.social.widget.circlerecycler.CircleRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.talrolia.social.widget.heart.RippleView) bindings[2]
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[8]
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[7]
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, but this call narrows it to 0x1 and schedules one
        // pass, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is only read and written under the instance lock; without it a write to a
        // non-volatile long is not guaranteed to be atomic across threads.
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
