/*
 * Exposes six views of one layout as public final fields, two image views, a recycler list, a
 * frame container, a SubmitButton and a toolbar, each set once by the protected constructor from
 * views a subclass has already looked up.
 */
package com.talrolia.social.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import qncx.external.common.widget.view.SubmitButton;

/** Holds one typed reference to each view of its layout that the code uses. */
public abstract class FragmentAnimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final ImageView imgNiame;

  @NonNull
  public final FrameLayout imgSelectBtn;

  @NonNull
  public final SubmitButton submitBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments follow field-name order; addBtn and imgNiame are both ImageView, so swapping them
   * still compiles but binds the wrong view.
   */
  protected FragmentAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addBtn, RecyclerView imgList, ImageView imgNiame, FrameLayout imgSelectBtn, SubmitButton submitBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.imgList = imgList;
    this.imgNiame = imgNiame;
    this.imgSelectBtn = imgSelectBtn;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }
}
