/*
 * Gives screen code typed, non-null fields for the five id-bearing views of its layout. Each field
 * is set once by the constructor that ActivityRewardResultBindingImpl calls.
 */
package com.talrolia.social.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** Holds one typed reference to each view of its layout that the code uses. */
public abstract class ActivityRewardResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView finishBtn;

  /**
   * Filled from the view with id setting_toolbar, slot 1 of the subclass's array.
   */
  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final FrameLayout videoAd;

  /**
   * Views must arrive in this order, which differs from slot order. The subclass passes 0 for
   * _localFieldCount.
   */
  protected ActivityRewardResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView details, TextView finishBtn, Toolbar settingToolbar, FrameLayout videoAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.details = details;
    this.finishBtn = finishBtn;
    this.settingToolbar = settingToolbar;
    this.videoAd = videoAd;
  }
}
