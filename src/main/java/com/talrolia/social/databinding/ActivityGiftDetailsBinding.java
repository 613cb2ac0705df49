/*
 * Holds typed references to the seven views of the activity_gift_details layout: one ImageView,
 * one Toolbar and five TextViews, actionBtn among them. Each inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.activity_gift_details, and the forms without a component fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public abstract class ActivityGiftDetailsBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  public final TextView actionBtn;

  public final TextView content;

  public final ImageView cover;

  public final TextView details;

  public final TextView number;

  public final TextView title;

  public final Toolbar toolbar;

  /**
   * Parameters are in ascending order of field name, and the implementation's super call passes
   * its casts in the same order, so changes here must be mirrored there. The views are stored
   * without null checks.
   */
  public ActivityGiftDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, TextView content, ImageView cover, TextView details, TextView number,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.content = content;
    this.cover = cover;
    this.details = details;
    this.number = number;
    this.title = title;
    this.toolbar = toolbar;
  }

  public static ActivityGiftDetailsBinding inflate(LayoutInflater inflater) {
    // The default component is handed to the deprecated two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityGiftDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_details, null, false, component);
  }

  public static ActivityGiftDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a non-null root its
    // layout params are resolved either way.
    return (ActivityGiftDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_details, root, attachToRoot, component);
  }

  public static ActivityGiftDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftDetailsBinding bind(View view, Object component) {
    // Expects a view already inflated from activity_gift_details and wraps it rather than
    // inflating a new tree.
    return (ActivityGiftDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_gift_details);
  }
}
