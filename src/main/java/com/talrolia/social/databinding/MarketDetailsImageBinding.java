/*
 * Wraps the market_details_image layout, whose ConstraintLayout root holds one required ImageView,
 * cover. Both inflate overloads funnel into bind, which looks the image up and throws if it is
 * absent.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.R;

import androidx.viewbinding.ViewBindings;

public final class MarketDetailsImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  private MarketDetailsImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; adding is done by
    // hand, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.market_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDetailsImageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's id, which
    // the code after the block turns into a resource name for the error.
    missingId: {
      id = R.id.cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new MarketDetailsImageBinding((ConstraintLayout) rootView, cover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
