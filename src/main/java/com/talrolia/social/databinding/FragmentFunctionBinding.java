/*
 * Exposes typed references to the seventeen id-bearing views of fragment_function, among them a
 * Toolbar, a search button, an info panel with a time label and close button, and ImageViews that
 * come in pairs such as signBtn and signBtn1. It also offers factories to inflate or bind that
 * layout. Inflate overloads reach ViewDataBinding.inflateInternal with R.layout.fragment_function,
 * and bind overloads reach ViewDataBinding.bind with that id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public abstract class FragmentFunctionBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView body;

  @NonNull
  public final LinearLayout body1;

  @NonNull
  public final ShapeButton close;

  @NonNull
  public final ImageView comicsBtn;

  @NonNull
  public final ImageView comicsBtn1;

  @NonNull
  public final ImageView digGoldCoins;

  @NonNull
  public final ImageView digGoldCoins1;

  @NonNull
  public final ShapeLinearLayout infoBody;

  @NonNull
  public final Toolbar newToolbar;

  @NonNull
  public final ImageView personBtn;

  @NonNull
  public final ImageView personBtn1;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ImageView signBtn;

  @NonNull
  public final ImageView signBtn1;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView turntable;

  @NonNull
  public final ImageView videoBtn;

  /**
   * Parameters come in alphabetical field order. Eleven of them are ImageView, so passing two in
   * swapped positions compiles but wires the wrong view to a field. Fields are final and set only
   * here.
   */
  public FragmentFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView body, LinearLayout body1, ShapeButton close, ImageView comicsBtn,
      ImageView comicsBtn1, ImageView digGoldCoins, ImageView digGoldCoins1,
      ShapeLinearLayout infoBody, Toolbar newToolbar, ImageView personBtn, ImageView personBtn1,
      ImageView searchBtn, ImageView signBtn, ImageView signBtn1, TextView time,
      ImageView turntable, ImageView videoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.body1 = body1;
    this.close = close;
    this.comicsBtn = comicsBtn;
    this.comicsBtn1 = comicsBtn1;
    this.digGoldCoins = digGoldCoins;
    this.digGoldCoins1 = digGoldCoins1;
    this.infoBody = infoBody;
    this.newToolbar = newToolbar;
    this.personBtn = personBtn;
    this.personBtn1 = personBtn1;
    this.searchBtn = searchBtn;
    this.signBtn = signBtn;
    this.signBtn1 = signBtn1;
    this.time = time;
    this.turntable = turntable;
    this.videoBtn = videoBtn;
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the two-argument overload with a null component: no parent and no attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null parent to add the inflated view to.
    return ViewDataBinding.<FragmentFunctionBinding>inflateInternal(inflater, R.layout.fragment_function, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout parameters unresolved against any container.
    return ViewDataBinding.<FragmentFunctionBinding>inflateInternal(inflater, R.layout.fragment_function, null, false, component);
  }

  public static FragmentFunctionBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated fragment_function.
    return (FragmentFunctionBinding)bind(component, view, R.layout.fragment_function);
  }
}
