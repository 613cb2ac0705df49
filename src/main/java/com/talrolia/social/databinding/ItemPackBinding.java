/*
 * Binds the item_pack layout: a cover image, title and number texts, and an actionBtn. inflate
 * creates the tree, optionally attaches it, and delegates to bind. bind requires all four ids and
 * fails fast on the first one absent. The returned holder never changes after construction.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.R;

import androidx.viewbinding.ViewBindings;

/**
 * Use the {@link #inflate} methods to create instances of
 * {@link ItemPackBinding}.</p>
 * <p>This class uses the <a href="http://d.android.com/tools/databinding">data
 * binding library</a> to eliminate the need for {@link android.view.View#findViewById findViewById()} calls to populate this layout.
 * A full outline of its usage can be found in the
 * <a href="https://developer.android.com/topic/libraries/data-binding/">data binding guide</a>.
 */
public final class ItemPackBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here actionBtn is a plain TextView, while the field with the same name in the market type
   * binding is a ShapeButton. Code shared across the two must not assume one type.
   */
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  private ItemPackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionBtn,
      @NonNull ImageView cover, @NonNull TextView number, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.cover = cover;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView, so the return
    // value is the inflated root, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run actionBtn, cover, number, title, and a break leaves id on the one that failed.
    // For example, with number missing, actionBtn and cover are found, then the exception names
    // number.
    missingId: {
      id = R.id.actionBtn;
      TextView actionBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four views were found, so no field of the holder can be null.
      return new ItemPackBinding((ConstraintLayout) rootView, actionBtn, cover, number, title);
    }
    // The id is turned into its resource name so the message says which view is absent rather than
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
