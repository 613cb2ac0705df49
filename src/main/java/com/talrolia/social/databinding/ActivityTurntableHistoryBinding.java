/*
 * Typed handle for the turntable history layout, holding its toolbar, header text, refresh layout
 * and list as final fields that the constructor sets once. Each inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_turntable_history and casts the result to this type. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTurntableHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnGroupOk;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Each view is stored as given, so callers
     * must pass them in this parameter order.
     */
    public ActivityTurntableHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnGroupOk, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGroupOk = btnGroupOk;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityTurntableHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // the view is inflated detached with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTurntableHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component. With attachToRoot true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTurntableHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the history layout and returns its binding. The cast holds only
        // if that layout's binding is of this type.
        return (ActivityTurntableHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_turntable_history, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTurntableHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false means the view gets no parent layout params and is left
        // unattached.
        return (ActivityTurntableHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_turntable_history, null, false, component);
    }

    public static ActivityTurntableHistoryBinding bind(@NonNull View view) {
        // Uses the default component for an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTurntableHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an activity_turntable_history layout for the lookup and
        // cast to succeed.
        return (ActivityTurntableHistoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_turntable_history);
    }
}
