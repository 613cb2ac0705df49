/*
 * Binds the history_list_item layout, a CardView holding an app logo and name, a copy button and
 * text views for gold, order number, order time and phone. inflate always inflates without
 * attaching and adds the root to the parent itself when asked, then hands the tree to bind. bind
 * looks up each required child in turn and builds the binding only when all seven are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

import androidx.viewbinding.ViewBindings;

public final class HistoryListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ShapeButton copy1;

  @NonNull
  public final TextView gold;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView phone;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private HistoryListItemBinding(@NonNull CardView rootView, @NonNull ImageView appLogo,
      @NonNull TextView appName, @NonNull ShapeButton copy1, @NonNull TextView gold,
      @NonNull TextView orderNum, @NonNull TextView orderTime, @NonNull TextView phone) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.copy1 = copy1;
    this.gold = gold;
    this.orderNum = orderNum;
    this.orderTime = orderTime;
    this.phone = phone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that attaching stays in one place below. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.history_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and reaches the throw
    // below.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.copy1;
      ShapeButton copy1 = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (copy1 == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type throws ClassCastException here.
      return new HistoryListItemBinding((CardView) rootView, appLogo, appName, copy1, gold,
          orderNum, orderTime, phone);
    }
    // Turns the numeric id into its resource name, so the message shows a readable id such as the
    // order_num entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
