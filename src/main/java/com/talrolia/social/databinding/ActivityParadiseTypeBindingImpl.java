/*
 * Collects the nine views of an inflated activity_paradise_type tree, whose root is a
 * ConstraintLayout, and gives them to ActivityParadiseTypeBinding. The static table assigns each
 * id a slot from 1 to 9. The private constructor casts those slots in the parent's parameter
 * order, then tags the root and schedules a first pass. Later passes only clear the dirty flag,
 * because nothing in the layout is bound to data.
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

public class ActivityParadiseTypeBindingImpl extends ActivityParadiseTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 in layout order, starting with shapeLinearLayout3, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.shapeLinearLayout3, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.pushBtn, 4);
        sViewsWithIds.put(R.id.paradiseRv, 5);
        sViewsWithIds.put(R.id.linearLayout6, 6);
        sViewsWithIds.put(R.id.unlike, 7);
        sViewsWithIds.put(R.id.tipping, 8);
        sViewsWithIds.put(R.id.like, 9);
    }

    public ActivityParadiseTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityParadiseTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The like view in slot 9 leads the argument list and unlike in slot 7 ends it, matching
        // the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Resets the flag that invalidateAll set; with no variables there is no view update to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
