/*
 * Concrete binding for item_turntable_manifest that maps view ids to array slots and hands the
 * found views to the parent constructor. It keeps a dirty flag even though the layout declares no
 * variables or expressions. invalidateAll marks it dirty and schedules a rebind. executeBindings
 * only clears the flag, so hasPendingBindings turns false after the first pass.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrolia.social.R;

public class ItemTurntableManifestBindingImpl extends ItemTurntableManifestBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array filled by mapBindings. Slot 0 is the root, the swipe
        // layout, so ids start at 1, and the count of 5 passed below covers slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentItem, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.menuBtn, 3);
        sViewsWithIds.put(R.id.deleteBtn, 4);
    }

    public ItemTurntableManifestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTurntableManifestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.talrolia.social.widget.recyclerView.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag the inflater left on the root once mapBindings has read it;
        // setRootTag then stores this binding on the root so later bind calls can find it.
        this.swipeLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll resets it to 1 right after
     * this initializer runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
