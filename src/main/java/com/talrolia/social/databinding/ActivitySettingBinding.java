/*
 * Exposes six views of one layout as public final fields, five CustomTextView instances and a
 * toolbar, each set once by the protected constructor from views a subclass has already looked up.
 */
package com.talrolia.social.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import qncx.external.common.widget.shapeview.CustomTextView;

/** Holds one typed reference to each view of its layout that the code uses. */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView agreementBtn;

  @NonNull
  public final CustomTextView loginOutBtn;

  @NonNull
  public final CustomTextView logoutBtn;

  @NonNull
  public final CustomTextView privacyBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView versionBtn;

  /**
   * The five CustomTextView arguments share one type and come in field-name order, so swapping any
   * two, such as loginOutBtn and logoutBtn, still compiles but binds the wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView agreementBtn, CustomTextView loginOutBtn, CustomTextView logoutBtn, CustomTextView privacyBtn, Toolbar toolbar, CustomTextView versionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBtn = agreementBtn;
    this.loginOutBtn = loginOutBtn;
    this.logoutBtn = logoutBtn;
    this.privacyBtn = privacyBtn;
    this.toolbar = toolbar;
    this.versionBtn = versionBtn;
  }
}
