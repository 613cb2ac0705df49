/*
 * Wraps the recycler_empty_view layout: a ConstraintLayout root with an action button and a prompt
 * text. bind looks up the two children in a fixed order and stops at the first missing one, so the
 * exception names only that view.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

import androidx.viewbinding.ViewBindings;

public final class RecyclerEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton actionBtn;

  /**
   * Same object as rootView; the root also serves as the empty-state body.
   */
  @NonNull
  public final ConstraintLayout emptyBody;

  @NonNull
  public final TextView promptContent;

  private RecyclerEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton actionBtn, @NonNull ConstraintLayout emptyBody,
      @NonNull TextView promptContent) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.emptyBody = emptyBody;
    this.promptContent = promptContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.recycler_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_btn;
      ShapeButton actionBtn = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      // Taken from the root directly rather than looked up, because findChildViewById searches the
      // root's descendants, not the root itself.
      ConstraintLayout emptyBody = (ConstraintLayout) rootView;

      id = R.id.prompt_content;
      TextView promptContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promptContent == null) {
        break missingId;
      }

      return new RecyclerEmptyViewBinding((ConstraintLayout) rootView, actionBtn, emptyBody,
          promptContent);
    }
    // Reached only through a break. For example, with the button present but prompt_content
    // missing, id equals R.id.prompt_content and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
