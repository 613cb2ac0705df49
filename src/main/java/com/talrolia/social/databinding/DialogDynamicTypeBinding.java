/*
 * Exposes the cancel button and the RecyclerView of the dialog_dynamic_type layout as typed
 * fields. Its static entry points either inflate that layout or attach to a root that is already
 * inflated. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_dynamic_type, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;

public abstract class DialogDynamicTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RecyclerView typeRv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  public DialogDynamicTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, RecyclerView typeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.typeRv = typeRv;
  }

  @NonNull
  public static DialogDynamicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDynamicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params on the root element are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogDynamicTypeBinding>inflateInternal(inflater, R.layout.dialog_dynamic_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogDynamicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogDynamicTypeBinding>inflateInternal(inflater, R.layout.dialog_dynamic_type, null, false, bindingComponent);
  }

  public static DialogDynamicTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDynamicTypeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of a dialog_dynamic_type tree, because the cast relies
    // on the binding returned for that layout id.
    return (DialogDynamicTypeBinding)bind(bindingComponent, view, R.layout.dialog_dynamic_type);
  }
}
