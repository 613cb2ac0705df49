/*
 * Builds the concrete binding for activity_gift_details from an inflated root view. The public
 * constructor has ViewDataBinding.mapBindings collect views into an eight-slot array using the
 * id-to-slot table in sViewsWithIds. The private constructor casts slots 1–7 into the parent's
 * fields and keeps slot 0 as a LinearLayout root. The dirty-flag methods only record and clear a
 * pending rebind under the instance lock; no view is updated from data.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public class ActivityGiftDetailsBindingImpl extends ActivityGiftDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run 1 to 7 with actionBtn highest at 7, which is why mapBindings is given 8: slot
        // 0 holds the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.number, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.details, 6);
        sViewsWithIds.put(R.id.actionBtn, 7);
    }

    /**
     * Starts at -1 so the binding reads as pending until executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityGiftDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityGiftDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // actionBtn is the first argument but receives bindings[7], its slot from sViewsWithIds;
        // the argument order follows the parent's parameters, not the slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root here is a LinearLayout, so this cast throws ClassCastException if the layout's
        // top element is a different type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind makes hasPendingBindings true when the
                // scheduled pass checks it.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variableId and stores nothing, since the class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields given to the parent, every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view property is written here.
            mDirtyFlags = 0;
        }
    }
}
