/*
 * Exposes six views of one layout as public final fields, an image view, an edit text and four
 * text views, each set once by the protected constructor.
 */
package com.talrolia.social.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds one typed reference to each view of its layout that the code uses. */
public abstract class DialogTippingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView getBtn;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView okBtn;

  /**
   * Arguments follow field-name order; count, getBtn, nickName and okBtn are all TextView, so a
   * misordered call still compiles.
   */
  protected DialogTippingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView count, TextView getBtn, TextView nickName, EditText number, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.count = count;
    this.getBtn = getBtn;
    this.nickName = nickName;
    this.number = number;
    this.okBtn = okBtn;
  }
}
