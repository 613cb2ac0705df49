/*
 * Turns an inflated layout root into its binding object for six dialog layouts of this module. A
 * layout resource id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1
 * to 6. The root's tag string, of the form "layout/<name>_0", must then equal the one expected for
 * that index, and the matching BindingImpl is built. getLayoutId goes the other way, from a tag
 * string back to the resource id, and collectDependencies adds the base-adapters mapper to the
 * lookup chain.
 */
package qncx.external.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.databinding.DialogLoadingBindingImpl;
import qncx.external.common.databinding.DialogPermissionBindingImpl;
import qncx.external.common.databinding.DialogPrivacyBindingImpl;
import qncx.external.common.databinding.DialogPromptBindingImpl;
import qncx.external.common.databinding.DialogRefuseBindingImpl;
import qncx.external.common.databinding.DialogShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Maps the qncx module's data-bound layouts (its six dialogs) to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these six layouts".
   */
  private static final int LAYOUT_DIALOGLOADING = 1;
  private static final int LAYOUT_DIALOGPERMISSION = 2;
  private static final int LAYOUT_DIALOGPRIVACY = 3;
  private static final int LAYOUT_DIALOGPROMPT = 4;
  private static final int LAYOUT_DIALOGREFUSE = 5;
  private static final int LAYOUT_DIALOGSHARE = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(qncx.external.common.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qncx.external.common.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qncx.external.common.R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qncx.external.common.R.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qncx.external.common.R.layout.dialog_refuse, LAYOUT_DIALOGREFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qncx.external.common.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id not put in the table gives 0, the if is skipped, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so this throws rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLOADING: {
          // Only the "_0" tag of each layout is accepted; any other tag on a known layout throws
          // instead of falling back.
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMPT: {
          if ("layout/dialog_prompt_0".equals(tag)) {
            return new DialogPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFUSE: {
          if ("layout/dialog_refuse_0".equals(tag)) {
            return new DialogRefuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refuse is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the six.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first root to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the tag of views[0] is checked; no case builds a binding from
    // several roots, so the result is still null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which becomes 0 here instead of being unboxed, which
    // would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds just this one extra mapper, whose bindings are looked up alongside this
    // module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key must be the exact string getDataBinder compares against; if the two differ,
     * getLayoutId and getDataBinder disagree about the same view's tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_loading_0", qncx.external.common.R.layout.dialog_loading);
      sKeys.put("layout/dialog_permission_0", qncx.external.common.R.layout.dialog_permission);
      sKeys.put("layout/dialog_privacy_0", qncx.external.common.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_prompt_0", qncx.external.common.R.layout.dialog_prompt);
      sKeys.put("layout/dialog_refuse_0", qncx.external.common.R.layout.dialog_refuse);
      sKeys.put("layout/dialog_share_0", qncx.external.common.R.layout.dialog_share);
    }
  }
}
