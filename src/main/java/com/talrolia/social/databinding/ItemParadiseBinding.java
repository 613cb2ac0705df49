/*
 * Gives typed access to the fourteen required child views of the item_paradise layout. Among them
 * are an avatar, name and gender, a content text and cover, a musicBody container with playBtn,
 * progress, startTime and endTime, and msg and number. The inflate overloads produce the view tree
 * and pass its root to bind. bind checks each id in alphabetical order of the field names and
 * throws on the first absent one, otherwise building an instance whose fields are all non-null.
 * Instances hold no state beyond these references.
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
import com.talrolia.social.widget.progress.NumberProgressBar;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Use the {@link #inflate} methods to create instances of
 * {@link ItemParadiseBinding}.</p>
 * <p>This class uses the <a href="http://d.android.com/tools/databinding">data
 * binding library</a> to eliminate the need for {@link android.view.View#findViewById findViewById()} calls to populate this layout.
 * A full outline of its usage can be found in the
 * <a href="https://developer.android.com/topic/libraries/data-binding/">data binding guide</a>.
 */
public final class ItemParadiseBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root without checking it first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from an external widget package. bind casts the found view to it, so the
   * layout must declare that exact class or a subclass.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView msg;

  /**
   * musicBody, like the other fields, only references a view inside the tree. Which of playBtn,
   * progress, startTime and endTime it contains is fixed by the layout, not here.
   */
  @NonNull
  public final ConstraintLayout musicBody;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView playBtn;

  /**
   * The declared type is this app's NumberProgressBar, and the cast in bind throws
   * ClassCastException if the view with id progress is some other class.
   */
  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout2;

  @NonNull
  public final TextView startTime;

  /**
   * The parameter order matches the alphabetical field order used by the lookups in bind. Adding a
   * view means inserting it in all three places, or same-typed views such as the six TextViews can
   * end up swapped.
   */
  private ItemParadiseBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView content, @NonNull ImageView cover, @NonNull TextView endTime,
      @NonNull ImageView gender, @NonNull ImageView imageView15, @NonNull ImageView msg,
      @NonNull ConstraintLayout musicBody, @NonNull TextView name, @NonNull TextView number,
      @NonNull ImageView playBtn, @NonNull NumberProgressBar progress,
      @NonNull ShapeConstraintLayout shapeConstraintLayout2, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.cover = cover;
    this.endTime = endTime;
    this.gender = gender;
    this.imageView15 = imageView15;
    this.msg = msg;
    this.musicBody = musicBody;
    this.name = name;
    this.number = number;
    this.playBtn = playBtn;
    this.progress = progress;
    this.shapeConstraintLayout2 = shapeConstraintLayout2;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParadiseBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root for later adding. The layout_* attributes of the root element are not
    // applied until a parent provides layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParadiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the parent's layout params while returning the
    // inflated root. The addView below then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_paradise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParadiseBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so any break carries the id that failed. For example, if msg
    // is absent, avatar through imageView15 (six views) are found, the seventh lookup returns
    // null, and the exception names msg.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.msg;
      ImageView msg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.musicBody;
      ConstraintLayout musicBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (musicBody == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      NumberProgressBar progress = (NumberProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout2;
      // The lookup is split over two lines only for width. It works the same way as the others.
      ShapeConstraintLayout shapeConstraintLayout2 =
          (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shapeConstraintLayout2 == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups returned views, so the instance can be used
      // without null checks.
      return new ItemParadiseBinding((ConstraintLayout) rootView, avatar, content, cover, endTime,
          gender, imageView15, msg, musicBody, name, number, playBtn, progress,
          shapeConstraintLayout2, startTime);
    }
    // Converts the failed id to its resource name for the exception message. That message names
    // only the first missing view, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
