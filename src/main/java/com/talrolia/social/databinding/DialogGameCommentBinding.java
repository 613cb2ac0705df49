/*
 * Holds typed references to the six views of the dialog_game_comment layout, among them the
 * content EditText, a count TextView, a RatingStar and a submit ShapeButton. It also provides the
 * static ways to obtain such a binding. Inflation goes through ViewDataBinding.inflateInternal
 * with R.layout.dialog_game_comment, and binding an existing root goes through
 * ViewDataBinding.bind with the same id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;
import com.talrolia.social.widget.heart.RatingStar;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;

public abstract class DialogGameCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView count;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout4;

  @NonNull
  public final RatingStar starBtn;

  @NonNull
  public final ShapeButton submit;

  /**
   * Assigns the six views in parameter order. The subclass decides which mapped slot feeds each
   * parameter, so the field order here need not match the layout order.
   */
  public DialogGameCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, EditText content, TextView count,
      ShapeConstraintLayout shapeConstraintLayout4, RatingStar starBtn, ShapeButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.content = content;
    this.count = count;
    this.shapeConstraintLayout4 = shapeConstraintLayout4;
    this.starBtn = starBtn;
    this.submit = submit;
  }

  @NonNull
  public static DialogGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params and the returned binding's root view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogGameCommentBinding>inflateInternal(inflater, R.layout.dialog_game_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogGameCommentBinding>inflateInternal(inflater, R.layout.dialog_game_comment, null, false, bindingComponent);
  }

  /**
   * Delegates with the default component; the view has to come from dialog_game_comment for the
   * cast to hold.
   */
  public static DialogGameCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameCommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogGameCommentBinding)bind(bindingComponent, view, R.layout.dialog_game_comment);
  }
}
