/*
 * Fills FragmentRankBinding from an inflated fragment_rank tree. One mapBindings walk fills a
 * 9-slot array: the root goes in slot 0 and the eight mapped ids go in slots 1 to 8. The root is
 * passed up as the layout field, so this class keeps no separate root reference. The rest is the
 * flag-only rebind cycle: invalidateAll sets mDirtyFlags and requests a rebind, and
 * executeBindings only clears it.
 */
package com.talrolia.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public class FragmentRankBindingImpl extends FragmentRankBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * download_center_btn keeps its layout id spelling here but reaches the superclass as
     * downloadCenterBtn through slot 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.gameTitle, 2);
        sViewsWithIds.put(R.id.searchBtn, 3);
        sViewsWithIds.put(R.id.download_center_btn, 4);
        sViewsWithIds.put(R.id.downTab, 5);
        sViewsWithIds.put(R.id.hotTab, 6);
        sViewsWithIds.put(R.id.newTab, 7);
        sViewsWithIds.put(R.id.rankingRv, 8);
    }

    public FragmentRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus 8 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[6]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The layout field is the root, so its plain tag is cleared here before setRootTag records
        // this binding on the root view.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty; the all-ones initial value is replaced
                // here.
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
        // Any id is reported as accepted; the value is not kept.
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
            // Resetting to 0 is the entire pass, and hasPendingBindings reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
