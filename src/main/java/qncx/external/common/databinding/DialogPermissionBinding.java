package qncx.external.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds one typed reference to each view of its layout that the code uses. */
public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView linkText;

  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkText = linkText;
  }
}
