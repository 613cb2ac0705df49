/*
 * Turns an inflated activity_personality tree into a binding by collecting the root and 17
 * id-bearing views into an 18-slot array in one mapBindings pass, then casting the slots into the
 * parent's fields. No variables or observable fields exist, so the rebind cycle is only
 * bookkeeping on mDirtyFlags under this object's monitor: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.talrolia.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public class ActivityPersonalityBindingImpl extends ActivityPersonalityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 upward because slot 0 belongs to the root; 17 ids plus the
        // root give the size 18 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 1);
        sViewsWithIds.put(R.id.textView21, 2);
        sViewsWithIds.put(R.id.personImg, 3);
        sViewsWithIds.put(R.id.analyse, 4);
        sViewsWithIds.put(R.id.illustrate, 5);
        sViewsWithIds.put(R.id.testBtn, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.nick, 8);
        sViewsWithIds.put(R.id.gender, 9);
        sViewsWithIds.put(R.id.start, 10);
        sViewsWithIds.put(R.id.type, 11);
        sViewsWithIds.put(R.id.vipBody, 12);
        sViewsWithIds.put(R.id.describe, 13);
        sViewsWithIds.put(R.id.introduceRv, 14);
        sViewsWithIds.put(R.id.emptyBtn, 15);
        sViewsWithIds.put(R.id.startBtn, 16);
        sViewsWithIds.put(R.id.toolbarP, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPersonalityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup runs inside the this(...) argument list because the super call must come
        // first and needs the views already found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order: analyse reads slot 4,
        // matching R.id.analyse above, and avatar reads slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The root is a FrameLayout kept only here; no public field points at it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's layout tag now that mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can return it from the
        // view.
        setRootTag(root);
        // Leaves one rebind pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules the rebind instead of running it inline.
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
        // With no variables declared, nothing is stored for any id.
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
