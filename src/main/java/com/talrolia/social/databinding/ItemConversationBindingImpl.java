/*
 * Concrete binding for item_conversation: it maps the root LinearLayoutCompat and five identified
 * children out of the view tree and hands the children to the parent constructor. There are no
 * layout variables, so executeBindings only clears the dirty flag, setVariable accepts any id and
 * onFieldChange ignores changes. The dirty flag is read and written only under the object's
 * monitor, and invalidateAll sets it and then requests a rebind outside the lock.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;
import qncx.external.common.widget.view.MediumBoldTextView;

public class ItemConversationBindingImpl extends ItemConversationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot map: avatar 1, nickName 2, time 3, content 4, number 5; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    /**
     * The root LinearLayoutCompat taken from slot 0 when the binding is constructed.
     */
    private final LinearLayoutCompat mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nickName, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.number, 5);
    }

    public ItemConversationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count of 6 covers the root in slot 0 plus the five mapped ids; lowering it would put
        // bindings[5] out of bounds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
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
            // Any nonzero value, including the initial -1, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the synchronized block, so the rebind request is made without holding this
        // object's lock.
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

    private ItemConversationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Example of the reordering: nickName comes from slot 2 and becomes the third parent
        // argument, and number comes from slot 5 and becomes the fourth.
        super(bindingComponent, view, 0, (CircleImageView) bindings[1], (TextView) bindings[4], (MediumBoldTextView) bindings[2], (ShapeTextView) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.mboundView0 = linearLayoutCompat;
        // Clears the root's tag before setRootTag attaches this binding to view.
        linearLayoutCompat.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
