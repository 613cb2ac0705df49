/*
 * Gives typed access to thirteen views of the activity_turntable_edit layout: an editable title,
 * an option count text, a form RecyclerView inside a ConsecutiveScrollerLayout, several shape
 * buttons for actions, options, batch entry and saving, plus a toolbar, a confirm text, a page
 * ConstraintLayout, a LinearLayoutCompat and a plain View. The static overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_turntable_edit and cast the result to this class.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;

import qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class ActivityTurntableEditBinding extends ViewDataBinding {

    /**
     * Each reference is final and set once in the constructor, so a screen can hold onto it for as
     * long as the binding is alive.
     */
    public final ShapeButton actionBtn;
    public final ShapeButton addOptions;
    public final ShapeButton batchBtn;
    public final TextView btnGroupOk;
    public final RecyclerView formRv;
    public final LinearLayoutCompat linearLayoutCompat9;
    public final TextView number;
    /**
     * Typed as ConstraintLayout, so this view must be a ConstraintLayout in the layout, or the
     * binding cannot cast it.
     */
    public final ConstraintLayout page;
    public final ShapeButton saveBtn;
    public final ConsecutiveScrollerLayout scrollerLayout;
    public final EditText title;
    public final Toolbar toolbar;
    /**
     * Typed only as View, so callers get no widget-specific methods through this field.
     */
    public final View view2;

    /**
     * Thirteen view parameters follow the local field count; a concrete subclass must pass them in
     * exactly this order, because several share a type and would not be caught by a cast.
     */
    public ActivityTurntableEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeButton actionBtn
            , ShapeButton addOptions
            , ShapeButton batchBtn
            , TextView btnGroupOk
            , RecyclerView formRv
            , LinearLayoutCompat linearLayoutCompat9
            , TextView number
            , ConstraintLayout page
            , ShapeButton saveBtn
            , ConsecutiveScrollerLayout scrollerLayout
            , EditText title
            , Toolbar toolbar
            , View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.addOptions = addOptions;
        this.batchBtn = batchBtn;
        this.btnGroupOk = btnGroupOk;
        this.formRv = formRv;
        this.linearLayoutCompat9 = linearLayoutCompat9;
        this.number = number;
        this.page = page;
        this.saveBtn = saveBtn;
        this.scrollerLayout = scrollerLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.view2 = view2;
    }

    @NonNull
    public static ActivityTurntableEditBinding bind(@NonNull View root) {
        // The default component routes through the deprecated overload for activity_turntable_edit.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTurntableEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTurntableEditBinding bind(@NonNull View root, @Nullable Object component) {
        // Uses the layout id to select and build the matching binding for an existing root.
        return (ActivityTurntableEditBinding) bind(component, root, R.layout.activity_turntable_edit);
    }

    @NonNull
    public static ActivityTurntableEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout becomes a child of root; when it is
        // false, root may still supply layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTurntableEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding in a single call; the cast
        // narrows the general return type.
        return (ActivityTurntableEditBinding) inflateInternal(inflater, R.layout.activity_turntable_edit
                , root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTurntableEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the returned root keeps no container layout parameters
        // until it is added somewhere.
        return (ActivityTurntableEditBinding) inflateInternal(inflater, R.layout.activity_turntable_edit
                , null, false, component);
    }

}
