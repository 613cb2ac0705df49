package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Use the {@link #inflate} methods to create instances of
 * {@link ItemMatchUserBinding}.</p>
 * <p>This class uses the <a href="http://d.android.com/tools/databinding">data
 * binding library</a> to eliminate the need for {@link android.view.View#findViewById findViewById()} calls to populate this layout.
 * A full outline of its usage can be found in the
 * <a href="https://developer.android.com/topic/libraries/data-binding/">data binding guide</a>.
 */
public final class ItemMatchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView matchAvatar;

  /**
   * Private, so instances come only from bind(), and matchAvatar is therefore never null.
   */
  private ItemMatchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView matchAvatar) {
    this.rootView = rootView;
    this.matchAvatar = matchAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ItemMatchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is match_avatar, while the field is matchAvatar. Renaming the id in the
      // layout breaks this lookup.
      id = R.id.match_avatar;
      CircleImageView matchAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchAvatar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMatchUserBinding((ConstraintLayout) rootView, matchAvatar);
    }
    // Names the failed id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
