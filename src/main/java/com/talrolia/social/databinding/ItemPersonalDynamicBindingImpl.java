/*
 * Builds the concrete binding for item_personal_dynamic by locating its views and filling the
 * abstract parent's fields. The public constructor has ViewDataBinding.mapBindings walk the root
 * view into a 41-slot array, using the static id-to-slot table. The private constructor then casts
 * each slot to its declared type and passes the slots to the parent in parameter order. The
 * binding keeps no variables or observed fields, so its rebind cycle only moves mDirtyFlags:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it is nonzero,
 * and executeBindings clears it, each inside synchronized(this).
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;
import qncx.external.common.widget.view.MediumBoldTextView;

public class ItemPersonalDynamicBindingImpl extends ItemPersonalDynamicBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind for this one.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings fills; slot 0 is
        // reserved for the root, so numbering starts at 1 and runs to 40.
        sViewsWithIds = new SparseIntArray();
        // For example, viewLine goes to slot 1, and the private constructor passes bindings[1] as
        // its last argument, which lands in the viewLine field.
        sViewsWithIds.put(R.id.viewLine, 1);
        sViewsWithIds.put(R.id.day, 2);
        sViewsWithIds.put(R.id.month, 3);
        sViewsWithIds.put(R.id.contentBody, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.imgBody, 6);
        // The key here is R.id.empty_view while the field it fills is emptyView, so a search by
        // field name will not find this entry.
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.imgBody1, 8);
        sViewsWithIds.put(R.id.oneImg, 9);
        sViewsWithIds.put(R.id.imgBody2, 10);
        sViewsWithIds.put(R.id.cardImg1, 11);
        sViewsWithIds.put(R.id.twoImg1, 12);
        sViewsWithIds.put(R.id.cardImg2, 13);
        sViewsWithIds.put(R.id.twoImg2, 14);
        sViewsWithIds.put(R.id.imgBody3, 15);
        sViewsWithIds.put(R.id.cardImg3, 16);
        sViewsWithIds.put(R.id.threeImg1, 17);
        sViewsWithIds.put(R.id.imgBody31, 18);
        sViewsWithIds.put(R.id.cardImg31, 19);
        sViewsWithIds.put(R.id.threeImg2, 20);
        sViewsWithIds.put(R.id.cardImg32, 21);
        sViewsWithIds.put(R.id.threeImg3, 22);
        sViewsWithIds.put(R.id.imgBody4, 23);
        sViewsWithIds.put(R.id.cardImg4, 24);
        sViewsWithIds.put(R.id.fourImg1, 25);
        sViewsWithIds.put(R.id.imgBody41, 26);
        sViewsWithIds.put(R.id.cardImg41, 27);
        sViewsWithIds.put(R.id.fourImg2, 28);
        sViewsWithIds.put(R.id.cardImg42, 29);
        sViewsWithIds.put(R.id.fourImg3, 30);
        sViewsWithIds.put(R.id.cardImg44, 31);
        sViewsWithIds.put(R.id.fourImg4, 32);
        sViewsWithIds.put(R.id.imgRv, 33);
        sViewsWithIds.put(R.id.turntable, 34);
        sViewsWithIds.put(R.id.textView6, 35);
        sViewsWithIds.put(R.id.imageView42, 36);
        sViewsWithIds.put(R.id.shapeTextView5, 37);
        sViewsWithIds.put(R.id.commentNumber, 38);
        sViewsWithIds.put(R.id.likeNumber, 39);
        sViewsWithIds.put(R.id.deleteBtn, 40);
    }
    /**
     * The layout root, cast from slot 0; the parent class has no field for it.
     */
    private final LinearLayoutCompat mboundView0;
    /**
     * Starts at -1L, with every bit set, so the binding counts as dirty from creation; the
     * constructor's invalidateAll then sets it to 1L.
     */
    private long mDirtyFlags = -1L;

    public ItemPersonalDynamicBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the slot count: the root at 0 plus the forty id'd views at 1 to 40. mapBindings
        // fills the slots by walking the root's view tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ItemPersonalDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. The slots follow the parent's parameter
        // order, not the table's: bindings[11] comes first and becomes cardImg1, and bindings[38]
        // follows the nine CardViews to become commentNumber.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the plain tag that mapping relied on; setRootTag then stores this binding under
        // the library's own key, so DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with the clear in executeBindings or the
        // read in hasPendingBindings when they run on different threads.
        synchronized(this) {
                // 1L is the single flag bit in use; with no variables there is nothing else to
                // mark.
                mDirtyFlags = 1L;
        }
        // Schedules executePendingBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting -1L.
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
        // Returns false because the 0 passed to the super constructor registers no observables, so
        // no watched field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view is written because no view value depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
}
