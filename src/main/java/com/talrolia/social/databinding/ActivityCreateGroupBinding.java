/*
 * Abstract binding for the activity_create_group layout, holding its six views as final fields:
 * two EditTexts, an ImageView, a ShapeButton, a SubmitButton and a Toolbar. A concrete subclass
 * supplies the views. The static bind and inflate methods look the binding up through
 * ViewDataBinding by layout id, and the overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.view.SubmitButton;

public abstract class ActivityCreateGroupBinding extends ViewDataBinding {
    public final EditText content;
    public final ImageView cover;
    public final EditText nickName;
    public final ShapeButton selectBtn;
    public final SubmitButton submitBtn;
    public final Toolbar toolbar;

    /**
     * The arguments after the int follow the alphabetical order of the fields, not the layout
     * order; the subclass reorders its slot array to match.
     */
    public ActivityCreateGroupBinding(Object obj, View view, int i, EditText content, ImageView cover, EditText nickName, ShapeButton selectBtn, SubmitButton submitBtn, Toolbar toolbar) {
        super(obj, view, i);
        this.content = content;
        this.cover = cover;
        this.nickName = nickName;
        this.selectBtn = selectBtn;
        this.submitBtn = submitBtn;
        this.toolbar = toolbar;
    }

    public static ActivityCreateGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the default component to the deprecated overload, which inflates with no parent and does
     * not attach.
     */
    public static ActivityCreateGroupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateGroupBinding bind(View view, Object obj) {
        // Resolves the binding by the activity_create_group layout id, and the cast holds only if
        // that id maps to this class.
        return (ActivityCreateGroupBinding) bind(obj, view, R.layout.activity_create_group);
    }

    @Deprecated
    public static ActivityCreateGroupBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attachToParent false means the returned root view is detached.
        return (ActivityCreateGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_create_group, null, false, obj);
    }

    public static ActivityCreateGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true the inflated root is added to viewGroup; when false viewGroup only
        // supplies layout params.
        return (ActivityCreateGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_create_group, viewGroup, z, obj);
    }
}
