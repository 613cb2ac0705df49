/*
 * Gives typed access to the four views of the activity_topic_type layout: a toolbar, a title, a
 * SmartRefreshLayout and the RecyclerView it holds. The static bind and inflate overloads without
 * a component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass the layout id to ViewDataBinding's bind or inflateInternal and
 * cast the result to this type.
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

public abstract class ActivityTopicTypeBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * Receives the views already resolved by the subclass and keeps them in final fields, so they
     * never change after construction.
     */
    public ActivityTopicTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SmartRefreshLayout smartRefreshLayout
            , TextView title
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Binds to a view tree that is already inflated instead of creating new views.
     */
    @NonNull
    public static ActivityTopicTypeBinding bind(@NonNull View root) {
        // activity_topic_type.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the deprecated two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopicTypeBinding bind(@NonNull View root, @Nullable Object component) {
        // Passing R.layout.activity_topic_type tells the library which binding class to build for
        // the given root.
        return (ActivityTopicTypeBinding) bind(component, root, R.layout.activity_topic_type);
    }

    @NonNull
    public static ActivityTopicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new views are added to root; when it is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTopicTypeBinding) inflateInternal(inflater, R.layout.activity_topic_type
                , root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTopicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated view is not attached anywhere,
        // and no parent layout parameters are applied to its root.
        return (ActivityTopicTypeBinding) inflateInternal(inflater, R.layout.activity_topic_type
                , null, false, component);
    }

}
