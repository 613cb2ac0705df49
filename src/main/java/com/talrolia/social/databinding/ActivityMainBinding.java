/*
 * Gives typed access to the twenty-one id-bearing views of the activity_main layout as final
 * public fields, so activity code reaches them without looking views up by id. A subclass locates
 * the views and passes them in through the constructor. The static factories either inflate
 * R.layout.activity_main or attach to an existing root. Both paths go through ViewDataBinding,
 * which creates the concrete binding and returns it cast to this type. The non-deprecated
 * factories add DataBindingUtil.getDefaultComponent() and delegate, so the three component-taking
 * overloads are the only methods that name the layout resource.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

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
  public final FrameLayout dynamicTab;

  @NonNull
  public final TextView dynamicTv;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout haveTab;

  @NonNull
  public final TextView haveTv;

  @NonNull
  public final FrameLayout homeTab;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayout mineBtn;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final FrameLayout personalTab;

  @NonNull
  public final TextView personalTv;

  @NonNull
  public final LinearLayout squareBtn;

  @NonNull
  public final ImageView squareIcon;

  @NonNull
  public final LinearLayout toolsBtn;

  @NonNull
  public final ImageView toolsIcon;

  /**
   * Parameters come in alphabetical field order, not layout order. Many share a type (seven
   * FrameLayouts, five ImageViews, four LinearLayouts and four TextViews), so an argument passed
   * in the wrong position still compiles but binds the wrong view to a field.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerBody, FrameLayout bannerContainer, LinearLayout chartBtn, ImageView chartIcon,
      ImageView closeBtns, FrameLayout dynamicTab, TextView dynamicTv, FrameLayout fragmentContainer,
      FrameLayout haveTab, TextView haveTv, FrameLayout homeTab, TextView homeTv,
      LinearLayoutCompat linearLayoutCompat, LinearLayout mineBtn, ImageView mineIcon,
      FrameLayout personalTab, TextView personalTv, LinearLayout squareBtn, ImageView squareIcon,
      LinearLayout toolsBtn, ImageView toolsIcon) {
    // The local field count goes to ViewDataBinding, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBody = bannerBody;
    this.bannerContainer = bannerContainer;
    this.chartBtn = chartBtn;
    this.chartIcon = chartIcon;
    this.closeBtns = closeBtns;
    this.dynamicTab = dynamicTab;
    this.dynamicTv = dynamicTv;
    this.fragmentContainer = fragmentContainer;
    this.haveTab = haveTab;
    this.haveTv = haveTv;
    this.homeTab = homeTab;
    this.homeTv = homeTv;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mineBtn = mineBtn;
    this.mineIcon = mineIcon;
    this.personalTab = personalTab;
    this.personalTv = personalTv;
    this.squareBtn = squareBtn;
    this.squareIcon = squareIcon;
    this.toolsBtn = toolsBtn;
    this.toolsIcon = toolsIcon;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates without a parent, so the result is detached
    // until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Prefer {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout params from a
    // parent and is not added anywhere.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null it provides layout params for the top view; with attachToRoot true the
    // view is also added to root.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Prefer {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_main layout; the generic binding
    // returned is cast to this type.
    return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
