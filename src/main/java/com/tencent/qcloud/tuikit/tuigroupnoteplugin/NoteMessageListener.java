/*
 * Passes SDK message-extension changes to every group-note settings view the service still holds,
 * with false as the last argument. Deletions become extensions with an empty value, so views
 * handle both kinds of change through updateExtensions alone.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.GroupNoteSettingsView;

import java.util.ArrayList;
import java.util.List;

public class NoteMessageListener extends V2TIMAdvancedMsgListener {
  public final TUIGroupNoteService service;

  public NoteMessageListener(TUIGroupNoteService service) {
    this.service = service;
  }

  @Override
  public void onRecvMessageExtensionsChanged(String msgID, List<V2TIMMessageExtension> extensions) {
    // getLiveListeners also prunes collected views, so each SDK callback cleans the service's list
    // as a side effect.
    for (GroupNoteSettingsView view : service.getLiveListeners()) {
      view.updateExtensions(msgID, extensions, false);
    }
  }

  @Override
  public void onRecvMessageExtensionsDeleted(String msgID, List<String> extensionKeys) {
    // Deleted keys are passed on as extensions with an empty value
    List<V2TIMMessageExtension> extensions = new ArrayList<>();
    // An empty key list gives an empty list, which is still forwarded to the views.
    for (String extensionKey : extensionKeys) {
      V2TIMMessageExtension e = new V2TIMMessageExtension();
      e.setExtensionKey(extensionKey);
      e.setExtensionValue("");
      extensions.add(e);
    }

    for (GroupNoteSettingsView view : service.getLiveListeners()) {
      view.updateExtensions(msgID, extensions, false);
    }
  }
}
