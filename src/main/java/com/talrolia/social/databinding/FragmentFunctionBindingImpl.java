/*
 * Finds all views of fragment_function once, at construction, and binds no variables. mapBindings
 * fills an eighteen-slot array from the id-to-slot table, with slot 0 as the root
 * ConstraintLayout. The private constructor then passes each slot to the parent in alphabetical
 * field order, which differs from slot order. The dirty flag only records a pending rebind, and
 * executeBindings writes no view values.
 */
package com.talrolia.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrolia.social.R;

public class FragmentFunctionBindingImpl extends FragmentFunctionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Underscore ids map to camel-case fields through their slot. For example, dig_gold_coins
        // is slot 8 and becomes digGoldCoins, the parent's sixth view argument, read as
        // bindings[8].
        sViewsWithIds.put(R.id.new_toolbar, 1);
        sViewsWithIds.put(R.id.searchBtn, 2);
        sViewsWithIds.put(R.id.infoBody, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.body, 6);
        sViewsWithIds.put(R.id.videoBtn, 7);
        sViewsWithIds.put(R.id.dig_gold_coins, 8);
        sViewsWithIds.put(R.id.personBtn, 9);
        sViewsWithIds.put(R.id.comicsBtn, 10);
        sViewsWithIds.put(R.id.signBtn, 11);
        sViewsWithIds.put(R.id.turntable, 12);
        sViewsWithIds.put(R.id.body1, 13);
        sViewsWithIds.put(R.id.personBtn1, 14);
        sViewsWithIds.put(R.id.comicsBtn1, 15);
        sViewsWithIds.put(R.id.dig_gold_coins1, 16);
        sViewsWithIds.put(R.id.signBtn1, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one root slot plus the seventeen ids above; the size must exceed the largest slot,
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root ConstraintLayout's tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup from that view returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 suffices, since only a nonzero value matters to hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored, and true is returned, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a rebind is never requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero ends the pending state until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
