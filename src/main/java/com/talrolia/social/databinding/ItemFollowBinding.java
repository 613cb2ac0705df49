/*
 * Abstract data binding base for the item_follow layout, holding the avatar, gender and nickname
 * views that a generated subclass supplies. Each static factory uses
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_follow. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so the deprecated overloads
 * taking a component do the actual work.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public abstract class ItemFollowBinding extends ViewDataBinding {
  public final qncx.external.common.widget.shapeview.CircleImageView followAvatar;

  public final ImageView followGender;

  public final qncx.external.common.widget.view.MediumBoldTextView followNick;

  public ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              qncx.external.common.widget.shapeview.CircleImageView followAvatar,
                              ImageView followGender,
                              qncx.external.common.widget.view.MediumBoldTextView followNick) {
    // _localFieldCount sizes the superclass's tracking of observable fields, and the Impl subclass
    // passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.followAvatar = followAvatar;
    this.followGender = followGender;
    this.followNick = followNick;
  }

  public static ItemFollowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Whether the view is attached is left to inflateInternal. On the non-deprecated paths,
    // component is the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, component);
  }

  public static ItemFollowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowBinding inflate(LayoutInflater inflater, Object component) {
    // This creates a detached view with no parent, so the caller must add the root to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_follow, null, false, component);
  }

  public static ItemFollowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowBinding bind(View view, Object component) {
    // The cast assumes the framework maps R.layout.item_follow to this binding type. If the view
    // belongs to some other layout, the cast throws.
    return (ItemFollowBinding)ViewDataBinding.bind(component, view, R.layout.item_follow);
  }
}
