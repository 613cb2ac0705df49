/*
 * Gives screen code typed, non-null fields for the four id-bearing views of its layout, set once
 * by the constructor that ActivityFeedbackBindingImpl calls.
 */
package com.talrolia.social.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import qncx.external.common.widget.view.SubmitButton;

/** Holds one typed reference to each view of its layout that the code uses. */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final TextView number;

  /**
   * Typed as the library's SubmitButton, so callers reach its own methods without a cast.
   */
  @NonNull
  public final SubmitButton submitBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views must arrive in this order. The subclass passes 0 for _localFieldCount.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText feedbackContent, TextView number, SubmitButton submitBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackContent = feedbackContent;
    this.number = number;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }
}
