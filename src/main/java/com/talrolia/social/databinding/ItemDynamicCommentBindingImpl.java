/*
 * Concrete binding for item_dynamic_comment: it maps the root and eight identified children out of
 * the view tree and passes them to the parent constructor. The layout has no variables, so
 * executeBindings only resets the dirty flag, setVariable accepts any id and onFieldChange reports
 * no change. Construction maps the views, clears the root's tag, registers this binding on the
 * root and marks everything dirty.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.CircleImageView;

public class ItemDynamicCommentBindingImpl extends ItemDynamicCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot map: iv_avatar 1, tv_name 2, iv_gender 3, tv_fabulous_num 4, tv_content 5, tv_reply 6,
     * item_recycler_view 7, tv_num 8; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_gender, 3);
        sViewsWithIds.put(R.id.tv_fabulous_num, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_reply, 6);
        sViewsWithIds.put(R.id.item_recycler_view, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
    }

    public ItemDynamicCommentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count of 9 must stay one above the highest slot, 8, or reading bindings[8] below
        // would go out of bounds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 means dirty; executeBindings sets it back to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    private ItemDynamicCommentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Reorders slots to match the parent's parameters: itemRecyclerView from slot 7 first,
        // llcReply from root slot 0 fourth, and tvReply from slot 6 last.
        super(bindingComponent, view, 0, (RecyclerView) bindings[7], (CircleImageView) bindings[1], (ImageView) bindings[3], (LinearLayoutCompat) bindings[0], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // llcReply is the root; its tag is cleared before setRootTag attaches this binding to
        // view.
        this.llcReply.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
