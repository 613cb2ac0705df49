/*
 * Declares the typed view handles for the item_turntable_manifest layout. It routes every bind and
 * inflate call through the data binding library, which picks the concrete subclass for that layout
 * id. The five public fields are set once in the constructor and hold the swipe container, its
 * content row, the title, the menu icon and the delete button. Overloads without a component
 * argument pass null, so each path ends in either ViewDataBinding.bind or inflateInternal.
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

import com.talrolia.social.R;
import com.talrolia.social.widget.recyclerView.SwipeMenuLayout;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class ItemTurntableManifestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentItem;

  @NonNull
  public final ShapeButton deleteBtn;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView title;

  /**
   * Called by the subclass with views it has already looked up; _localFieldCount is the number of
   * observable fields the layout tracks.
   */
  public ItemTurntableManifestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentItem, ShapeButton deleteBtn, ImageView menuBtn,
      SwipeMenuLayout swipeLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItem = contentItem;
    this.deleteBtn = deleteBtn;
    this.menuBtn = menuBtn;
    this.swipeLayout = swipeLayout;
    this.title = title;
  }

  public static ItemTurntableManifestBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static ItemTurntableManifestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as the component, which lands in the two-argument overload below; the result has
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemTurntableManifestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library creates the binding class registered for this layout id,
    // so the view must come from item_turntable_manifest.
    return (ItemTurntableManifestBinding) ViewDataBinding.bind(component, view, R.layout.item_turntable_manifest);
  }

  @NonNull
  public static ItemTurntableManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemTurntableManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTurntableManifestBinding>inflateInternal(inflater, R.layout.item_turntable_manifest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTurntableManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTurntableManifestBinding>inflateInternal(inflater, R.layout.item_turntable_manifest, null, false, component);
  }
}
