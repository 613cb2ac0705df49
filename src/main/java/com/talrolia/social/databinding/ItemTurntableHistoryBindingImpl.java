/*
 * Concrete binding for item_turntable_history. The constructor maps four identified children and
 * the ShapeConstraintLayout root into a five-slot array and passes the children to
 * ItemTurntableHistoryBinding. With no variables or observed fields, the only state is a dirty
 * flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;

public class ItemTurntableHistoryBindingImpl extends ItemTurntableHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ShapeConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title, result, time and deleteBtn take slots 1 to 4, with slot 0 being the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.result, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.deleteBtn, 4);
    }

    public ItemTurntableHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemTurntableHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into superclass order: slot 4 is deleteBtn, slot 2 is result, slot 3
        // is time and slot 1 is title.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        // Clears the root's tag and ties this binding to root before invalidateAll marks a rebind
        // as pending.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set while holding the lock and requestRebind is called after releasing it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run since the last invalidateAll.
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
        // Clears the flag only; no view changes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
