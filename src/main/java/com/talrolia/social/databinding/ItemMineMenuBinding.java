package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.CustomTextView;

/**
 * Use the {@link #inflate} methods to create instances of
 * {@link ItemMineMenuBinding}.</p>
 * <p>This class uses the <a href="http://d.android.com/tools/databinding">data
 * binding library</a> to eliminate the need for {@link android.view.View#findViewById findViewById()} calls to populate this layout.
 * A full outline of its usage can be found in the
 * <a href="https://developer.android.com/topic/libraries/data-binding/">data binding guide</a>.
 */
public final class ItemMineMenuBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView agreementBtn;

  /**
   * rootView and agreementBtn are the same object, since the layout consists of that single view.
   */
  private ItemMineMenuBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView agreementBtn) {
    this.rootView = rootView;
    this.agreementBtn = agreementBtn;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMenuBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so null is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done. The root itself is the button, so this can never report a missing
    // id.
    CustomTextView agreementBtn = (CustomTextView) rootView;

    // Throws ClassCastException if the layout root is not a CustomTextView.
    return new ItemMineMenuBinding((CustomTextView) rootView, agreementBtn);
  }
}
