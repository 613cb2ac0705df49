/*
 * Keeps direct references to the three required children of the item_market layout so callers read
 * them as fields instead of searching the view tree. Either inflate overload builds the tree and
 * hands its root to bind. bind looks up each child by id and then either builds the holder or
 * throws. Because the constructor is private and only bind calls it, after every lookup has
 * succeeded, each instance has all fields non-null. getRoot returns the same root that bind
 * received.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.R;

import androidx.viewbinding.ViewBindings;

/**
 * Use the {@link #inflate} methods to create instances of
 * {@link ItemMarketBinding}.</p>
 * <p>This class uses the <a href="http://d.android.com/tools/databinding">data
 * binding library</a> to eliminate the need for {@link android.view.View#findViewById findViewById()} calls to populate this layout.
 * A full outline of its usage can be found in the
 * <a href="https://developer.android.com/topic/libraries/data-binding/">data binding guide</a>.
 */
public final class ItemMarketBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; a root of any other type makes bind
   * fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final RecyclerView typeRv;

  private ItemMarketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root element have no parent to be
    // resolved against, so the item keeps default layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the parent's type
    // and still return the inflated root, where true would return the parent. Attaching is left to
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if textView28 is absent, textView27 is found, the second lookup returns
    // null, and the thrown message names textView28.
    missingId: {
      id = R.id.textView27;
      TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.typeRv;
      RecyclerView typeRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      return new ItemMarketBinding((ConstraintLayout) rootView, textView27, textView28, typeRv);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: package:id/typeRv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
