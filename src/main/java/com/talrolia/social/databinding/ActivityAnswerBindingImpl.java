/*
 * Concrete binding for activity_answer: each id-bearing view gets a slot index,
 * ViewDataBinding.mapBindings fills a 20-slot array from the view tree, and the slots are passed
 * to the parent constructor in its parameter order. No variables are bound, so the dirty flag only
 * records whether a binding pass is pending and executeBindings sets nothing on the views.
 */
package com.talrolia.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;
import com.talrolia.social.widget.progress.CircleProgressBar;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public class ActivityAnswerBindingImpl extends ActivityAnswerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes 1 to 19; slot 0 holds the root and has no
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ShapeLinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.anime_toolbar, 1);
        sViewsWithIds.put(R.id.imageView12, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.targetA, 5);
        sViewsWithIds.put(R.id.radioGroup1, 6);
        sViewsWithIds.put(R.id.radioGroup1Button0, 7);
        sViewsWithIds.put(R.id.radioGroup1Button1, 8);
        sViewsWithIds.put(R.id.radioGroup1Button2, 9);
        sViewsWithIds.put(R.id.radioGroup1Button3, 10);
        sViewsWithIds.put(R.id.targetB, 11);
        sViewsWithIds.put(R.id.radioGroup2, 12);
        sViewsWithIds.put(R.id.radioGroup2Button0, 13);
        sViewsWithIds.put(R.id.radioGroup2Button1, 14);
        sViewsWithIds.put(R.id.radioGroup2Button2, 15);
        sViewsWithIds.put(R.id.radioGroup2Button3, 16);
        sViewsWithIds.put(R.id.nextBtn, 17);
        sViewsWithIds.put(R.id.imageView11, 18);
        sViewsWithIds.put(R.id.banner_container, 19);
    }

    public ActivityAnswerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 20 is the slot count, the root plus the 19 mapped ids, so it must stay above the highest
        // index in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 20, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActivityAnswerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order differs from parameter order, for example bannerContainer is slot 19 and
        // imageView11 is slot 18; each cast must match the view class in the layout, or
        // construction throws ClassCastException.
        super(dataBindingComponent, view, 0, (Toolbar) objArr[1], (FrameLayout) objArr[19], (ImageView) objArr[18], (ImageView) objArr[2], (ShapeButton) objArr[17], (CircleProgressBar) objArr[3], (RadioGroup) objArr[6], (RadioButton) objArr[7], (RadioButton) objArr[8], (RadioButton) objArr[9], (RadioButton) objArr[10], (RadioGroup) objArr[12], (RadioButton) objArr[13], (RadioButton) objArr[14], (RadioButton) objArr[15], (RadioButton) objArr[16], (TextView) objArr[5], (TextView) objArr[11], (TextView) objArr[4]);
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) objArr[0];
        this.mboundView0 = shapeLinearLayout;
        // Clears the root's tag; setRootTag then stores this binding on the root view so later
        // bind calls on that view can find it.
        shapeLinearLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            // Any nonzero value means pending: the field starts at -1, is set to 1 here, and is
            // cleared to 0 only by executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for every variable id even though nothing is stored.
        return true;
    }
}
