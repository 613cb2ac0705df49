/*
 * Gives typed access to the thirteen id-bearing views of the activity_market layout, including a
 * ViewPager2, through final public fields that a subclass fills through the constructor. The
 * static factories either inflate R.layout.activity_market or bind to a root that is already
 * inflated, and ViewDataBinding creates the concrete binding and returns it cast to this type. The
 * non-deprecated factories supply DataBindingUtil.getDefaultComponent() and delegate, so only the
 * three component-taking overloads name the layout resource.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talrolia.social.R;

public abstract class ActivityMarketBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout bannerBody;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout chartBtn;

  @NonNull
  public final ImageView chartIcon;

  @NonNull
  public final ImageView closeBtns;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ViewPager2 mainPage;

  @NonNull
  public final LinearLayout mineBtn;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final LinearLayout squareBtn;

  @NonNull
  public final ImageView squareIcon;

  @NonNull
  public final LinearLayout toolsBtn;

  @NonNull
  public final ImageView toolsIcon;

  /**
   * Parameters are in alphabetical field order. The subclass must match this order exactly,
   * because five ImageViews, four LinearLayouts and two FrameLayouts share types and a swap would
   * compile.
   */
  public ActivityMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerBody, FrameLayout bannerContainer, LinearLayout chartBtn, ImageView chartIcon,
      ImageView closeBtns, LinearLayoutCompat linearLayoutCompat, ViewPager2 mainPage,
      LinearLayout mineBtn, ImageView mineIcon, LinearLayout squareBtn, ImageView squareIcon,
      LinearLayout toolsBtn, ImageView toolsIcon) {
    // ViewDataBinding uses the local field count to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBody = bannerBody;
    this.bannerContainer = bannerContainer;
    this.chartBtn = chartBtn;
    this.chartIcon = chartIcon;
    this.closeBtns = closeBtns;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mainPage = mainPage;
    this.mineBtn = mineBtn;
    this.mineIcon = mineIcon;
    this.squareBtn = squareBtn;
    this.squareIcon = squareIcon;
    this.toolsBtn = toolsBtn;
    this.toolsIcon = toolsIcon;
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, leaving the root detached for the caller
    // to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Prefer {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view of the layout gets no layout params resolved against a
    // container and is not added to one.
    return (ActivityMarketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_market, null, false, component);
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged and adds only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true additionally adds the inflated
    // view to root.
    return (ActivityMarketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_market, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Prefer {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_market layout, and the result is
    // cast to this type.
    return (ActivityMarketBinding)ViewDataBinding.bind(component, view, R.layout.activity_market);
  }
}
