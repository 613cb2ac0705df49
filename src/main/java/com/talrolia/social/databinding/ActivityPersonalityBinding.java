/*
 * Exposes the 17 views of the activity_personality layout as public final fields and provides the
 * static inflate and bind entry points for that layout. Each public overload without a component
 * fetches DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes
 * one, which calls the ViewDataBinding helper with R.layout.activity_personality; the concrete
 * subclass it yields fills the fields in its constructor.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.CircleImageView;

/**
 * Every field is final and assigned exactly once in the constructor, so all 17 views must be known
 * when the binding is created.
 */
public abstract class ActivityPersonalityBinding extends ViewDataBinding {
  @NonNull
  public final TextView analyse;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView describe;

  @NonNull
  public final LinearLayout emptyBtn;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView illustrate;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView introduceRv;

  @NonNull
  public final TextView nick;

  @NonNull
  public final ImageView personImg;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView startBtn;

  @NonNull
  public final LinearLayout testBtn;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final Toolbar toolbarP;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout vipBody;

  /**
   * Arguments after _localFieldCount come in alphabetical field order; start and startBtn are both
   * ImageView, so a swap between them compiles and goes unnoticed until the wrong view reacts.
   */
  public ActivityPersonalityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView analyse, CircleImageView avatar, TextView describe, LinearLayout emptyBtn,
      TextView gender, TextView illustrate, ImageView imageView5, RecyclerView introduceRv,
      TextView nick, ImageView personImg, ImageView start, ImageView startBtn,
      LinearLayout testBtn, TextView textView21, Toolbar toolbarP, TextView type,
      LinearLayout vipBody) {
    // The subclass passes 0 here, so the base tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.analyse = analyse;
    this.avatar = avatar;
    this.describe = describe;
    this.emptyBtn = emptyBtn;
    this.gender = gender;
    this.illustrate = illustrate;
    this.imageView5 = imageView5;
    this.introduceRv = introduceRv;
    this.nick = nick;
    this.personImg = personImg;
    this.start = start;
    this.startBtn = startBtn;
    this.testBtn = testBtn;
    this.textView21 = textView21;
    this.toolbarP = toolbarP;
    this.type = type;
    this.vipBody = vipBody;
  }

  @NonNull
  public static ActivityPersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; inflateInternal inflates R.layout.activity_personality and binds the
    // resulting tree before returning it.
    return ViewDataBinding.<ActivityPersonalityBinding>inflateInternal(inflater, R.layout.activity_personality, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller decides where the returned root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalityBinding>inflateInternal(inflater, R.layout.activity_personality, null, false, component);
  }

  public static ActivityPersonalityBinding bind(@NonNull View view) {
    // For a view already inflated from activity_personality; the default component is read at call
    // time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result of the static ViewDataBinding.bind helper to this type.
    return (ActivityPersonalityBinding)bind(component, view, R.layout.activity_personality);
  }
}
