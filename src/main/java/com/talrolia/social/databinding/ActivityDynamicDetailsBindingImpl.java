/*
 * Concrete binding for the dynamic-details layout. The static table gives each of 49 view ids a
 * slot from 1 to 49. The public constructor has mapBindings walk the inflated tree once into a
 * 50-slot array; the private one casts the slots into the parent's fields and keeps slot 0, the
 * root ConstraintLayout, privately. With no variables and no observed fields, executeBindings
 * writes nothing to any view. The only state is a one-bit dirty flag, guarded by this object's
 * lock, that invalidateAll sets and executeBindings clears.
 */
package com.talrolia.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrolia.social.R;

public class ActivityDynamicDetailsBindingImpl extends ActivityDynamicDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include tags to resolve for this tree.
        sIncludes = null;
        
        // Each id gets a fixed slot, and the casts below index by these numbers, so changing an
        // entry here means changing the cast that reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.nickName, 4);
        sViewsWithIds.put(R.id.level, 5);
        sViewsWithIds.put(R.id.gender, 6);
        sViewsWithIds.put(R.id.badgeBody, 7);
        sViewsWithIds.put(R.id.badge, 8);
        sViewsWithIds.put(R.id.badgeIcon, 9);
        sViewsWithIds.put(R.id.chartBtn, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.scrollerLayout, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.imgBody, 14);
        sViewsWithIds.put(R.id.imgBody1, 15);
        sViewsWithIds.put(R.id.oneImg, 16);
        sViewsWithIds.put(R.id.imgBody2, 17);
        sViewsWithIds.put(R.id.cardImg1, 18);
        sViewsWithIds.put(R.id.twoImg1, 19);
        sViewsWithIds.put(R.id.cardImg2, 20);
        sViewsWithIds.put(R.id.twoImg2, 21);
        sViewsWithIds.put(R.id.imgBody3, 22);
        sViewsWithIds.put(R.id.cardImg3, 23);
        sViewsWithIds.put(R.id.threeImg1, 24);
        sViewsWithIds.put(R.id.imgBody31, 25);
        sViewsWithIds.put(R.id.cardImg31, 26);
        sViewsWithIds.put(R.id.threeImg2, 27);
        sViewsWithIds.put(R.id.cardImg32, 28);
        sViewsWithIds.put(R.id.threeImg3, 29);
        sViewsWithIds.put(R.id.imgBody4, 30);
        sViewsWithIds.put(R.id.cardImg4, 31);
        sViewsWithIds.put(R.id.fourImg1, 32);
        sViewsWithIds.put(R.id.imgBody41, 33);
        sViewsWithIds.put(R.id.cardImg41, 34);
        sViewsWithIds.put(R.id.fourImg2, 35);
        sViewsWithIds.put(R.id.cardImg42, 36);
        sViewsWithIds.put(R.id.fourImg3, 37);
        sViewsWithIds.put(R.id.cardImg44, 38);
        sViewsWithIds.put(R.id.fourImg4, 39);
        sViewsWithIds.put(R.id.imgRv, 40);
        sViewsWithIds.put(R.id.turntable, 41);
        sViewsWithIds.put(R.id.textView6, 42);
        sViewsWithIds.put(R.id.time, 43);
        sViewsWithIds.put(R.id.likeNumber, 44);
        sViewsWithIds.put(R.id.commentNumber, 45);
        sViewsWithIds.put(R.id.comment_list, 46);
        sViewsWithIds.put(R.id.ll_bottom, 47);
        sViewsWithIds.put(R.id.et_comment, 48);
        sViewsWithIds.put(R.id.tv_send, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDynamicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 50 is one root slot plus the 49 ids; it sizes the array, so it must stay above
        // the largest slot, 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field order, not slot order: avatar comes first but reads
        // slot 3, where R.id.avatar was placed above. A wrong index either fails the cast at run
        // time or, between views of the same type such as the CardViews, silently swaps them.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[3]
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeFrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[48]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[47]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout) bindings[12]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[43]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            );
        // Slot 0 is the root, which has no entry in the id table; it is kept here instead of being
        // exposed as a parent field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that was read during mapping before setRootTag links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings rather than calling it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings take, so
            // a value written by either is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as accepted, yet the argument is ignored, because the class has no
        // variable fields to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observables are registered and
        // there is no change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only resets the flag; no view values are set, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
