/*
 * Gives typed access to the eleven id-bearing views of the activity_match layout as final public
 * fields. Besides platform widgets, these include the app's CircleRecyclerView and RippleView and
 * the ShapeButton and CircleImageView widgets. A subclass supplies the views through the
 * constructor. The static factories either inflate R.layout.activity_match or bind an already
 * inflated root through ViewDataBinding, which builds the concrete binding and returns it cast to
 * this type. The non-deprecated factories add DataBindingUtil.getDefaultComponent() and delegate,
 * so only the three component-taking overloads name the layout.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;
import com.talrolia.social.widget.circlerecycler.CircleRecyclerView;
import com.talrolia.social.widget.heart.RippleView;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class ActivityMatchBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ShapeButton gameBtn;

  @NonNull
  public final ShapeButton matchContent;

  @NonNull
  public final CircleRecyclerView matchList;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final Toolbar matchToolbar;

  @NonNull
  public final RippleView ripple;

  @NonNull
  public final CircleImageView successOther;

  @NonNull
  public final CircleImageView successUser;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Parameters are in alphabetical field order. Two ShapeButtons, two TextViews and three
   * CircleImageViews share types, so passing successUser and userAvatar in swapped positions would
   * compile but bind the wrong avatars.
   */
  public ActivityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ShapeButton gameBtn, ShapeButton matchContent, CircleRecyclerView matchList,
      TextView matchStatus, TextView matchTime, Toolbar matchToolbar, RippleView ripple,
      CircleImageView successOther, CircleImageView successUser, CircleImageView userAvatar) {
    // The local field count goes to ViewDataBinding, which sizes its observed-field table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.gameBtn = gameBtn;
    this.matchContent = matchContent;
    this.matchList = matchList;
    this.matchStatus = matchStatus;
    this.matchTime = matchTime;
    this.matchToolbar = matchToolbar;
    this.ripple = ripple;
    this.successOther = successOther;
    this.successUser = successUser;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Prefer {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the top view gets no parent-derived layout
    // params and is not added to any container.
    return (ActivityMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_match, null, false, component);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides layout params, and attachToRoot true also adds the
    // inflated view to it.
    return (ActivityMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Prefer {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_match layout; the returned binding is
    // cast to this type.
    return (ActivityMatchBinding)ViewDataBinding.bind(component, view, R.layout.activity_match);
  }
}
