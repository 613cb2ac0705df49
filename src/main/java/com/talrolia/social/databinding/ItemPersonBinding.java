/*
 * Wraps the item_person layout, whose LinearLayoutCompat root holds an icon, a title and a
 * CircleProgressBar named progress. Callers get an instance from inflate, which builds and
 * optionally attaches the tree, or from bind on an existing root. bind finds the three ids in
 * order and throws naming the first one absent, so a returned holder always has every field set.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.R;
import com.talrolia.social.widget.progress.CircleProgressBar;

import androidx.viewbinding.ViewBindings;

/**
 * Use the {@link #inflate} methods to create instances of
 * {@link ItemPersonBinding}.</p>
 * <p>This class uses the <a href="http://d.android.com/tools/databinding">data
 * binding library</a> to eliminate the need for {@link android.view.View#findViewById findViewById()} calls to populate this layout.
 * A full outline of its usage can be found in the
 * <a href="https://developer.android.com/topic/libraries/data-binding/">data binding guide</a>.
 */
public final class ItemPersonBinding implements ViewBinding {
  /**
   * The root must be a LinearLayoutCompat, because bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView icon;

  /**
   * This progress is a CircleProgressBar, unlike the NumberProgressBar behind the same field name
   * in the paradise binding.
   */
  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final TextView title;

  private ItemPersonBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView icon,
      @NonNull CircleProgressBar progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's id. For example, if only title is
    // missing, icon and progress are found and the message names title.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached with all three views found.
      return new ItemPersonBinding((LinearLayoutCompat) rootView, icon, progress, title);
    }
    // The exception message gives the missing view's resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
