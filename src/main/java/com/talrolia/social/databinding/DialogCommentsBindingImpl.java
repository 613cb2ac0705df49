/*
 * Binds the comments dialog layout to view references for DialogCommentsBinding without evaluating
 * any binding expressions. The public constructor walks the inflated tree once with mapBindings.
 * The private constructor hands the views it finds to the superclass, tags the root and schedules
 * a first rebind. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each under the object's lock.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrolia.social.R;

public class DialogCommentsBindingImpl extends DialogCommentsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.link, 2);
        sViewsWithIds.put(R.id.commentRv, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.et_comment, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
    }
    // views
    @NonNull
    private final qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout mboundView0;

    public DialogCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the superclass constructor takes them, not in slot order,
        // so closeBtn comes from slot 1 but the RecyclerView comes from slot 3. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0];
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
