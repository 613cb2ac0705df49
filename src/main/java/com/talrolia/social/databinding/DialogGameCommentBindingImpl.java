/*
 * Connects DialogGameCommentBinding to the views of an inflated dialog_game_comment tree, which
 * mapBindings locates once by id. It tracks rebind state in one dirty flag. No expressions are
 * bound, so executeBindings only clears the flag and onFieldChange never reports a change.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrolia.social.R;

public class DialogGameCommentBindingImpl extends DialogGameCommentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.submit, 2);
        sViewsWithIds.put(R.id.shapeConstraintLayout4, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.count, 5);
        sViewsWithIds.put(R.id.starBtn, 6);
    }
    // views
    @NonNull
    private final qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout mboundView0;

    public DialogGameCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogGameCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for its parameter, for example content from slot 4 and submit
        // from slot 2. A view of another type at that id would fail the cast here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[3]
            , (com.talrolia.social.widget.heart.RatingStar) bindings[6]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[2]
            );
        this.mboundView0 = (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough to make hasPendingBindings true. requestRebind then
                // schedules executeBindings, which resets the flag to 0.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
