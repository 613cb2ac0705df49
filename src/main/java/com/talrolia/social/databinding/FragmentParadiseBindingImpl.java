/*
 * Fills FragmentParadiseBinding from an inflated fragment_paradise tree. A single mapBindings walk
 * fills a 16-slot array, with the root in slot 0 and the ids from the static map in slots 1
 * through 15. The constructor casts those slots into the superclass fields and keeps the root
 * ConstraintLayout here. Binding is a dirty-flag cycle with no variables: invalidateAll sets the
 * flag and requests a rebind, and executeBindings only clears it.
 */
package com.talrolia.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public class FragmentParadiseBindingImpl extends FragmentParadiseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the puts, starting at 1 because slot 0 belongs to the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView14, 1);
        sViewsWithIds.put(R.id.painting, 2);
        sViewsWithIds.put(R.id.music, 3);
        sViewsWithIds.put(R.id.wallpaper, 4);
        sViewsWithIds.put(R.id.newcomer, 5);
        sViewsWithIds.put(R.id.interaction, 6);
        sViewsWithIds.put(R.id.float1, 7);
        sViewsWithIds.put(R.id.avatar1, 8);
        sViewsWithIds.put(R.id.content1, 9);
        sViewsWithIds.put(R.id.float2, 10);
        sViewsWithIds.put(R.id.avatar2, 11);
        sViewsWithIds.put(R.id.content2, 12);
        sViewsWithIds.put(R.id.float3, 13);
        sViewsWithIds.put(R.id.avatar3, 14);
        sViewsWithIds.put(R.id.content3, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentParadiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentParadiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so avatar1 comes from slot 8 and
        // imageView14 from slot 1.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[8]
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[11]
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The root is cast from slot 0, the one slot the static map never assigns.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The plain tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag nonzero, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Before this point the field holds all bits set from its initializer; bit 0 alone
                // is enough to count as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the lock that invalidateAll and executeBindings also take,
            // so it sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, which fits the zero observable fields passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
