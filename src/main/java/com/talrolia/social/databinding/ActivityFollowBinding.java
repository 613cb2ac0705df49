/*
 * Holds typed references to the four views of the activity_follow layout and offers static ways to
 * obtain them. Each inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_follow. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. The view fields are
 * final and are set once by the constructor, which a subclass calls with views it has already
 * located in the inflated tree.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.talrolia.social.R;

public abstract class ActivityFollowBinding extends ViewDataBinding {
  public final TextView followTitle;

  public final Toolbar followToolbar;

  public final FrameLayout fragmentContainer;

  public final TabLayout tabLayout;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores the four
   * views exactly as passed; none is checked for null here.
   */
  public ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView followTitle, Toolbar followToolbar, FrameLayout fragmentContainer,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followTitle = followTitle;
    this.followToolbar = followToolbar;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
  }

  public static ActivityFollowBinding inflate(LayoutInflater inflater) {
    // The default component is passed to the deprecated two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so the caller
    // must add the returned root view to a window or container itself.
    return (ActivityFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow, null, false, component);
  }

  public static ActivityFollowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow, root, attachToRoot, component);
  }

  public static ActivityFollowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowBinding bind(View view, Object component) {
    return (ActivityFollowBinding) ViewDataBinding.bind(component, view, R.layout.activity_follow);
  }
}
