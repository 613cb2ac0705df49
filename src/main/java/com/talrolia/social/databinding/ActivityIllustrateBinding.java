/*
 * Holds the inflated R.layout.activity_illustrate tree and exposes fourteen of its views: a
 * toolbar, shaped containers, shaped labels, plain text and image views, and the start button. The
 * inflate overloads differ only in which defaults they supply, and every path ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads likewise end in
 * ViewDataBinding.bind. Either way the caller gets the library's binding for the layout cast to
 * this abstract type, with the fields already set by the subclass constructor.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;

public abstract class ActivityIllustrateBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar animeToolbar;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout2;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final ShapeTextView shapeTextView1;

  @NonNull
  public final ShapeTextView shapeTextView2;

  @NonNull
  public final ShapeTextView shapeTextView3;

  @NonNull
  public final ImageView startBtn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView3;

  /**
   * Assigns the views in parameter order after the base constructor takes the component, root and
   * count of observed local fields; the four ShapeTextView and three TextView parameters are easy
   * to reorder by mistake without any compile error.
   */
  public ActivityIllustrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar animeToolbar, ImageView imageView10, ImageView imageView8, ImageView imageView9,
      ShapeConstraintLayout shapeConstraintLayout, ShapeLinearLayout shapeLinearLayout2,
      ShapeTextView shapeTextView, ShapeTextView shapeTextView1, ShapeTextView shapeTextView2,
      ShapeTextView shapeTextView3, ImageView startBtn, TextView textView2, TextView textView22,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animeToolbar = animeToolbar;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.shapeLinearLayout2 = shapeLinearLayout2;
    this.shapeTextView = shapeTextView;
    this.shapeTextView1 = shapeTextView1;
    this.shapeTextView2 = shapeTextView2;
    this.shapeTextView3 = shapeTextView3;
    this.startBtn = startBtn;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.textView3 = textView3;
  }

  @NonNull
  public static ActivityIllustrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the root comes back detached and must be placed by the
    // caller.
    return ViewDataBinding.<ActivityIllustrateBinding>inflateInternal(inflater, R.layout.activity_illustrate, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Passes parent and attachToParent straight to the inflater, so a non-null parent also
    // provides layout params.
    return ViewDataBinding.<ActivityIllustrateBinding>inflateInternal(inflater, R.layout.activity_illustrate, parent, attachToParent, bindingComponent);
  }

  public static ActivityIllustrateBinding bind(@NonNull View view) {
    // For an activity_illustrate root that was already inflated; nothing new is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIllustrateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on R.layout.activity_illustrate resolving to a binding of this type, so the
    // layout id and the return type must match.
    return (ActivityIllustrateBinding)bind(bindingComponent, view, R.layout.activity_illustrate);
  }
}
