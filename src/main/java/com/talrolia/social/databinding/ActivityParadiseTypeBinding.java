/*
 * Declares the nine view fields for the activity_paradise_type layout, among them a RecyclerView,
 * the toolbar, a title and several image and shape views. The static factory methods return a
 * typed binding for that layout. inflate goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_paradise_type, and bind wraps an existing view. Overloads that omit the
 * component delegate with DataBindingUtil.getDefaultComponent(). The constructor copies the views
 * it is given and does no lookup itself.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public abstract class ActivityParadiseTypeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView like;
    @NonNull
    public final android.widget.LinearLayout linearLayout6;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView paradiseRv;
    /**
     * pushBtn is an ImageView in this layout, unlike the ShapeButton of the same name in
     * ActivityParadiseEditBinding.
     */
    @NonNull
    public final android.widget.ImageView pushBtn;
    @NonNull
    public final qncx.external.common.widget.shapeview.shape.ShapeLinearLayout shapeLinearLayout3;
    @NonNull
    public final qncx.external.common.widget.shapeview.shape.ShapeButton tipping;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ImageView unlike;

    /**
     * The nine views come in alphabetical order, like through unlike. like, pushBtn and unlike are
     * all ImageViews, so swapping them compiles but wires the wrong view.
     */
    public ActivityParadiseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView like
        , android.widget.LinearLayout linearLayout6
        , androidx.recyclerview.widget.RecyclerView paradiseRv
        , android.widget.ImageView pushBtn
        , qncx.external.common.widget.shapeview.shape.ShapeLinearLayout shapeLinearLayout3
        , qncx.external.common.widget.shapeview.shape.ShapeButton tipping
        , android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.ImageView unlike
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.like = like;
        this.linearLayout6 = linearLayout6;
        this.paradiseRv = paradiseRv;
        this.pushBtn = pushBtn;
        this.shapeLinearLayout3 = shapeLinearLayout3;
        this.tipping = tipping;
        this.title = title;
        this.toolbar = toolbar;
        this.unlike = unlike;
    }

    /**
     * Inflates activity_paradise_type with no parent, using the default component.
     */
    public static ActivityParadiseTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityParadiseTypeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityParadiseTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_paradise_type, null, false, bindingComponent);
    }

    public static ActivityParadiseTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * parent may be null only when attachToParent is false, since there is nothing to attach to.
     */
    @Deprecated
    public static ActivityParadiseTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ActivityParadiseTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_paradise_type, parent, attachToParent, bindingComponent);
    }


    /**
     * Wraps an existing view of activity_paradise_type instead of inflating one.
     */
    public static ActivityParadiseTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityParadiseTypeBinding bind(View view, Object bindingComponent) {
        return (ActivityParadiseTypeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_paradise_type);
    }
}
