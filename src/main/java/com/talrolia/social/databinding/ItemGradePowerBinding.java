/*
 * Abstract data binding base for the item_grade_power layout, with an icon image and a title text
 * view. The static factories send inflating to ViewDataBinding.inflateInternal and binding to
 * ViewDataBinding.bind, both with R.layout.item_grade_power. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public abstract class ItemGradePowerBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  public ItemGradePowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon, TextView title) {
    // _localFieldCount goes straight to the superclass, and the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public static ItemGradePowerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradePowerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Whether the view is attached, and which component is used, are decided by inflateInternal
    // from the arguments given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_grade_power, root, attachToRoot, component);
  }

  public static ItemGradePowerBinding inflate(LayoutInflater inflater) {
    // This resolves to the component overload: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradePowerBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_grade_power, null, false, component);
  }

  public static ItemGradePowerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradePowerBinding bind(View view, Object component) {
    // The cast assumes the framework binds item_grade_power to this type, so a view from any other
    // layout makes it throw.
    return (ItemGradePowerBinding)ViewDataBinding.bind(component, view, R.layout.item_grade_power);
  }
}
