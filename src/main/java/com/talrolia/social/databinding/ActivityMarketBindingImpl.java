/*
 * Concrete binding for activity_market. A static table gives each of the thirteen child view ids a
 * slot from 1 to 13, and mapBindings fills a fourteen-slot array from the inflated tree. The
 * private constructor forwards those slots to the parent's fields and keeps slot 0 as the root
 * ConstraintLayout. With no variables and no observed fields, binding only sets and clears a
 * single dirty bit.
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

public class ActivityMarketBindingImpl extends ActivityMarketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so thirteen ids need slots 1 to 13 and the array passed to
        // mapBindings below has 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainPage, 1);
        sViewsWithIds.put(R.id.linearLayoutCompat, 2);
        sViewsWithIds.put(R.id.bannerBody, 3);
        sViewsWithIds.put(R.id.banner_container, 4);
        sViewsWithIds.put(R.id.closeBtns, 5);
        sViewsWithIds.put(R.id.chart_btn, 6);
        sViewsWithIds.put(R.id.chart_icon, 7);
        sViewsWithIds.put(R.id.square_btn, 8);
        sViewsWithIds.put(R.id.square_icon, 9);
        sViewsWithIds.put(R.id.tools_btn, 10);
        sViewsWithIds.put(R.id.tools_icon, 11);
        sViewsWithIds.put(R.id.mine_btn, 12);
        sViewsWithIds.put(R.id.mine_icon, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view it finds under its mapped slot; for example R.id.mainPage
        // maps to 1, so the ViewPager2 is in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's alphabetical parameters, not slot numbers: bannerBody
        // from bindings[3] comes first, and mainPage from bindings[1] is seventh. Because several
        // arguments share a type, editing the slot table without this list wires the wrong views
        // without any error.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag that data binding's layout processing left on the root after it
        // has been located.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind call on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value means a pass is pending.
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
        // There are no layout variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so a field change never requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; clearing the flags makes hasPendingBindings false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
