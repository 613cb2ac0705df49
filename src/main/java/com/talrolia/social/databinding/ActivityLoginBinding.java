/*
 * Gives typed access to the seven id-bearing views of the activity_login layout through final
 * public fields, which a subclass fills once through the constructor. The static factories either
 * inflate R.layout.activity_login or attach to a root that is already inflated. Both paths go
 * through ViewDataBinding, which builds the concrete binding and returns it cast to this type. The
 * non-deprecated factories supply DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking overloads, so those three methods are the only ones that name the layout
 * resource.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.view.SubmitButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final SubmitButton loginBtn;

  @NonNull
  public final CheckBox protocol;

  @NonNull
  public final LinearLayout protocolBtn;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView textView10;

  /**
   * The subclass has already located the views and passes them in this order, which is
   * alphabetical by field rather than by position in the layout; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView13, LinearLayout linearLayout2, SubmitButton loginBtn, CheckBox protocol,
      LinearLayout protocolBtn, TextView ruleTv, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView13 = imageView13;
    this.linearLayout2 = linearLayout2;
    this.loginBtn = loginBtn;
    this.protocol = protocol;
    this.protocolBtn = protocolBtn;
    this.ruleTv = ruleTv;
    this.textView10 = textView10;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and takes the overload with no parent, so the inflated root
    // stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Prefer {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root belongs to no view group; the
    // caller must set it as content or add it somewhere.
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated top view, and attachToRoot
    // true also adds that view to root.
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Delegates with the default component so callers never have to handle one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Prefer {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_login layout; the result is cast
    // to this type.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
