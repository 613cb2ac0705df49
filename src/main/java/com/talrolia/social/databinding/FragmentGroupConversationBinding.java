/*
 * Declares the single typed view field of the group conversation layout, the message list, and the
 * static ways to obtain an instance. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.fragment_group_conversation. The bind overloads wrap a view that already exists.
 * The concrete subclass supplies the RecyclerView through the constructor.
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

public abstract class FragmentGroupConversationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageRv;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  public FragmentGroupConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView messageRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageRv = messageRv;
  }

  @NonNull
  public static FragmentGroupConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGroupConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentGroupConversationBinding>inflateInternal(inflater, R.layout.fragment_group_conversation, null, false, component);
  }

  @NonNull
  public static FragmentGroupConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the new tree or only supplies its layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGroupConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupConversationBinding>inflateInternal(inflater, R.layout.fragment_group_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupConversationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGroupConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_group_conversation for this cast to hold.
    return (FragmentGroupConversationBinding)bind(component, view, R.layout.fragment_group_conversation);
  }
}
