/*
 * Declares the typed view fields for the activity_message layout and the static entry points that
 * produce them. Each inflate overload passes R.layout.activity_message to
 * ViewDataBinding.inflateInternal, and bind hands an already inflated view to
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it receives, so a
 * subclass has to find them first.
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

public abstract class ActivityMessageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final qncx.external.common.widget.tabLayout.SlidingScaleTabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final qncx.external.common.widget.consecutive.ConsecutiveViewPager2 viewPage;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks; the three views
     * are assigned here once and never change.
     */
    public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , qncx.external.common.widget.tabLayout.SlidingScaleTabLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , qncx.external.common.widget.consecutive.ConsecutiveViewPager2 viewPage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPage = viewPage;
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attaching, so the root's XML layout params have no
        // container to apply to.
        return (ActivityMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, bindingComponent);
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With attachToParent true the root is added to parent; in either case parent lets the
        // root's layout params be resolved.
        return (ActivityMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, parent, attachToParent, bindingComponent);
    }


    public static ActivityMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageBinding bind(View view, Object bindingComponent) {
        return (ActivityMessageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_message);
    }
}
