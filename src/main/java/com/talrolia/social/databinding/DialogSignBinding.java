/*
 * Holds typed references to five views of the dialog_sign layout: an ImageView close, an
 * ImageButton closeBtn, a TextView goldNum, a LinearLayout and a FrameLayout videoAd. It also
 * offers the static inflate and bind entry points. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_sign, and
 * DataBindingUtil.getDefaultComponent() is filled in where no component is given.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public abstract class DialogSignBinding extends ViewDataBinding {
  /**
   * close is an ImageView and closeBtn an ImageButton; they are two separate views, not two
   * references to one.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final FrameLayout videoAd;

  /**
   * Stores the five views in parameter order; a subclass decides which mapped view feeds each
   * parameter.
   */
  public DialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageButton closeBtn, TextView goldNum, LinearLayout linearLayout4,
      FrameLayout videoAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.closeBtn = closeBtn;
    this.goldNum = goldNum;
    this.linearLayout4 = linearLayout4;
    this.videoAd = videoAd;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller still has to place the returned root in a
    // window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, null, false, bindingComponent);
  }

  public static DialogSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogSignBinding)bind(bindingComponent, view, R.layout.dialog_sign);
  }
}
