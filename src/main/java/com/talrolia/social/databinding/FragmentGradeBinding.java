/*
 * Declares the typed view fields of the grade layout and the static ways to obtain an instance.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_grade. The
 * bind overloads go through ViewDataBinding.bind on a view that already exists. The concrete
 * subclass fills the five final fields through the constructor, so callers reach those views
 * directly instead of looking them up by id.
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

public abstract class FragmentGradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gradeImg;

  @NonNull
  public final RecyclerView powerRv;

  @NonNull
  public final LinearLayout shadeView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView waterMark;

  /**
   * _localFieldCount goes straight to the parent; FragmentGradeBindingImpl passes 0 because this
   * layout observes no fields.
   */
  public FragmentGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gradeImg, RecyclerView powerRv, LinearLayout shadeView, TextView textView11,
      TextView waterMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeImg = gradeImg;
    this.powerRv = powerRv;
    this.shadeView = shadeView;
    this.textView11 = textView11;
    this.waterMark = waterMark;
  }

  @NonNull
  public static FragmentGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentGradeBinding>inflateInternal(inflater, R.layout.fragment_grade, null, false, component);
  }

  @NonNull
  public static FragmentGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root; when it is false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGradeBinding>inflateInternal(inflater, R.layout.fragment_grade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGradeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_grade; the binding created for it is then cast to this
    // type.
    return (FragmentGradeBinding)bind(component, view, R.layout.fragment_grade);
  }
}
