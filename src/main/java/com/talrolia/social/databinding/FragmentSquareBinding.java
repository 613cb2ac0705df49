/*
 * Holds typed handles to the views of the fragment_square layout: a toolbar with message and push
 * buttons, and a SwipeRefreshLayout around the dynamicRv RecyclerView. The static overloads
 * inflate R.layout.fragment_square, or bind an existing tree of it, through ViewDataBinding.
 * Overloads without a component fill in DataBindingUtil's default one. FragmentSquareBindingImpl
 * passes the views into the constructor, which stores them in final fields.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class FragmentSquareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dynamicRv;

  @NonNull
  public final ImageView messageBtn;

  @NonNull
  public final ShapeButton pushBtn;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayoutCompat toolbar;

  public FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dynamicRv, ImageView messageBtn, ShapeButton pushBtn,
      SwipeRefreshLayout refreshLayout, LinearLayoutCompat toolbar) {
    // FragmentSquareBindingImpl passes 0 as the local field count, so ViewDataBinding watches no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicRv = dynamicRv;
    this.messageBtn = messageBtn;
    this.pushBtn = pushBtn;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a parent still lets the inflater give the root that parent's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on the layout id choosing which binding class inflateInternal returns.
    return (FragmentSquareBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSquareBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_square, null, false, component);
  }

  public static FragmentSquareBinding bind(@NonNull View view) {
    // Uses the default component, for a root view already inflated from fragment_square.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds or returns for this view.
    return (FragmentSquareBinding)bind(component, view, R.layout.fragment_square);
  }
}
