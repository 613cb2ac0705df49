/*
 * Builds the concrete binding for activity_game_details from an inflated root view. The public
 * constructor has ViewDataBinding.mapBindings gather views into a 55-slot array guided by the
 * id-to-slot table in sViewsWithIds. The private constructor casts slots 1–54 into the parent's
 * fields and keeps slot 0 as the root ConstraintLayout. No data is bound: the dirty-flag methods
 * only record and clear a pending rebind under the instance lock, and executeBindings writes no
 * view property.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public class ActivityGameDetailsBindingImpl extends ActivityGameDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 54 are each used once with no gaps, which is why mapBindings is told 55: the
        // highest slot plus one for the root at slot 0. A new view would take slot 55 and raise
        // that count to 56.
        sViewsWithIds.put(R.id.bgImg, 1);
        sViewsWithIds.put(R.id.consecutiveScrollerLayout, 2);
        sViewsWithIds.put(R.id.appLogo, 3);
        sViewsWithIds.put(R.id.appName, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.apkSize, 6);
        sViewsWithIds.put(R.id.textView31, 7);
        sViewsWithIds.put(R.id.shapeLinearLayout4, 8);
        sViewsWithIds.put(R.id.starNnmber, 9);
        sViewsWithIds.put(R.id.starPer, 10);
        sViewsWithIds.put(R.id.downCount, 11);
        sViewsWithIds.put(R.id.textView29, 12);
        sViewsWithIds.put(R.id.imgRv, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.shapeConstraintLayout3, 15);
        sViewsWithIds.put(R.id.details, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.textView30, 18);
        sViewsWithIds.put(R.id.commentBtn, 19);
        sViewsWithIds.put(R.id.mmmm, 20);
        sViewsWithIds.put(R.id.imageView17, 21);
        sViewsWithIds.put(R.id.imageView18, 22);
        sViewsWithIds.put(R.id.imageView19, 23);
        sViewsWithIds.put(R.id.imageView20, 24);
        sViewsWithIds.put(R.id.imageView21, 25);
        // The progress bars are interleaved with the images: after every five images a bar takes
        // the next slot (26, 32, 38, 44, 50). This shifts later images, so imageView22 lands in
        // slot 27 rather than 26.
        sViewsWithIds.put(R.id.progress5, 26);
        sViewsWithIds.put(R.id.imageView22, 27);
        sViewsWithIds.put(R.id.imageView23, 28);
        sViewsWithIds.put(R.id.imageView24, 29);
        sViewsWithIds.put(R.id.imageView25, 30);
        sViewsWithIds.put(R.id.imageView26, 31);
        sViewsWithIds.put(R.id.progress4, 32);
        sViewsWithIds.put(R.id.imageView27, 33);
        sViewsWithIds.put(R.id.imageView28, 34);
        sViewsWithIds.put(R.id.imageView29, 35);
        sViewsWithIds.put(R.id.imageView30, 36);
        sViewsWithIds.put(R.id.imageView31, 37);
        sViewsWithIds.put(R.id.progress3, 38);
        sViewsWithIds.put(R.id.imageView32, 39);
        sViewsWithIds.put(R.id.imageView33, 40);
        sViewsWithIds.put(R.id.imageView34, 41);
        sViewsWithIds.put(R.id.imageView35, 42);
        sViewsWithIds.put(R.id.imageView36, 43);
        sViewsWithIds.put(R.id.progress2, 44);
        sViewsWithIds.put(R.id.imageView37, 45);
        sViewsWithIds.put(R.id.imageView38, 46);
        sViewsWithIds.put(R.id.imageView39, 47);
        sViewsWithIds.put(R.id.imageView40, 48);
        sViewsWithIds.put(R.id.imageView41, 49);
        sViewsWithIds.put(R.id.progress1, 50);
        sViewsWithIds.put(R.id.countP, 51);
        sViewsWithIds.put(R.id.commentRv, 52);
        sViewsWithIds.put(R.id.download, 53);
        sViewsWithIds.put(R.id.toolbar, 54);
    }

    /**
     * Starts as -1 with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ActivityGameDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 55 sizes the returned array; an entry in sViewsWithIds at or above it would
        // fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, sViewsWithIds));
    }

    private ActivityGameDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the parent's parameter order, which is by field name, so slot numbers jump
        // around: apkSize takes slot 6, appLogo slot 3, and progress1 to progress5 take slots 50,
        // 44, 38, 32 and 26. A view of the wrong class in a slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.talrolia.social.widget.progress.ProgressButton1) bindings[53]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (com.talrolia.social.widget.progress.NumberProgressBar) bindings[50]
            , (com.talrolia.social.widget.progress.NumberProgressBar) bindings[44]
            , (com.talrolia.social.widget.progress.NumberProgressBar) bindings[38]
            , (com.talrolia.social.widget.progress.NumberProgressBar) bindings[32]
            , (com.talrolia.social.widget.progress.NumberProgressBar) bindings[26]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[15]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[54]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root view after mapping; setRootTag then stores this binding
        // on root so DataBindingUtil.getBinding can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind schedules a pending-binding pass, so
        // hasPendingBindings is already true when that pass checks it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial -1 and the 0x1 set by
            // invalidateAll report true; only executeBindings returns it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId and stores nothing, since the class has no variable
        // fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observed fields, so there is nothing to react to and every
        // change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flags; the views keep whatever state callers set through the
        // parent's fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
