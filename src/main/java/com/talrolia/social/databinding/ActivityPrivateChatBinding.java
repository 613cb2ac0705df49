/*
 * Binds the activity_private_chat layout, whose only exposed view is emptyView, and supplies the
 * static inflate and bind entry points for it. Overloads without a component read the default
 * component and forward to deprecated ones that pass R.layout.activity_private_chat to the
 * ViewDataBinding helpers.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public abstract class ActivityPrivateChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyView;

  /**
   * Only one view is passed; the subclass supplies the layout's root here.
   */
  public ActivityPrivateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivateChatBinding>inflateInternal(inflater, R.layout.activity_private_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivateChatBinding>inflateInternal(inflater, R.layout.activity_private_chat, null, false, component);
  }

  /**
   * Expects the root view of an activity_private_chat hierarchy.
   */
  public static ActivityPrivateChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the static helper.
    return (ActivityPrivateChatBinding)bind(component, view, R.layout.activity_private_chat);
  }
}
