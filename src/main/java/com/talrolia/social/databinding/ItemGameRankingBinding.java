/*
 * Abstract data binding base for the item_game_ranking layout, exposing six child views: a button,
 * an image and four text views. The public factories without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_game_ranking, and the
 * generated Impl subclass supplies the view fields.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public abstract class ItemGameRankingBinding extends ViewDataBinding {
  public final qncx.external.common.widget.shapeview.shape.ShapeButton actionBtn;

  public final TextView apkSize;

  public final TextView content;

  public final ImageView gameLogo;

  public final TextView gameName;

  public final TextView rank;

  public ItemGameRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      qncx.external.common.widget.shapeview.shape.ShapeButton actionBtn, TextView apkSize,
      TextView content, ImageView gameLogo, TextView gameName, TextView rank) {
    // _localFieldCount is passed straight to the superclass, and the Impl passes 0 because no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.apkSize = apkSize;
    this.content = content;
    this.gameLogo = gameLogo;
    this.gameName = gameName;
    this.rank = rank;
  }

  public static ItemGameRankingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameRankingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Attaching and the component are left to inflateInternal. On the non-deprecated paths,
    // component is the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_ranking, root, attachToRoot, component);
  }

  public static ItemGameRankingBinding inflate(LayoutInflater inflater) {
    // This resolves to the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameRankingBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_ranking, null, false, component);
  }

  public static ItemGameRankingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameRankingBinding bind(View view, Object component) {
    // The cast relies on the framework mapping R.layout.item_game_ranking to this binding class,
    // so a view from some other layout makes the cast throw.
    return (ItemGameRankingBinding)ViewDataBinding.bind(component, view, R.layout.item_game_ranking);
  }
}
