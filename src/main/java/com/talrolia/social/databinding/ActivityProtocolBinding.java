/*
 * Gives typed access to the four named views of the activity_protocol layout and the static
 * inflate and bind entry points for it. Component-free overloads read
 * DataBindingUtil.getDefaultComponent() when called and delegate to deprecated overloads that hand
 * R.layout.activity_protocol to the ViewDataBinding helpers.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public abstract class ActivityProtocolBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView protocolContent;

  @NonNull
  public final TextView protocolTitle;

  @NonNull
  public final Toolbar protocolToolbar;

  /**
   * Parameters follow alphabetical field order; protocolContent and protocolTitle are both
   * TextView, so swapped arguments would compile.
   */
  public ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, TextView protocolContent, TextView protocolTitle, Toolbar protocolToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.protocolContent = protocolContent;
    this.protocolTitle = protocolTitle;
    this.protocolToolbar = protocolToolbar;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
  }

  public static ActivityProtocolBinding bind(@NonNull View view) {
    // Expects the root view inflated from activity_protocol.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result of the static helper to this type.
    return (ActivityProtocolBinding)bind(component, view, R.layout.activity_protocol);
  }
}
