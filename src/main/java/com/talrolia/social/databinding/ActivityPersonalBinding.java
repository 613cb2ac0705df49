/*
 * Holds typed references to the 22 views of the activity_personal layout and offers the static
 * entry points that inflate that layout or bind to a tree already inflated from it. Every inflate
 * and bind overload ends in a ViewDataBinding helper that receives R.layout.activity_personal, and
 * a concrete subclass fills these fields in its constructor. Overloads without a component read
 * DataBindingUtil.getDefaultComponent() at call time and forward to the deprecated overloads that
 * take one, so both paths share one route.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.talrolia.social.widget.likeview.KsgLikeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout;
import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeFrameLayout;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;

/**
 * Fields are final and set once by the constructor, so a subclass must supply every view when it
 * is built; nothing re-wires them later.
 */
public abstract class ActivityPersonalBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CircleImageView avatarT;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ShapeTextView badge;

  @NonNull
  public final ShapeFrameLayout badgeBody;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ConstraintLayout bgBody;

  @NonNull
  public final ShapeLinearLayout chartBtn;

  @NonNull
  public final ShapeLinearLayout concernBtn;

  @NonNull
  public final TextView concernTv;

  @NonNull
  public final RecyclerView dynamicRv;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ShapeTextView level;

  @NonNull
  public final TextView like;

  /**
   * Typed as the app's own KsgLikeView, so if the layout swaps this widget for another class, the
   * subclass's cast of the found view fails at construction.
   */
  @NonNull
  public final KsgLikeView liveView;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView nickNameT;

  @NonNull
  public final TextView personality;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views after _localFieldCount arrive in alphabetical field order and are stored as given;
   * because avatar and avatarT share the CircleImageView type, swapped arguments would compile and
   * silently wire each field to the other view.
   */
  public ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, CircleImageView avatarT, ImageView backgroundImg, ShapeTextView badge,
      ShapeFrameLayout badgeBody, ImageView badgeIcon, ConstraintLayout bgBody,
      ShapeLinearLayout chartBtn, ShapeLinearLayout concernBtn, TextView concernTv,
      RecyclerView dynamicRv, TextView gender, ShapeTextView level, TextView like,
      KsgLikeView liveView, TextView nickName, TextView nickNameT, TextView personality,
      SmartRefreshLayout refreshLayout, ConsecutiveScrollerLayout scrollerLayout, ImageView settingBtn,
      Toolbar toolbar) {
    // The count tells the base class how many observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarT = avatarT;
    this.backgroundImg = backgroundImg;
    this.badge = badge;
    this.badgeBody = badgeBody;
    this.badgeIcon = badgeIcon;
    this.bgBody = bgBody;
    this.chartBtn = chartBtn;
    this.concernBtn = concernBtn;
    this.concernTv = concernTv;
    this.dynamicRv = dynamicRv;
    this.gender = gender;
    this.level = level;
    this.like = like;
    this.liveView = liveView;
    this.nickName = nickName;
    this.nickNameT = nickNameT;
    this.personality = personality;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.settingBtn = settingBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at each call, so one installed later through
    // DataBindingUtil.setDefaultComponent applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_personal under the given parent rules and binds the new
    // tree; component may be null.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent-derived layout
    // parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  public static ActivityPersonalBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from activity_personal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the general ViewDataBinding type, so the result is narrowed to this class
    // here.
    return (ActivityPersonalBinding)bind(component, view, R.layout.activity_personal);
  }
}
