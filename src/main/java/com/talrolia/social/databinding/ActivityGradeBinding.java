/*
 * Holds the grade screen's inflated R.layout.activity_grade tree and exposes ten of its views as
 * final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload ends in ViewDataBinding.bind, so callers get the library's binding
 * for that layout cast to this abstract type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so the four-argument inflate and the two-argument bind
 * are where the work happens.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.consecutive.ConsecutiveViewPager2;
import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.tabLayout.SlidingScaleTabLayout;

public abstract class ActivityGradeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView level;

  @NonNull
  public final ConstraintLayout levelBody;

  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final ShapeButton taskBtn;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConsecutiveViewPager2 viewPage;

  /**
   * Stores the views in parameter order after the base constructor records the component, root and
   * number of observed local fields; two arguments of the same type, such as textView4 and
   * textView5, can be swapped by a caller without a compile error, which would wire the wrong view
   * to each field.
   */
  public ActivityGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView badge, TextView level, ConstraintLayout levelBody,
      SlidingScaleTabLayout tabLayout, ShapeButton taskBtn, TextView textView4, TextView textView5,
      Toolbar toolbar, ConsecutiveViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.level = level;
    this.levelBody = levelBody;
    this.tabLayout = tabLayout;
    this.taskBtn = taskBtn;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument form with the default component: no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false leaves the inflated root detached, so the caller
    // must place it, for example with setContentView.
    return ViewDataBinding.<ActivityGradeBinding>inflateInternal(inflater, R.layout.activity_grade, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The parent is handed through to the inflater along with the attach choice, so layout params
    // come from it when it is non-null.
    return ViewDataBinding.<ActivityGradeBinding>inflateInternal(inflater, R.layout.activity_grade, parent, attachToParent, bindingComponent);
  }

  public static ActivityGradeBinding bind(@NonNull View view) {
    // For wrapping a view that was already inflated from activity_grade rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGradeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the binding built for R.layout.activity_grade is of this type, so
    // the layout id and the return type must stay in step.
    return (ActivityGradeBinding)bind(bindingComponent, view, R.layout.activity_grade);
  }
}
