/*
 * Holds typed handles to the views of the square_head layout: avatar and nickname, gender, level
 * and badge areas, experience text with a progress bar, a task button and a RecyclerView. inflate
 * always creates the view tree first and then passes it to bind. bind resolves thirteen children
 * by id in a fixed order before building the immutable binding. The root must be a
 * ConstraintLayout and each lookup is required: the first id that cannot be found ends binding
 * with an exception naming it, so no partly filled binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.R;
import com.talrolia.social.widget.progress.NumberProgressBar;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeFrameLayout;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;
import qncx.external.common.widget.view.MediumBoldTextView;

import androidx.viewbinding.ViewBindings;

public final class SquareHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ShapeTextView badge;

  @NonNull
  public final ShapeFrameLayout badgeBody;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView expValue;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ShapeTextView level;

  /**
   * A nested ConstraintLayout found among the root's descendants, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout levelBody;

  @NonNull
  public final TextView nextBadge;

  @NonNull
  public final MediumBoldTextView nickName;

  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final ShapeButton taskBtn;

  @NonNull
  public final RecyclerView typeRv;

  /**
   * Private so that instances only come from bind, which has already checked every view for null.
   */
  private SquareHeadBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ShapeTextView badge, @NonNull ShapeFrameLayout badgeBody,
      @NonNull ImageView badgeIcon, @NonNull TextView expValue, @NonNull TextView gender,
      @NonNull ShapeTextView level, @NonNull ConstraintLayout levelBody,
      @NonNull TextView nextBadge, @NonNull MediumBoldTextView nickName,
      @NonNull NumberProgressBar progress, @NonNull ShapeButton taskBtn,
      @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.badgeBody = badgeBody;
    this.badgeIcon = badgeIcon;
    this.expValue = expValue;
    this.gender = gender;
    this.level = level;
    this.levelBody = levelBody;
    this.nextBadge = nextBadge;
    this.nickName = nickName;
    this.progress = progress;
    this.taskBtn = taskBtn;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes are not turned into layout params, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so inflate returns the new root rather than parent; when
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.square_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareHeadBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the first missing view's id.
    int id;
    missingId: {
      id = R.id.avatar;
      // Each findChildViewById searches the root's descendants; the casts assume the layout
      // declares these exact view classes.
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge;
      ShapeTextView badge = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badgeBody;
      ShapeFrameLayout badgeBody = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeBody == null) {
        break missingId;
      }

      id = R.id.badgeIcon;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.expValue;
      TextView expValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expValue == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.level;
      ShapeTextView level = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelBody;
      ConstraintLayout levelBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (levelBody == null) {
        break missingId;
      }

      id = R.id.nextBadge;
      TextView nextBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextBadge == null) {
        break missingId;
      }

      id = R.id.nickName;
      MediumBoldTextView nickName = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // Order matters only for the error. If progress and typeRv are both absent, the break here
      // leaves id at R.id.progress, and typeRv is never looked up.
      id = R.id.progress;
      NumberProgressBar progress = (NumberProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.taskBtn;
      ShapeButton taskBtn = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }

      id = R.id.typeRv;
      RecyclerView typeRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The order of the constructor arguments must match the
      // parameter list, since several share the type TextView or ShapeTextView.
      return new SquareHeadBinding((ConstraintLayout) rootView, avatar, badge, badgeBody, badgeIcon,
          expValue, gender, level, levelBody, nextBadge, nickName, progress, taskBtn, typeRv);
    }
    // getResourceName gives a package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
