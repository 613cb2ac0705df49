/*
 * Wraps R.layout.activity_group_info, whose root LinearLayout is exposed both through getRoot()
 * and as groupManagerBase, so the two are the same object. inflate without a parent yields a
 * detached root that the caller must place.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.R;

public final class ActivityGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupManagerBase;

  private ActivityGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupManagerBase) {
    this.rootView = rootView;
    this.groupManagerBase = groupManagerBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding happens on the next line
    // when requested, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the group manager container
    LinearLayout groupManagerBase = (LinearLayout) rootView;

    // A root that is not a LinearLayout throws ClassCastException at the cast above.
    return new ActivityGroupInfoBinding((LinearLayout) rootView, groupManagerBase);
  }
}
