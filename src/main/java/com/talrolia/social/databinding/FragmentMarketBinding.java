/*
 * Declares the typed view fields of the market layout and the static ways to obtain an instance.
 * These fields are a banner, a scroller layout, a toolbar with a title, a search button and a
 * download button, and a list of game types. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_market. The bind overloads wrap a view
 * that already exists. The concrete subclass fills all eight final fields through the constructor,
 * in the same order as the fields are declared here.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.youth.banner.Banner;

import qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;

public abstract class FragmentMarketBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConsecutiveScrollerLayout consecutiveScrollerLayout2;

  @NonNull
  public final ImageView downloadCenterBtn;

  @NonNull
  public final TextView gameTitle;

  /**
   * FragmentMarketBindingImpl fills this field with the root view from slot 0, so it is the whole
   * layout and not a child of it.
   */
  @NonNull
  public final ShapeConstraintLayout layout_2;

  @NonNull
  public final ShapeButton searchBtn;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final RecyclerView typeGame;

  /**
   * Several parameters are ordinary layout or view types, so a subclass that passes views in the
   * wrong order still compiles but binds the wrong widgets; the order must match the field order.
   */
  public FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConsecutiveScrollerLayout consecutiveScrollerLayout2,
      ImageView downloadCenterBtn, TextView gameTitle, ShapeConstraintLayout layout_2,
      ShapeButton searchBtn, LinearLayout toolbar, RecyclerView typeGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.consecutiveScrollerLayout2 = consecutiveScrollerLayout2;
    this.downloadCenterBtn = downloadCenterBtn;
    this.gameTitle = gameTitle;
    this.layout_2 = layout_2;
    this.searchBtn = searchBtn;
    this.toolbar = toolbar;
    this.typeGame = typeGame;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the root's layout params unresolved.
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, null, false, component);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the tree or only supplies its layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_market for this cast to be valid.
    return (FragmentMarketBinding)bind(component, view, R.layout.fragment_market);
  }
}
