/*
 * Gives screen code typed, non-null fields for the three id-bearing views of its layout, set once
 * by the constructor that ActivityExchangeBindingImpl calls.
 */
package com.talrolia.social.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Holds one typed reference to each view of its layout that the code uses. */
public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views must arrive in this order. The subclass passes 0 for _localFieldCount, meaning no
   * observable fields.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerList, SmartRefreshLayout smartRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }
}
