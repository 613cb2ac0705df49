/*
 * Bridges a pop menu action to another plugin's extension listener. Each click builds a new map
 * with the fragment's context and the clicked row's data, then calls onClicked.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller;

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener;

import java.util.HashMap;
import java.util.Map;

/** A pop menu entry another plugin added: its listener runs with the context and the conversation. */
public class ExtensionActionClickListener implements PopActionClickListener {
    public final ConversationGroupFragment fragment;
    public final TUIExtensionInfo extension;

    public ExtensionActionClickListener(ConversationGroupFragment fragment, TUIExtensionInfo extension) {
        this.fragment = fragment;
        this.extension = extension;
    }

    @Override
    public void onActionClick(int index, Object data) {
        // An entry without a listener does nothing.
        if (extension.getExtensionListener() == null) return;
        Map<String, Object> param = new HashMap<>();
        // Fragment.getContext is null when the fragment is detached, and that value is passed on
        // as is.
        param.put("context", fragment.getContext());
        // Uses the same keys that TUIConversationGroupService.onGetExtension reads.
        param.put("keyConversationInfo", data);
        extension.getExtensionListener().onClicked(param);
    }
}
