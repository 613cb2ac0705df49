/*
 * Binds the item_market_type layout by finding each of its required children by id and keeping
 * them in public final fields. The view fields form three parallel sets told apart by a name
 * suffix (none, 2, 3), plus three ConstraintLayout containers item1 to item3. Callers create the
 * tree through inflate or pass an existing root to bind. Both paths end in bind, which either
 * returns a fully populated holder or throws on the first absent id. The holder has no mutable
 * state and holds only references into the view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

import androidx.viewbinding.ViewBindings;

/**
 * Use the {@link #inflate} methods to create instances of
 * {@link ItemMarketTypeBinding}.</p>
 * <p>This class uses the <a href="http://d.android.com/tools/databinding">data
 * binding library</a> to eliminate the need for {@link android.view.View#findViewById findViewById()} calls to populate this layout.
 * A full outline of its usage can be found in the
 * <a href="https://developer.android.com/topic/libraries/data-binding/">data binding guide</a>.
 */
public final class ItemMarketTypeBinding implements ViewBinding {
  /**
   * This binding's root is a LinearLayoutCompat, unlike the ConstraintLayout roots of the other
   * bindings here. bind casts the given root to that type, so the layout's top element must match.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * actionBtn, apkSize, appName, content and cover each have 2 and 3 counterparts. Which container
   * each set sits in is fixed by the layout, not by this class.
   */
  @NonNull
  public final ShapeButton actionBtn;

  @NonNull
  public final ShapeButton actionBtn2;

  @NonNull
  public final ShapeButton actionBtn3;

  @NonNull
  public final TextView apkSize;

  @NonNull
  public final TextView apkSize2;

  @NonNull
  public final TextView apkSize3;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appName2;

  @NonNull
  public final TextView appName3;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView cover2;

  @NonNull
  public final ImageView cover3;

  /**
   * item1, item2 and item3 are checked last because bind looks ids up in the alphabetical order of
   * the field names.
   */
  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final ConstraintLayout item2;

  @NonNull
  public final ConstraintLayout item3;

  /**
   * The parameters follow the same alphabetical order as the fields and the lookups in bind. Keep
   * the three in step when adding a view, or values land in the wrong fields, since many
   * parameters share a type.
   */
  private ItemMarketTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton actionBtn, @NonNull ShapeButton actionBtn2,
      @NonNull ShapeButton actionBtn3, @NonNull TextView apkSize, @NonNull TextView apkSize2,
      @NonNull TextView apkSize3, @NonNull TextView appName, @NonNull TextView appName2,
      @NonNull TextView appName3, @NonNull TextView content, @NonNull TextView content2,
      @NonNull TextView content3, @NonNull ImageView cover, @NonNull ImageView cover2,
      @NonNull ImageView cover3, @NonNull ConstraintLayout item1, @NonNull ConstraintLayout item2,
      @NonNull ConstraintLayout item3) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionBtn2 = actionBtn2;
    this.actionBtn3 = actionBtn3;
    this.apkSize = apkSize;
    this.apkSize2 = apkSize2;
    this.apkSize3 = apkSize3;
    this.appName = appName;
    this.appName2 = appName2;
    this.appName3 = appName3;
    this.content = content;
    this.content2 = content2;
    this.content3 = content3;
    this.cover = cover;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item. The caller adds the returned root to a container later, where
    // it gets that container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here, followed by addView, makes the method return the inflated root rather than the
    // parent. It also means a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_market_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the 18 lookups in order, and any null breaks out with id still
    // holding the failed lookup's id. For example, if only cover2 were missing, the twelve views
    // before it are found, cover2 returns null, and the message names cover2, even if later ids
    // were also absent.
    missingId: {
      id = R.id.actionBtn;
      // The cast is unchecked until run time, so a view with this id but a different class throws
      // ClassCastException rather than being reported as missing.
      ShapeButton actionBtn = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      ShapeButton actionBtn2 = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.actionBtn3;
      ShapeButton actionBtn3 = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn3 == null) {
        break missingId;
      }

      id = R.id.apkSize;
      TextView apkSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (apkSize == null) {
        break missingId;
      }

      id = R.id.apkSize2;
      TextView apkSize2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (apkSize2 == null) {
        break missingId;
      }

      id = R.id.apkSize3;
      TextView apkSize3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (apkSize3 == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appName2;
      TextView appName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName2 == null) {
        break missingId;
      }

      id = R.id.appName3;
      TextView appName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName3 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover2;
      ImageView cover2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      ImageView cover3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.item1;
      ConstraintLayout item1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ConstraintLayout item2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ConstraintLayout item3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null, so every field of the new holder is
      // set.
      return new ItemMarketTypeBinding((LinearLayoutCompat) rootView, actionBtn, actionBtn2,
          actionBtn3, apkSize, apkSize2, apkSize3, appName, appName2, appName3, content, content2,
          content3, cover, cover2, cover3, item1, item2, item3);
    }
    // Runs only after a break. The NullPointerException carries the resource name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
