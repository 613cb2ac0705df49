/*
 * Gives typed access to the ten views of the activity_turntable layout: the wheel, a gradient
 * circle behind it, a star image, the result text, the toolbar with history and share images, a
 * title, and two shape buttons. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.activity_turntable and cast the returned
 * binding to this class.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;
import com.talrolia.social.widget.turntable.GradientCircleView;
import com.talrolia.social.widget.turntable.WheelViewTow;
import com.luck.picture.lib.widget.MediumBoldTextView;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;

public abstract class ActivityTurntableBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and is read directly by screen code; none of
     * them is ever null-checked here.
     */
    public final GradientCircleView circleView;
    public final ShapeButton customization;
    public final ShapeButton handoff;
    public final ImageView historyBtn;
    public final MediumBoldTextView result;
    public final ImageView shareBtn;
    public final ShapeTextView title;
    public final Toolbar toolbar;
    public final ImageView viewStar;
    public final WheelViewTow wheelView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the subclass may track.
     */
    public ActivityTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount
            , GradientCircleView circleView
            , ShapeButton customization
            , ShapeButton handoff
            , ImageView historyBtn
            , MediumBoldTextView result
            , ImageView shareBtn
            , ShapeTextView title
            , Toolbar toolbar
            , ImageView viewStar
            , WheelViewTow wheelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.customization = customization;
        this.handoff = handoff;
        this.historyBtn = historyBtn;
        this.result = result;
        this.shareBtn = shareBtn;
        this.title = title;
        this.toolbar = toolbar;
        this.viewStar = viewStar;
        this.wheelView = wheelView;
    }

    @NonNull
    public static ActivityTurntableBinding bind(@NonNull View root) {
        // Use this when the layout was inflated elsewhere, such as by setContentView, and only the
        // typed references are needed.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTurntableBinding bind(@NonNull View root, @Nullable Object component) {
        // The component argument is typed as Object and passed through unchanged to the library
        // call.
        return (ActivityTurntableBinding) bind(component, root, R.layout.activity_turntable);
    }

    @NonNull
    public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root at once; false leaves attaching to
        // the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_turntable and creates the matching binding in
        // one step.
        return (ActivityTurntableBinding) inflateInternal(inflater, R.layout.activity_turntable
                , root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view has no layout parameters from a container.
        return (ActivityTurntableBinding) inflateInternal(inflater, R.layout.activity_turntable
                , null, false, component);
    }

}
