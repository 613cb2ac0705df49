/*
 * Exposes typed references to the nine id-bearing views of fragment_chat_list: toolbar icons, a
 * push button, a SmartRefreshLayout, a scroll container and a RecyclerView. It also offers static
 * factories that inflate that layout or bind a view already inflated from it. Inflation goes
 * through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both keyed by
 * R.layout.fragment_chat_list. The fields are final and set once, so each keeps pointing at the
 * same view for the binding's life.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class FragmentChatListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView matchingBtn;

  @NonNull
  public final ImageView messageBtn;

  @NonNull
  public final ImageView msgBtn;

  @NonNull
  public final ImageView paradise;

  @NonNull
  public final ShapeButton pushBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final LinearLayoutCompat toolbar;

  /**
   * Parameters follow alphabetical field order, not layout order. Four are ImageView, so passing
   * two of them in swapped positions still compiles but wires the wrong view to a field.
   */
  public FragmentChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView matchingBtn, ImageView messageBtn, ImageView msgBtn, ImageView paradise,
      ShapeButton pushBtn, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      ConsecutiveScrollerLayout scrollerLayout, LinearLayoutCompat toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchingBtn = matchingBtn;
    this.messageBtn = messageBtn;
    this.msgBtn = msgBtn;
    this.paradise = paradise;
    this.pushBtn = pushBtn;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // This picks the two-argument overload with a null component: no parent and no attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, null, false, component);
  }

  public static FragmentChatListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated fragment_chat_list.
    return (FragmentChatListBinding)bind(component, view, R.layout.fragment_chat_list);
  }
}
