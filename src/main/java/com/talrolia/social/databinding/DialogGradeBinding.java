/*
 * Gives typed access to the badge and close ImageViews, an inner ConstraintLayout and a level
 * ShapeTextView of the dialog_grade layout. It creates such a binding either by inflating that
 * layout or by binding a root view that already exists. All paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_grade.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeTextView;

public abstract class DialogGradeBinding extends ViewDataBinding {
  /**
   * All four view fields are final and set only in the constructor, so a binding keeps the same
   * views for its lifetime.
   */
  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeTextView level;

  public DialogGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge, ImageView closeBtn, ConstraintLayout constraintLayout,
      ShapeTextView level) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.closeBtn = closeBtn;
    this.constraintLayout = constraintLayout;
    this.level = level;
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, then follows the overload below
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogGradeBinding>inflateInternal(inflater, R.layout.dialog_grade, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogGradeBinding>inflateInternal(inflater, R.layout.dialog_grade, null, false, bindingComponent);
  }

  public static DialogGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGradeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view inflated from dialog_grade; the cast assumes the view matches
    // that layout.
    return (DialogGradeBinding)bind(bindingComponent, view, R.layout.dialog_grade);
  }
}
