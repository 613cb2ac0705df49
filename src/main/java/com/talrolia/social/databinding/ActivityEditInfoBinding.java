/*
 * Gives screen code typed, non-null fields for the eight id-bearing views of its layout. Each
 * field is set once in the constructor, which ActivityEditInfoBindingImpl calls with views cast
 * from their mapped slots.
 */
package com.talrolia.social.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import qncx.external.common.widget.shapeview.CircleImageView;

/** Holds one typed reference to each view of its layout that the code uses. */
public abstract class ActivityEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confirmUpdate;

  @NonNull
  public final LinearLayout datePicker;

  /**
   * Typed as the library's CircleImageView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final CircleImageView editAvatar;

  @NonNull
  public final TextView editBirthday;

  @NonNull
  public final EditText editLocation;

  @NonNull
  public final EditText editNick;

  @NonNull
  public final RadioGroup sexSelect;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views must arrive in this parameter order, which differs from the layout's slot order.
   * _localFieldCount is how many observable fields the binding tracks, and the subclass passes 0.
   */
  protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView confirmUpdate, LinearLayout datePicker, CircleImageView editAvatar, TextView editBirthday, EditText editLocation, EditText editNick, RadioGroup sexSelect, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmUpdate = confirmUpdate;
    this.datePicker = datePicker;
    this.editAvatar = editAvatar;
    this.editBirthday = editBirthday;
    this.editLocation = editLocation;
    this.editNick = editNick;
    this.sexSelect = sexSelect;
    this.toolbar = toolbar;
  }
}
