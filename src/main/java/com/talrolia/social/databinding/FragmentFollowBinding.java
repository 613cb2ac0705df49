/*
 * Gives typed access to a RecyclerView and a SmartRefreshLayout in fragment_follow, with static
 * factories that inflate that layout or bind an existing instance of it. All four inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.fragment_follow, and both bind
 * overloads reach ViewDataBinding.bind with that id.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The concrete subclass passes the root slot as smartRefreshLayout, so this field is the
   * layout's root view. recyclerView is the only other view.
   */
  public FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes to the two-argument overload: null parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null parent to add the inflated view to.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
  }

  public static FragmentFollowBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated fragment_follow.
    return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
  }
}
