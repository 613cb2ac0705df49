/*
 * Concrete binding for activity_main. A static table assigns each of the twenty-one child view ids
 * a slot from 1 to 21, and mapBindings fills a twenty-two-slot array from the inflated tree. The
 * private constructor passes those slots to the parent's fields in parameter order and keeps slot
 * 0 as the root ConstraintLayout. The layout has no variables or observed fields, so invalidateAll
 * only sets a dirty bit and asks for a rebind, and executeBindings just clears that bit.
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

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes used by mapBindings; slot 0 belongs to the root, which is
        // why the array size below is 22, one more than the twenty-one ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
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
        sViewsWithIds.put(R.id.homeTab, 14);
        sViewsWithIds.put(R.id.homeTv, 15);
        sViewsWithIds.put(R.id.dynamicTab, 16);
        sViewsWithIds.put(R.id.dynamicTv, 17);
        sViewsWithIds.put(R.id.haveTab, 18);
        sViewsWithIds.put(R.id.haveTv, 19);
        sViewsWithIds.put(R.id.personalTab, 20);
        sViewsWithIds.put(R.id.personalTv, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root for each id in the table and puts the view it finds in that
        // id's slot; for example R.id.fragment_container maps to 1, so that FrameLayout ends up in
        // bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical parameters, not slot order:
        // bannerBody is first but comes from bindings[3], and fragmentContainer is eighth and
        // comes from bindings[1]. Seven arguments are FrameLayouts, so reordering either the table
        // or this list without the other mismatches views silently.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that data binding's layout processing placed on the root, now that
        // mapping has found the view.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later bind on that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value counts as pending.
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
        // No variables are declared, so every id is accepted, ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field whose change should
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist; resetting the flags is the whole pass and makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
