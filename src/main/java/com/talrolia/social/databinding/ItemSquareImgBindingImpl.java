/*
 * Concrete binding for item_square_img. The constructor maps the two identified children plus the
 * root into a three-slot array and passes all three to ItemSquareImgBinding. The root card is
 * itself exposed as imgCard, so there is no separate root field. Without variables or observed
 * fields, the only state is a dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public class ItemSquareImgBindingImpl extends ItemSquareImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // square_icon takes slot 1 and close takes slot 2; slot 0 is the root, so mapBindings gets
        // a size of 3.
        sViewsWithIds.put(R.id.square_icon, 1);
        sViewsWithIds.put(R.id.close, 2);
    }


    public ItemSquareImgBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSquareImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes close, slot 0 (the root CardView) becomes imgCard, and slot 1 becomes
        // squareIcon, in the superclass parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
        );
        // imgCard is the root here, so its tag is the one cleared before setRootTag ties this
        // binding to root.
        this.imgCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any invalidateAll until executeBindings sets the flag back to
        // 0.
        synchronized (this) {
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
        // Clears the flag only; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
