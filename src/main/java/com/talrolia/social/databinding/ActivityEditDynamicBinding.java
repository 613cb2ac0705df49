/*
 * Gives screen code typed, non-null fields for the fourteen id-bearing views of its layout, so
 * that code never looks views up by id. Each field is final and set once by the constructor.
 * ActivityEditDynamicBindingImpl calls that constructor with each view cast from its slot of the
 * mapped bindings array.
 */
package com.talrolia.social.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.view.SubmitButton;

/** Holds one typed reference to each view of its layout that the code uses. */
public abstract class ActivityEditDynamicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerBody;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView cancelPost;

  @NonNull
  public final ImageView closeBtn;

  /**
   * closeBtns is a separate ImageView from closeBtn; the subclass fills it from slot 12 and
   * closeBtn from slot 13.
   */
  @NonNull
  public final ImageView closeBtns;

  @NonNull
  public final TextView number;

  /**
   * Typed as the library's SubmitButton, so callers reach its own methods without a cast.
   */
  @NonNull
  public final SubmitButton pushBtn;

  @NonNull
  public final RecyclerView selectImg;

  @NonNull
  public final TextView selectTopic;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText topicContent;

  /**
   * turntable is a ShapeConstraintLayout container, while turntableBtn is a TextView.
   */
  @NonNull
  public final ShapeConstraintLayout turntable;

  @NonNull
  public final TextView turntableBtn;

  /**
   * Parameters follow the field order, not the layout order, so a caller must pass each view in
   * exactly this position. _localFieldCount is the number of observable fields the binding tracks,
   * and the subclass passes 0.
   */
  protected ActivityEditDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerBody, FrameLayout bannerContainer, TextView cancelPost, ImageView closeBtn, ImageView closeBtns, TextView number, SubmitButton pushBtn, RecyclerView selectImg, TextView selectTopic, TextView textView6, Toolbar toolbar, EditText topicContent, ShapeConstraintLayout turntable, TextView turntableBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBody = bannerBody;
    this.bannerContainer = bannerContainer;
    this.cancelPost = cancelPost;
    this.closeBtn = closeBtn;
    this.closeBtns = closeBtns;
    this.number = number;
    this.pushBtn = pushBtn;
    this.selectImg = selectImg;
    this.selectTopic = selectTopic;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.topicContent = topicContent;
    this.turntable = turntable;
    this.turntableBtn = turntableBtn;
  }
}
