/*
 * Declares the typed view fields of the mine layout and the static ways to obtain an instance. The
 * fields cover a login info area with avatar, badge and name, three counter buttons with their
 * counts, a level block with a progress bar, and a menu list. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_mine. The bind overloads wrap a view that
 * already exists. A concrete subclass fills all twenty-two final fields through the constructor.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.talrolia.social.widget.progress.NumberProgressBar;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  /**
   * A CircleImageView from the qncx widget package, not a plain ImageView, so its own view methods
   * apply to it.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView concern;

  /**
   * concernBtn, dynamicBtn and fansBtn are the clickable containers; concern, dynamic and fans are
   * the TextViews that sit next to them.
   */
  @NonNull
  public final LinearLayout concernBtn;

  @NonNull
  public final TextView dynamic;

  @NonNull
  public final LinearLayout dynamicBtn;

  @NonNull
  public final TextView expValue;

  @NonNull
  public final TextView fans;

  @NonNull
  public final LinearLayout fansBtn;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView level;

  @NonNull
  public final ConstraintLayout levelBody;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat6;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  @NonNull
  public final ConstraintLayout loginInfo;

  @NonNull
  public final RecyclerView menuRv;

  /**
   * Typed as MediumBoldTextView, so code that needs TextView methods can still use it only if that
   * class extends TextView.
   */
  @NonNull
  public final MediumBoldTextView nickName;

  @NonNull
  public final TextView personality;

  /**
   * The app's own NumberProgressBar from its widget.progress package, typed here so callers can
   * use its API without a cast.
   */
  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Parameters follow the field declaration order. Nine are TextView and three are LinearLayout,
   * so passing two of them in swapped order compiles but puts the wrong view behind a field;
   * subclasses must keep this exact order.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, CircleImageView avatar, ImageView badge, TextView concern,
      LinearLayout concernBtn, TextView dynamic, LinearLayout dynamicBtn, TextView expValue,
      TextView fans, LinearLayout fansBtn, ImageView imageView4, TextView level,
      ConstraintLayout levelBody, LinearLayoutCompat linearLayoutCompat6,
      LinearLayoutCompat linearLayoutCompat7, ConstraintLayout loginInfo, RecyclerView menuRv,
      MediumBoldTextView nickName, TextView personality, NumberProgressBar progress,
      TextView textView4, TextView textView5) {
    // _localFieldCount is handed to the parent unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.avatar = avatar;
    this.badge = badge;
    this.concern = concern;
    this.concernBtn = concernBtn;
    this.dynamic = dynamic;
    this.dynamicBtn = dynamicBtn;
    this.expValue = expValue;
    this.fans = fans;
    this.fansBtn = fansBtn;
    this.imageView4 = imageView4;
    this.level = level;
    this.levelBody = levelBody;
    this.linearLayoutCompat6 = linearLayoutCompat6;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.loginInfo = loginInfo;
    this.menuRv = menuRv;
    this.nickName = nickName;
    this.personality = personality;
    this.progress = progress;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the root's layout params unresolved.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the tree or only supplies its layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated inflate paths arrive here with a null component.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_mine for this cast to hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
