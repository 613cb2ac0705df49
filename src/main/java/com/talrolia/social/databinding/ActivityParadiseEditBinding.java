/*
 * Holds fourteen typed view references for the activity_paradise_edit layout, including the text,
 * image, container and progress views and the toolbar. The static inflate and bind methods supply
 * those references. Inflation uses ViewDataBinding.inflateInternal with
 * R.layout.activity_paradise_edit, and bind attaches to an existing view of that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A subclass supplies the actual
 * views through the constructor, which only copies them into final fields.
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

public abstract class ActivityParadiseEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView addType;
    @NonNull
    public final android.widget.EditText content;
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout coverBody;
    @NonNull
    public final android.widget.TextView endTime;
    @NonNull
    public final android.widget.ImageView imageView15;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout musicBody;
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final android.widget.ImageView playBtn;
    @NonNull
    public final com.talrolia.social.widget.progress.NumberProgressBar progress;
    @NonNull
    public final qncx.external.common.widget.shapeview.shape.ShapeButton pushBtn;
    @NonNull
    public final android.widget.TextView startTime;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Parameters arrive in alphabetical field order, addType through toolbar, and each is stored
     * in the field of the same name. Five of them are TextViews and three are ImageViews, so a
     * caller that swaps two of the same type, such as startTime and endTime, still compiles but
     * wires the wrong view.
     */
    public ActivityParadiseEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addType
        , android.widget.EditText content
        , android.widget.ImageView cover
        , androidx.constraintlayout.widget.ConstraintLayout coverBody
        , android.widget.TextView endTime
        , android.widget.ImageView imageView15
        , androidx.constraintlayout.widget.ConstraintLayout musicBody
        , android.widget.TextView number
        , android.widget.ImageView playBtn
        , com.talrolia.social.widget.progress.NumberProgressBar progress
        , qncx.external.common.widget.shapeview.shape.ShapeButton pushBtn
        , android.widget.TextView startTime
        , android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addType = addType;
        this.content = content;
        this.cover = cover;
        this.coverBody = coverBody;
        this.endTime = endTime;
        this.imageView15 = imageView15;
        this.musicBody = musicBody;
        this.number = number;
        this.playBtn = playBtn;
        this.progress = progress;
        this.pushBtn = pushBtn;
        this.startTime = startTime;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Shortest entry point: inflates activity_paradise_edit without attaching it, using the
     * default binding component.
     */
    public static ActivityParadiseEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityParadiseEditBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityParadiseEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_paradise_edit, null, false, bindingComponent);
    }

    /**
     * Use this overload when the root needs a container's layout params; attachToParent decides
     * whether the root is also added to parent.
     */
    public static ActivityParadiseEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityParadiseEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ActivityParadiseEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_paradise_edit, parent, attachToParent, bindingComponent);
    }


    /**
     * Returns a binding for a view that already came from activity_paradise_edit, without
     * inflating again.
     */
    public static ActivityParadiseEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes bindingComponent through unchanged, together with the activity_paradise_edit layout
     * id.
     */
    @Deprecated
    public static ActivityParadiseEditBinding bind(View view, Object bindingComponent) {
        return (ActivityParadiseEditBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_paradise_edit);
    }
}
