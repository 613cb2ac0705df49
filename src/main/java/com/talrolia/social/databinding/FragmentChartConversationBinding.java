/*
 * Holds a typed reference to the message RecyclerView of the fragment_chart_conversation layout,
 * along with static factories that inflate that layout or attach to a view already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads end in ViewDataBinding.bind with the same id, so callers get the concrete
 * subclass tied to this layout.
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

public abstract class FragmentChartConversationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageRv;

  /**
   * _localFieldCount goes straight to ViewDataBinding; messageRv is final, so it must be the list
   * found in the inflated tree and can never be swapped later.
   */
  public FragmentChartConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView messageRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageRv = messageRv;
  }

  @NonNull
  public static FragmentChartConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means no custom DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentChartConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the two-argument overload with a null component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentChartConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChartConversationBinding>inflateInternal(inflater, R.layout.fragment_chart_conversation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChartConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChartConversationBinding>inflateInternal(inflater, R.layout.fragment_chart_conversation, null, false, component);
  }

  public static FragmentChartConversationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentChartConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated fragment_chart_conversation.
    return (FragmentChartConversationBinding)bind(component, view, R.layout.fragment_chart_conversation);
  }
}
