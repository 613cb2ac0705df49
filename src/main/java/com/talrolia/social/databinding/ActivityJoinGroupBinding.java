/*
 * Holds the join-group screen's R.layout.activity_join_group tree and exposes thirteen of its
 * views: the cover and toolbar, the owner's avatar, name, level, gender and badge views, the group
 * id, title and content text, and a submit button. Inflate overloads supply a default component
 * and null parent where omitted and end in ViewDataBinding.inflateInternal with this layout id.
 * Bind overloads end in ViewDataBinding.bind. Callers receive the library's binding cast to this
 * abstract type, with the fields set by the subclass constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeFrameLayout;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;
import qncx.external.common.widget.view.MediumBoldTextView;
import qncx.external.common.widget.view.SubmitButton;

public abstract class ActivityJoinGroupBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ShapeTextView badge;

  @NonNull
  public final ShapeFrameLayout badgeBody;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView gender;

  @NonNull
  public final MediumBoldTextView groupID;

  @NonNull
  public final ShapeTextView level;

  @NonNull
  public final MediumBoldTextView nickName;

  @NonNull
  public final SubmitButton submitBtn;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Copies each view into its field in parameter order after the base constructor stores the
   * component, root and observed-field count; badge and level are both ShapeTextView, and groupID
   * and nickName are both MediumBoldTextView, so a swap there compiles but misroutes the views.
   */
  public ActivityJoinGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ShapeTextView badge, ShapeFrameLayout badgeBody, ImageView badgeIcon,
      TextView content, ImageView cover, TextView gender, MediumBoldTextView groupID,
      ShapeTextView level, MediumBoldTextView nickName, SubmitButton submitBtn,
      MaterialTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.badgeBody = badgeBody;
    this.badgeIcon = badgeIcon;
    this.content = content;
    this.cover = cover;
    this.gender = gender;
    this.groupID = groupID;
    this.level = level;
    this.nickName = nickName;
    this.submitBtn = submitBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attach choice through unchanged, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with no attach returns a root that the caller must add to a window or
    // container.
    return ViewDataBinding.<ActivityJoinGroupBinding>inflateInternal(inflater, R.layout.activity_join_group, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The parent is given to the inflater for layout params and is attached to only when
    // attachToParent is true.
    return ViewDataBinding.<ActivityJoinGroupBinding>inflateInternal(inflater, R.layout.activity_join_group, parent, attachToParent, bindingComponent);
  }

  public static ActivityJoinGroupBinding bind(@NonNull View view) {
    // Wraps an activity_join_group root that was already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid only while R.layout.activity_join_group yields a binding of this type.
    return (ActivityJoinGroupBinding)bind(bindingComponent, view, R.layout.activity_join_group);
  }
}
