/*
 * Declares the typed view holder for the download-center screen; its generated subclass fills the
 * three view fields once, in the constructor. Callers get an instance only through the static
 * entry points. Every inflate overload ends in inflateInternal with the activity_download_center
 * layout, and every bind overload ends in ViewDataBinding.bind, whose result is cast to this type.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;

public abstract class ActivityDownloadCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bodyContainer;

  @NonNull
  public final RecyclerView downloadRecycler;

  @NonNull
  public final Toolbar downloadToolbar;

  /**
   * Receives the views in field order; _localFieldCount tells the parent how many observable slots
   * to reserve.
   */
  public ActivityDownloadCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bodyContainer, RecyclerView downloadRecycler, Toolbar downloadToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyContainer = bodyContainer;
    this.downloadRecycler = downloadRecycler;
    this.downloadToolbar = downloadToolbar;
  }

  @NonNull
  public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A lone null resolves to the (LayoutInflater, Object) overload, so this inflates with no
    // parent, attachToRoot false and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so this and the four-argument form differ only in that
    // argument.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadCenterBinding>inflateInternal(inflater, R.layout.activity_download_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadCenterBinding>inflateInternal(inflater, R.layout.activity_download_center, null, false, component);
  }

  public static ActivityDownloadCenterBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDownloadCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so view should be the root inflated
    // from activity_download_center for the cast to hold.
    return (ActivityDownloadCenterBinding) ViewDataBinding.bind(component, view, R.layout.activity_download_center);
  }
}
