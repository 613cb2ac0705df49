/*
 * Exposes six views of one layout as public final fields, three image views, two text views and a
 * WheelView, each set once by the protected constructor.
 */
package com.talrolia.social.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.talrolia.social.widget.turntable.WheelView;

/** Holds one typed reference to each view of its layout that the code uses. */
public abstract class DialogTurntableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView quan;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView viewStar;

  @NonNull
  public final WheelView wheelView;

  /**
   * Arguments follow field-name order; closeBtn, quan and viewStar are all ImageView, so mixing
   * them up still compiles but binds the wrong view.
   */
  protected DialogTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, ImageView quan, TextView result, TextView title, ImageView viewStar, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.quan = quan;
    this.result = result;
    this.title = title;
    this.viewStar = viewStar;
    this.wheelView = wheelView;
  }
}
