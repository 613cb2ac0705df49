/*
 * Exposes six views of one layout as public final fields, including a toolbar, a frame container,
 * a recycler list and a text input, each set once by the protected constructor from views a
 * subclass has already looked up.
 */
package com.talrolia.social.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Holds one typed reference to each view of its layout that the code uses. */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar animeToolbar;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView gameBtn;

  @NonNull
  public final RecyclerView gameRv;

  @NonNull
  public final EditText keyWord;

  @NonNull
  public final TextView userBtn;

  /**
   * Arguments follow field-name order, not layout order; gameBtn and userBtn share a type, so
   * swapping them still compiles but binds the wrong view.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar animeToolbar, FrameLayout bannerContainer, TextView gameBtn, RecyclerView gameRv, EditText keyWord, TextView userBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animeToolbar = animeToolbar;
    this.bannerContainer = bannerContainer;
    this.gameBtn = gameBtn;
    this.gameRv = gameRv;
    this.keyWord = keyWord;
    this.userBtn = userBtn;
  }
}
