/*
 * Holds typed handles to the views of the fragment_rank layout: the toolbar with its title, search
 * and download buttons, three tab buttons, the ranking RecyclerView and the root
 * ShapeConstraintLayout. The static inflate and bind overloads all lead to ViewDataBinding with
 * R.layout.fragment_rank. Overloads that take no component fill in DataBindingUtil's default one.
 * FragmentRankBindingImpl provides the views through the constructor.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;

public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton downTab;

  @NonNull
  public final ImageView downloadCenterBtn;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final ShapeButton hotTab;

  /**
   * Unlike the other fragment bindings here, the root view itself is exposed as a public field.
   */
  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final ShapeButton newTab;

  @NonNull
  public final RecyclerView rankingRv;

  @NonNull
  public final ShapeButton searchBtn;

  @NonNull
  public final LinearLayout toolbar;

  public FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton downTab, ImageView downloadCenterBtn, TextView gameTitle, ShapeButton hotTab,
      ShapeConstraintLayout layout, ShapeButton newTab, RecyclerView rankingRv,
      ShapeButton searchBtn, LinearLayout toolbar) {
    // The local field count is the number of observable fields ViewDataBinding watches;
    // FragmentRankBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.downTab = downTab;
    this.downloadCenterBtn = downloadCenterBtn;
    this.gameTitle = gameTitle;
    this.hotTab = hotTab;
    this.layout = layout;
    this.newTab = newTab;
    this.rankingRv = rankingRv;
    this.searchBtn = searchBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the parent only supplies layout params for the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because the layout id chooses the binding class inflateInternal creates.
    return (FragmentRankBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRankBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_rank, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build or return for this view.
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
