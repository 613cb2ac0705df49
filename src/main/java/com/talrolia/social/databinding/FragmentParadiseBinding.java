/*
 * Holds typed handles to the views of the fragment_paradise layout and the static ways to obtain
 * them. Each inflate overload without a component fills in DataBindingUtil's default component and
 * ends in inflateInternal with R.layout.fragment_paradise. That call inflates the layout and
 * returns the binding for it, which is cast to this type. bind does the same for a tree that is
 * already inflated. FragmentParadiseBindingImpl passes the views in the constructor order below,
 * and the fields do not change after that.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.CircleImageView;

public abstract class FragmentParadiseBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final LinearLayout float1;

  @NonNull
  public final LinearLayout float2;

  @NonNull
  public final LinearLayout float3;

  @NonNull
  public final ScrollView imageView14;

  @NonNull
  public final View interaction;

  @NonNull
  public final View music;

  @NonNull
  public final View newcomer;

  @NonNull
  public final View painting;

  @NonNull
  public final View wallpaper;

  public FragmentParadiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar1, CircleImageView avatar2, CircleImageView avatar3, TextView content1,
      TextView content2, TextView content3, LinearLayout float1, LinearLayout float2,
      LinearLayout float3, ScrollView imageView14, View interaction, View music, View newcomer,
      View painting, View wallpaper) {
    // The local field count tells ViewDataBinding how many observable fields to watch;
    // FragmentParadiseBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.float1 = float1;
    this.float2 = float2;
    this.float3 = float3;
    this.imageView14 = imageView14;
    this.interaction = interaction;
    this.music = music;
    this.newcomer = newcomer;
    this.painting = painting;
    this.wallpaper = wallpaper;
  }

  @NonNull
  public static FragmentParadiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParadiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent lets the inflater give the root that container's layout params;
    // attachToRoot decides whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParadiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because the layout id decides which binding class inflateInternal creates.
    return (FragmentParadiseBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_paradise, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentParadiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container.
    return (FragmentParadiseBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_paradise, null, false, component);
  }

  public static FragmentParadiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParadiseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to pick the binding class for a root view that is already inflated.
    return (FragmentParadiseBinding)bind(component, view, R.layout.fragment_paradise);
  }
}
