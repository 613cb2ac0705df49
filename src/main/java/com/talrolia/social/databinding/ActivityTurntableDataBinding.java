/*
 * Gives typed access to the seven views of the activity_turntable_data layout: a toolbar with a
 * confirm text, a refresh layout around a ConsecutiveScrollerLayout, a create button and two
 * RecyclerViews. Overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_turntable_data and cast the result to this type.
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

import qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class ActivityTurntableDataBinding extends ViewDataBinding {

    /**
     * The views are held as public final fields, so callers reach them directly, for example to
     * attach adapters to customizationRv and stencilRv.
     */
    public final TextView btnGroupOk;
    public final ShapeButton createBtn;
    public final RecyclerView customizationRv;
    public final SmartRefreshLayout refreshLayout;
    public final ConsecutiveScrollerLayout scrollerLayout;
    public final RecyclerView stencilRv;
    public final Toolbar toolbar;

    /**
     * Stores exactly the references it receives; the concrete subclass decides which views they
     * are.
     */
    public ActivityTurntableDataBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnGroupOk
            , ShapeButton createBtn
            , RecyclerView customizationRv
            , SmartRefreshLayout refreshLayout
            , ConsecutiveScrollerLayout scrollerLayout
            , RecyclerView stencilRv
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGroupOk = btnGroupOk;
        this.createBtn = createBtn;
        this.customizationRv = customizationRv;
        this.refreshLayout = refreshLayout;
        this.scrollerLayout = scrollerLayout;
        this.stencilRv = stencilRv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityTurntableDataBinding bind(@NonNull View root) {
        // Takes an inflated view tree and returns its typed binding without inflating anything.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTurntableDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTurntableDataBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for root.
        return (ActivityTurntableDataBinding) bind(component, root, R.layout.activity_turntable_data);
    }

    @NonNull
    public static ActivityTurntableDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot then has no container to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTurntableDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns the general ViewDataBinding type.
        return (ActivityTurntableDataBinding) inflateInternal(inflater, R.layout.activity_turntable_data
                , root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTurntableDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root to a container or set it as content.
        return (ActivityTurntableDataBinding) inflateInternal(inflater, R.layout.activity_turntable_data
                , null, false, component);
    }

}
