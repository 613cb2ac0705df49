package com.talrolia.social.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds one typed reference to each view of its layout that the code uses. */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView tick;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tick = tick;
  }
}
