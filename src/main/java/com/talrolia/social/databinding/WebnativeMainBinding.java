/*
 * Declares handles to the progress bar and the X5WebView of the webnative_main layout. It routes
 * bind and inflate calls through the data binding library, which builds the subclass registered
 * for that layout id. Overloads without a component pass null and forward to the versions that
 * take one.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.rainbow.X5WebView;

public abstract class WebnativeMainBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final X5WebView webView;

  /**
   * The subclass passes views it has already mapped; both fields are assigned once and never
   * change.
   */
  public WebnativeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public static WebnativeMainBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static WebnativeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null component; the inflated root has no parent, so it is neither attached
    // nor given parent layout params.
    return inflate(inflater, null);
  }

  @Deprecated
  public static WebnativeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebnativeMainBinding) ViewDataBinding.bind(component, view, R.layout.webnative_main);
  }

  @NonNull
  public static WebnativeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static WebnativeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToRoot true the new view is added to root.
    return ViewDataBinding.<WebnativeMainBinding>inflateInternal(inflater, R.layout.webnative_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebnativeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebnativeMainBinding>inflateInternal(inflater, R.layout.webnative_main, null, false, component);
  }
}
