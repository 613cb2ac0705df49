/*
 * Builds the activity_personal binding from an inflated tree: one mapBindings pass slots the root
 * and 22 id-bearing views into an array, and the private constructor casts those slots into the
 * parent's fields. No variables or observable fields exist, so the rebind cycle only tracks
 * mDirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each inside synchronized(this).
 */
package com.talrolia.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public class ActivityPersonalBindingImpl extends ActivityPersonalBinding  {

    /**
     * No included sub-layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot; slot 0 is reserved for the root, so numbering starts at 1
        // and 22 ids need an array of 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImg, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scrollerLayout, 3);
        sViewsWithIds.put(R.id.bgBody, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.nickName, 6);
        sViewsWithIds.put(R.id.level, 7);
        sViewsWithIds.put(R.id.gender, 8);
        sViewsWithIds.put(R.id.personality, 9);
        sViewsWithIds.put(R.id.badgeBody, 10);
        sViewsWithIds.put(R.id.badge, 11);
        sViewsWithIds.put(R.id.badgeIcon, 12);
        sViewsWithIds.put(R.id.like, 13);
        sViewsWithIds.put(R.id.live_view, 14);
        sViewsWithIds.put(R.id.dynamicRv, 15);
        sViewsWithIds.put(R.id.chartBtn, 16);
        sViewsWithIds.put(R.id.concernBtn, 17);
        sViewsWithIds.put(R.id.concernTv, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.avatarT, 20);
        sViewsWithIds.put(R.id.nickNameT, 21);
        sViewsWithIds.put(R.id.settingBtn, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup runs in the this(...) argument list because the super call must come first
        // and already needs the found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order, e.g. avatar takes slot 5
        // and avatarT slot 20; an index mix-up between same-typed views casts fine and silently
        // swaps them.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[5]
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[11]
            , (qncx.external.common.widget.shapeview.shape.ShapeFrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[16]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.talrolia.social.widget.likeview.KsgLikeView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag now that mapBindings has used it to place the root in slot
        // 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; it schedules executeBindings rather than calling it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: the flags are 0x1 after construction, so this returns true until
            // executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored; every call reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observable change can require a rebind.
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
