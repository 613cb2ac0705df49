package qncx.external.common.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds one typed reference to each view of its layout that the code uses. */
public abstract class DialogPrivacyBinding extends ViewDataBinding {
  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
