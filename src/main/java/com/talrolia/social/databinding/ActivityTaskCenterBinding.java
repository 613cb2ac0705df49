/*
 * Exposes eleven views of one layout as public final fields, among them a toolbar, a nested scroll
 * container, a recycler list, a Lottie animation view, a frame header, a linear container, a
 * shaped button and four text views, each set once by the protected constructor from views a
 * subclass has already looked up.
 */
package com.talrolia.social.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

/** Holds one typed reference to each view of its layout that the code uses. */
public abstract class ActivityTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView activity;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView gold;

  @NonNull
  public final FrameLayout head;

  @NonNull
  public final TextView imus;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeButton view6;

  /**
   * All eleven views arrive in field-name order; four are TextView, so swapping activity, gold,
   * imus or textView15 among themselves still compiles but binds the wrong view, and the first
   * three arguments pass straight to ViewDataBinding.
   */
  protected ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activity, LottieAnimationView animationView, TextView gold, FrameLayout head, TextView imus, LinearLayoutCompat linearLayoutCompat2, NestedScrollView nested, RecyclerView taskList, TextView textView15, Toolbar toolbar, ShapeButton view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.animationView = animationView;
    this.gold = gold;
    this.head = head;
    this.imus = imus;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.nested = nested;
    this.taskList = taskList;
    this.textView15 = textView15;
    this.toolbar = toolbar;
    this.view6 = view6;
  }
}
