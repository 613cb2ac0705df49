/*
 * Binds the square dynamic item layout. The public constructor collects 42 identified child views
 * plus the root ConstraintLayout into one array, and the private constructor passes them to
 * ItemSquareDynamicBinding as typed fields. The layout has no variables and no observed fields, so
 * the only binding state is a dirty flag. invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.shapeview.shape.ShapeFrameLayout;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;
import qncx.external.common.widget.view.MediumBoldTextView;

public class ItemSquareDynamicBindingImpl extends ItemSquareDynamicBinding {

    /**
     * Stays null because the layout includes no other layouts; the public constructor passes null
     * for includes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the bindings array. Slots run from 1 to 42 with no
     * gaps, and slot 0 holds the root, which is why mapBindings gets a size of 43.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * A nonzero value means a rebind is still pending. The field starts at -1, but the
     * constructor's invalidateAll sets it to 1 before any caller can read it. Every access holds
     * the lock on this, because executeBindings can run later from a scheduled rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nickName, 2);
        sViewsWithIds.put(R.id.level, 3);
        sViewsWithIds.put(R.id.gender, 4);
        sViewsWithIds.put(R.id.badgeBody, 5);
        sViewsWithIds.put(R.id.badge, 6);
        sViewsWithIds.put(R.id.badgeIcon, 7);
        sViewsWithIds.put(R.id.chartBtn, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.imgBody, 10);
        sViewsWithIds.put(R.id.imgBody1, 11);
        sViewsWithIds.put(R.id.oneImg, 12);
        sViewsWithIds.put(R.id.imgBody2, 13);
        sViewsWithIds.put(R.id.cardImg1, 14);
        sViewsWithIds.put(R.id.twoImg1, 15);
        sViewsWithIds.put(R.id.cardImg2, 16);
        sViewsWithIds.put(R.id.twoImg2, 17);
        sViewsWithIds.put(R.id.imgBody3, 18);
        sViewsWithIds.put(R.id.cardImg3, 19);
        sViewsWithIds.put(R.id.threeImg1, 20);
        sViewsWithIds.put(R.id.imgBody31, 21);
        sViewsWithIds.put(R.id.cardImg31, 22);
        sViewsWithIds.put(R.id.threeImg2, 23);
        sViewsWithIds.put(R.id.cardImg32, 24);
        sViewsWithIds.put(R.id.threeImg3, 25);
        sViewsWithIds.put(R.id.imgBody4, 26);
        sViewsWithIds.put(R.id.cardImg4, 27);
        sViewsWithIds.put(R.id.fourImg1, 28);
        sViewsWithIds.put(R.id.imgBody41, 29);
        sViewsWithIds.put(R.id.cardImg41, 30);
        sViewsWithIds.put(R.id.fourImg2, 31);
        sViewsWithIds.put(R.id.cardImg42, 32);
        sViewsWithIds.put(R.id.fourImg3, 33);
        sViewsWithIds.put(R.id.cardImg44, 34);
        sViewsWithIds.put(R.id.fourImg4, 35);
        sViewsWithIds.put(R.id.imgRv, 36);
        sViewsWithIds.put(R.id.turntable, 37);
        sViewsWithIds.put(R.id.textView6, 38);
        sViewsWithIds.put(R.id.imageView16, 39);
        sViewsWithIds.put(R.id.time, 40);
        sViewsWithIds.put(R.id.commentNumber, 41);
        sViewsWithIds.put(R.id.likeNumber, 42);
    }

    /**
     * Walks the view tree under root once, filling a 43-slot array from the id table, then hands
     * that array to the private constructor.
     */
    public ItemSquareDynamicBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }

    /**
     * Each cast takes the slot that sViewsWithIds gave to that view's id. For example, avatar is
     * slot 1 and goes in as the CircleImageView, and nickName is slot 2 and goes in as the
     * MediumBoldTextView. Arguments follow the superclass constructor's order, not slot order, so
     * adding a view means changing the id table, the array size and this list together. A view of
     * the wrong type fails here with ClassCastException.
     */
    private ItemSquareDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (ShapeTextView) bindings[6]
                , (ShapeFrameLayout) bindings[5]
                , (ImageView) bindings[7]
                , (CardView) bindings[14]
                , (CardView) bindings[16]
                , (CardView) bindings[19]
                , (CardView) bindings[22]
                , (CardView) bindings[24]
                , (CardView) bindings[27]
                , (CardView) bindings[30]
                , (CardView) bindings[32]
                , (CardView) bindings[34]
                , (ShapeTextView) bindings[8]
                , (TextView) bindings[41]
                , (TextView) bindings[9]
                , (ImageView) bindings[28]
                , (ImageView) bindings[31]
                , (ImageView) bindings[33]
                , (ImageView) bindings[35]
                , (TextView) bindings[4]
                , (ImageView) bindings[39]
                , (FrameLayout) bindings[10]
                , (CardView) bindings[11]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[29]
                , (RecyclerView) bindings[36]
                , (ShapeTextView) bindings[3]
                , (TextView) bindings[42]
                , (MediumBoldTextView) bindings[2]
                , (ImageView) bindings[12]
                , (TextView) bindings[38]
                , (ImageView) bindings[20]
                , (ImageView) bindings[23]
                , (ImageView) bindings[25]
                , (ShapeTextView) bindings[40]
                , (ShapeConstraintLayout) bindings[37]
                , (ImageView) bindings[15]
                , (ImageView) bindings[17]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared and setRootTag then ties this binding to the root.
        // invalidateAll comes last, so the binding starts with a rebind pending.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag while holding the lock, then calls requestRebind after releasing it, so
        // requestRebind never runs while this monitor is held.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
