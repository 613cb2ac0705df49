/*
 * Gives typed access to the 54 views of the activity_game_details layout. These include text and
 * image views, two RecyclerViews, five NumberProgressBar widgets, a ProgressButton1, shape-styled
 * containers, a ConsecutiveScrollerLayout and a Toolbar. Every inflate and bind overload resolves
 * to a ViewDataBinding call with R.layout.activity_game_details. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. The
 * constructor receives each view already located and stores it once in a final field.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.talrolia.social.widget.progress.NumberProgressBar;
import com.talrolia.social.widget.progress.ProgressButton1;

import qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public abstract class ActivityGameDetailsBinding extends ViewDataBinding {
  public final TextView apkSize;

  public final ImageView appLogo;

  public final TextView appName;

  public final ImageView bgImg;

  public final ShapeButton commentBtn;

  public final RecyclerView commentRv;

  public final ConsecutiveScrollerLayout consecutiveScrollerLayout;

  public final TextView content;

  public final TextView countP;

  public final TextView details;

  public final TextView downCount;

  /**
   * Typed as the project's ProgressButton1 from com.talrolia.social.widget.progress, so its own
   * methods are reachable without a cast.
   */
  public final ProgressButton1 download;

  /**
   * imageView17 through imageView41 are twenty-five plain ImageView fields; their numbers are only
   * names and do not match the slots used when the views are gathered (imageView17 comes from slot
   * 21).
   */
  public final ImageView imageView17;

  public final ImageView imageView18;

  public final ImageView imageView19;

  public final ImageView imageView20;

  public final ImageView imageView21;

  public final ImageView imageView22;

  public final ImageView imageView23;

  public final ImageView imageView24;

  public final ImageView imageView25;

  public final ImageView imageView26;

  public final ImageView imageView27;

  public final ImageView imageView28;

  public final ImageView imageView29;

  public final ImageView imageView30;

  public final ImageView imageView31;

  public final ImageView imageView32;

  public final ImageView imageView33;

  public final ImageView imageView34;

  public final ImageView imageView35;

  public final ImageView imageView36;

  public final ImageView imageView37;

  public final ImageView imageView38;

  public final ImageView imageView39;

  public final ImageView imageView40;

  public final ImageView imageView41;

  public final RecyclerView imgRv;

  public final TextView mmmm;

  /**
   * progress1 to progress5 are filled in reverse slot order: progress1 comes from slot 50 and
   * progress5 from slot 26.
   */
  public final NumberProgressBar progress1;

  public final NumberProgressBar progress2;

  public final NumberProgressBar progress3;

  public final NumberProgressBar progress4;

  public final NumberProgressBar progress5;

  public final ShapeConstraintLayout shapeConstraintLayout3;

  public final ShapeLinearLayout shapeLinearLayout4;

  public final TextView starNnmber;

  public final TextView starPer;

  public final TextView textView29;

  public final TextView textView30;

  public final TextView textView31;

  public final Toolbar toolbar;

  /**
   * view2 and view3 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  public final View view2;

  public final View view3;

  /**
   * Parameters are in ascending order of field name, and the implementation's super call lists its
   * casts in this same order, so adding, removing or renaming a view here must be mirrored there
   * position for position. The 54 views are stored without null checks.
   */
  public ActivityGameDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apkSize, ImageView appLogo, TextView appName, ImageView bgImg,
      ShapeButton commentBtn, RecyclerView commentRv,
      ConsecutiveScrollerLayout consecutiveScrollerLayout, TextView content, TextView countP,
      TextView details, TextView downCount, ProgressButton1 download, ImageView imageView17,
      ImageView imageView18, ImageView imageView19, ImageView imageView20, ImageView imageView21,
      ImageView imageView22, ImageView imageView23, ImageView imageView24, ImageView imageView25,
      ImageView imageView26, ImageView imageView27, ImageView imageView28, ImageView imageView29,
      ImageView imageView30, ImageView imageView31, ImageView imageView32, ImageView imageView33,
      ImageView imageView34, ImageView imageView35, ImageView imageView36, ImageView imageView37,
      ImageView imageView38, ImageView imageView39, ImageView imageView40, ImageView imageView41,
      RecyclerView imgRv, TextView mmmm, NumberProgressBar progress1, NumberProgressBar progress2,
      NumberProgressBar progress3, NumberProgressBar progress4, NumberProgressBar progress5,
      ShapeConstraintLayout shapeConstraintLayout3, ShapeLinearLayout shapeLinearLayout4,
      TextView starNnmber, TextView starPer, TextView textView29, TextView textView30,
      TextView textView31, Toolbar toolbar, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apkSize = apkSize;
    this.appLogo = appLogo;
    this.appName = appName;
    this.bgImg = bgImg;
    this.commentBtn = commentBtn;
    this.commentRv = commentRv;
    this.consecutiveScrollerLayout = consecutiveScrollerLayout;
    this.content = content;
    this.countP = countP;
    this.details = details;
    this.downCount = downCount;
    this.download = download;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imgRv = imgRv;
    this.mmmm = mmmm;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.shapeConstraintLayout3 = shapeConstraintLayout3;
    this.shapeLinearLayout4 = shapeLinearLayout4;
    this.starNnmber = starNnmber;
    this.starPer = starPer;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.toolbar = toolbar;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Inflates with no parent and without attaching, passing the default component to the deprecated
   * overload.
   */
  public static ActivityGameDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // inflateInternal returns a general ViewDataBinding; the cast relies on the layout id
    // producing this binding type and throws ClassCastException otherwise.
    return (ActivityGameDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_details, null, false, component);
  }

  public static ActivityGameDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a non-null root, LayoutInflater uses it to resolve the layout's params; the view is
    // added to root only when attachToRoot is true.
    return (ActivityGameDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_details, root, attachToRoot, component);
  }

  public static ActivityGameDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetailsBinding bind(View view, Object component) {
    // Works on a view tree already inflated from activity_game_details instead of inflating a new
    // one.
    return (ActivityGameDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_game_details);
  }
}
