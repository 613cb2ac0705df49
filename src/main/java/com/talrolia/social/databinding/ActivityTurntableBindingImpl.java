/*
 * Creates the concrete turntable binding by resolving ten id-tagged views under a ConstraintLayout
 * root and passing them to ActivityTurntableBinding. The static table assigns each view id an
 * array slot; mapBindings fills the array, and the private constructor casts each slot to the view
 * type the parent expects. Since no variables are bound, the dirty flag only marks whether a
 * rebind is pending, and executeBindings just clears it.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;
import com.talrolia.social.widget.turntable.GradientCircleView;
import com.talrolia.social.widget.turntable.WheelViewTow;
import com.luck.picture.lib.widget.MediumBoldTextView;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;

public class ActivityTurntableBindingImpl extends ActivityTurntableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 10 in the order listed; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.circleView, 1);
        sViewsWithIds.put(R.id.wheelView, 2);
        sViewsWithIds.put(R.id.viewStar, 3);
        sViewsWithIds.put(R.id.result, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.historyBtn, 6);
        sViewsWithIds.put(R.id.shareBtn, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.handoff, 9);
        sViewsWithIds.put(R.id.customization, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTurntableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are the root plus the ten ids, so the highest index read below is 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityTurntableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, handoff is
        // mapped to slot 9 and customization to slot 10, so bindings[10] comes before bindings[9]
        // here.
        super(bindingComponent, root, 0
                , (GradientCircleView) bindings[1]
                , (ShapeButton) bindings[10]
                , (ShapeButton) bindings[9]
                , (ImageView) bindings[6]
                , (MediumBoldTextView) bindings[4]
                , (ImageView) bindings[7]
                , (ShapeTextView) bindings[8]
                , (Toolbar) bindings[5]
                , (ImageView) bindings[3]
                , (WheelViewTow) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after the views have been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The binding pass has no expressions, so resetting the flag is its only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
