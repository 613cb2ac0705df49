/*
 * Declares the typed view holder for the dynamic-details screen. It exposes 49 views as final
 * fields, which the generated subclass supplies once through the constructor and which nothing
 * here reassigns. The views mix platform widgets, androidx Toolbar, CardView and RecyclerView,
 * SmartRefreshLayout, and shape and scroller widgets from the qncx widget packages. Callers obtain
 * an instance from the static inflate overloads, which all end in inflateInternal with
 * activity_dynamic_details, or from bind, which casts whatever ViewDataBinding.bind builds for
 * that layout id.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout;
import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.shapeview.shape.ShapeFrameLayout;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;
import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class ActivityDynamicDetailsBinding extends ViewDataBinding {
  /**
   * A CircleImageView from the shared shape-view package rather than a plain ImageView, so image
   * loading code sees that type.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ShapeTextView badge;

  @NonNull
  public final ShapeFrameLayout badgeBody;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final CardView cardImg1;

  @NonNull
  public final CardView cardImg2;

  @NonNull
  public final CardView cardImg3;

  @NonNull
  public final CardView cardImg31;

  @NonNull
  public final CardView cardImg32;

  @NonNull
  public final CardView cardImg4;

  @NonNull
  public final CardView cardImg41;

  @NonNull
  public final CardView cardImg42;

  @NonNull
  public final CardView cardImg44;

  @NonNull
  public final ShapeTextView chartBtn;

  /**
   * One of two RecyclerViews in this binding, the other being imgRv, so each adapter must be
   * attached to the intended field.
   */
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final TextView content;

  /**
   * The only EditText among the fields, and so the one view here that accepts typed input.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView fourImg1;

  @NonNull
  public final ImageView fourImg2;

  @NonNull
  public final ImageView fourImg3;

  @NonNull
  public final ImageView fourImg4;

  @NonNull
  public final TextView gender;

  @NonNull
  public final FrameLayout imgBody;

  @NonNull
  public final CardView imgBody1;

  @NonNull
  public final LinearLayout imgBody2;

  @NonNull
  public final LinearLayout imgBody3;

  @NonNull
  public final LinearLayout imgBody31;

  @NonNull
  public final LinearLayout imgBody4;

  @NonNull
  public final LinearLayout imgBody41;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeTextView level;

  @NonNull
  public final TextView likeNumber;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * MediumBoldTextView comes from the qncx view package; code that needs TextView methods can use
   * it only if that class extends TextView, which is not shown here.
   */
  @NonNull
  public final MediumBoldTextView nickName;

  @NonNull
  public final ImageView oneImg;

  /**
   * SmartRefreshLayout from the scwang library; the binding attaches no listeners to it, so
   * refresh handling must be wired by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * ConsecutiveScrollerLayout from the qncx scroller package; like refreshLayout, it is only held
   * here and never configured by the binding.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView threeImg1;

  @NonNull
  public final ImageView threeImg2;

  @NonNull
  public final ImageView threeImg3;

  @NonNull
  public final ShapeTextView time;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget one, which matters to
   * code that casts or passes it on.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeConstraintLayout turntable;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ImageView twoImg1;

  @NonNull
  public final ImageView twoImg2;

  /**
   * Takes the 49 views in the same lexicographic order as the field declarations, for example
   * cardImg3, cardImg31, cardImg32 then cardImg4. A caller that swaps two views of the same type,
   * such as two CardViews, compiles fine but stores each view under the other's name.
   */
  public ActivityDynamicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, ShapeTextView badge,
      ShapeFrameLayout badgeBody, ImageView badgeIcon, CardView cardImg1, CardView cardImg2,
      CardView cardImg3, CardView cardImg31, CardView cardImg32, CardView cardImg4,
      CardView cardImg41, CardView cardImg42, CardView cardImg44, ShapeTextView chartBtn,
      RecyclerView commentList, TextView commentNumber, TextView content, EditText etComment,
      ImageView fourImg1, ImageView fourImg2, ImageView fourImg3, ImageView fourImg4,
      TextView gender, FrameLayout imgBody, CardView imgBody1, LinearLayout imgBody2,
      LinearLayout imgBody3, LinearLayout imgBody31, LinearLayout imgBody4, LinearLayout imgBody41,
      RecyclerView imgRv, ImageView ivBack, ShapeTextView level, TextView likeNumber,
      LinearLayout llBottom, MediumBoldTextView nickName, ImageView oneImg,
      SmartRefreshLayout refreshLayout, ConsecutiveScrollerLayout scrollerLayout,
      TextView textView6, ImageView threeImg1, ImageView threeImg2, ImageView threeImg3,
      ShapeTextView time, Toolbar toolbar, ShapeConstraintLayout turntable, TextView tvSend,
      ImageView twoImg1, ImageView twoImg2) {
    // _localFieldCount is how many observable slots the parent reserves; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.badgeBody = badgeBody;
    this.badgeIcon = badgeIcon;
    this.cardImg1 = cardImg1;
    this.cardImg2 = cardImg2;
    this.cardImg3 = cardImg3;
    this.cardImg31 = cardImg31;
    this.cardImg32 = cardImg32;
    this.cardImg4 = cardImg4;
    this.cardImg41 = cardImg41;
    this.cardImg42 = cardImg42;
    this.cardImg44 = cardImg44;
    this.chartBtn = chartBtn;
    this.commentList = commentList;
    this.commentNumber = commentNumber;
    this.content = content;
    this.etComment = etComment;
    this.fourImg1 = fourImg1;
    this.fourImg2 = fourImg2;
    this.fourImg3 = fourImg3;
    this.fourImg4 = fourImg4;
    this.gender = gender;
    this.imgBody = imgBody;
    this.imgBody1 = imgBody1;
    this.imgBody2 = imgBody2;
    this.imgBody3 = imgBody3;
    this.imgBody31 = imgBody31;
    this.imgBody4 = imgBody4;
    this.imgBody41 = imgBody41;
    this.imgRv = imgRv;
    this.ivBack = ivBack;
    this.level = level;
    this.likeNumber = likeNumber;
    this.llBottom = llBottom;
    this.nickName = nickName;
    this.oneImg = oneImg;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.textView6 = textView6;
    this.threeImg1 = threeImg1;
    this.threeImg2 = threeImg2;
    this.threeImg3 = threeImg3;
    this.time = time;
    this.toolbar = toolbar;
    this.turntable = turntable;
    this.tvSend = tvSend;
    this.twoImg1 = twoImg1;
    this.twoImg2 = twoImg2;
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A lone null resolves to the (LayoutInflater, Object) overload, so the result has no parent,
    // is not attached and has no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the deprecated four-argument form, which does the real inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_dynamic_details and returns the binding the library
    // creates for that layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // the returned root to a container itself.
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, null, false, component);
  }

  /**
   * Use this for a view tree that is already inflated; view should be the root of
   * activity_dynamic_details, since that layout id selects which binding is built.
   */
  public static ActivityDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDynamicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_dynamic_details);
  }
}
