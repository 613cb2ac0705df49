/*
 * Exposes typed references to six views of fragment_gift_pack, with static factories that inflate
 * that layout or bind a view already inflated from it. The six are a toolbar LinearLayout with a
 * title, search and download buttons, plus a RecyclerView inside a SmartRefreshLayout. Inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.fragment_gift_pack, and bind
 * overloads reach ViewDataBinding.bind with the same id, returning the concrete subclass for this
 * layout.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class FragmentGiftPackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadCenterBtn;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final ShapeButton searchBtn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Parameters follow alphabetical field order, and each is stored once in a final field, so a
   * subclass must pass every view in this exact position.
   */
  public FragmentGiftPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadCenterBtn, TextView gameTitle, RecyclerView giftRv,
      ShapeButton searchBtn, SmartRefreshLayout smartRefreshLayout, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadCenterBtn = downloadCenterBtn;
    this.gameTitle = gameTitle;
    this.giftRv = giftRv;
    this.searchBtn = searchBtn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the two-argument overload with a null component: no parent and attachToRoot
    // false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null parent to add the inflated view to.
    return ViewDataBinding.<FragmentGiftPackBinding>inflateInternal(inflater, R.layout.fragment_gift_pack, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout parameters unresolved against any container.
    return ViewDataBinding.<FragmentGiftPackBinding>inflateInternal(inflater, R.layout.fragment_gift_pack, null, false, component);
  }

  public static FragmentGiftPackBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentGiftPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated fragment_gift_pack.
    return (FragmentGiftPackBinding)bind(component, view, R.layout.fragment_gift_pack);
  }
}
