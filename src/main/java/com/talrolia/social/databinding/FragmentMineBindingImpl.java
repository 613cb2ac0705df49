/*
 * Connects the fragment_mine layout to the view fields declared by FragmentMineBinding. The
 * constructor walks the inflated tree once through mapBindings, casts each view out of the
 * resulting array into the superclass constructor, and keeps the root ConstraintLayout itself. No
 * variables or observed fields are bound, so a rebind only moves the dirty flag: invalidateAll
 * sets it and schedules a pass, executeBindings clears it without touching a view, and
 * hasPendingBindings reads it under the same instance lock.
 */
package com.talrolia.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 through 22.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView4, 1);
        sViewsWithIds.put(R.id.linearLayoutCompat6, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.loginInfo, 4);
        sViewsWithIds.put(R.id.nickName, 5);
        sViewsWithIds.put(R.id.age, 6);
        sViewsWithIds.put(R.id.personality, 7);
        sViewsWithIds.put(R.id.linearLayoutCompat7, 8);
        sViewsWithIds.put(R.id.concernBtn, 9);
        sViewsWithIds.put(R.id.concern, 10);
        sViewsWithIds.put(R.id.fansBtn, 11);
        sViewsWithIds.put(R.id.fans, 12);
        sViewsWithIds.put(R.id.dynamicBtn, 13);
        sViewsWithIds.put(R.id.dynamic, 14);
        sViewsWithIds.put(R.id.levelBody, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.level, 17);
        sViewsWithIds.put(R.id.textView5, 18);
        sViewsWithIds.put(R.id.badge, 19);
        sViewsWithIds.put(R.id.expValue, 20);
        sViewsWithIds.put(R.id.progress, 21);
        sViewsWithIds.put(R.id.menuRv, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 23 is the root slot plus the 22 mapped ids; an id not found in the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange ignores every
        // change. Arguments follow the superclass parameter order, not slot order: the first is
        // slot 6, which the map gives to R.id.age, and the second is slot 3, R.id.avatar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.talrolia.social.widget.progress.NumberProgressBar) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // The root sits in slot 0 and has no field in the superclass, so it is held here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root view so it
        // can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field holds every bit set before this constructor body runs; here it drops
                // to bit 0. Any nonzero value counts as a pending rebind.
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
        // Reports every variable id as accepted without storing the value.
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
            // Clearing the flag is the whole binding pass, so hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
