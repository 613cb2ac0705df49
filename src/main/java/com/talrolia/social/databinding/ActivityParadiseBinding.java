/*
 * Declares the frameContent and toolbar view fields for the activity_paradise layout and the
 * static ways to obtain them. The inflate overloads go through ViewDataBinding.inflateInternal
 * with R.layout.activity_paradise. The bind overloads wrap a view that was already inflated. Each
 * overload without a component argument substitutes DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated counterpart.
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

public abstract class ActivityParadiseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout frameContent;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ActivityParadiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameContent
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContent = frameContent;
        this.toolbar = toolbar;
    }

    public static ActivityParadiseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityParadiseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityParadiseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_paradise, null, false, bindingComponent);
    }

    public static ActivityParadiseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityParadiseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ActivityParadiseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_paradise, parent, attachToParent, bindingComponent);
    }


    /**
     * Binds a view already inflated from activity_paradise, using the default component, instead
     * of inflating a new one.
     */
    public static ActivityParadiseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityParadiseBinding bind(View view, Object bindingComponent) {
        return (ActivityParadiseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_paradise);
    }
}
