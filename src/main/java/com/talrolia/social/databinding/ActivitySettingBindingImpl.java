/*
 * Maps a variable-free layout with a LinearLayout root: the constructor has mapBindings fill a
 * seven-slot array by the id table, hands the typed views to the parent, tags the root with this
 * binding and sets the dirty bit. The rebind that bit schedules has no expressions to run and
 * simply clears it.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talrolia.social.R;

/** The layout declares no variables: binding only maps the views. */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 6 in the order put here; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.versionBtn, 2);
        sViewsWithIds.put(R.id.agreementBtn, 3);
        sViewsWithIds.put(R.id.privacyBtn, 4);
        sViewsWithIds.put(R.id.loginOutBtn, 5);
        sViewsWithIds.put(R.id.logoutBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent arguments are in field-name order, so slots are read out of order: agreementBtn
        // is slot 3, loginOutBtn 5, logoutBtn 6, privacyBtn 4, toolbar 1, versionBtn 2.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[3]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[5]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[6]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag, which the runtime read while mapping, before setRootTag
        // stores this binding on root for later lookup.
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
        // No variables exist, so any id is accepted with its value ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
