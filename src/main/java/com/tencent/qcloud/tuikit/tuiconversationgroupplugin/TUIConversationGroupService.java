/*
 * Starts the plugin when TUICore calls init: it stores itself as the shared instance, starts the
 * group manager, and registers as an object factory and a pop menu extension. The factory reloads
 * the manager and builds a ConversationGroupFragment for one group, falling back to the
 * all-conversations group. The extension returns one or two menu entries. Each entry opens
 * ConversationGroupSettingDialog for the pressed conversation.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin;

import android.content.Context;
import android.os.Bundle;

import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUIObjectFactory;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.ConversationGroupSettingDialog;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller.ConversationGroupFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Conversation group plugin service, started by its manifest provider. It keeps the user's groups, creates the
 * conversation list of a group for the conversation list ("TUIConversationGroupPlugin" / "objectConversationGroup",
 * param "conversationGroupNameKey"), and adds "Add to group" and the group settings to a conversation's pop menu.
 */
public class TUIConversationGroupService extends ServiceInitializer implements ITUIObjectFactory, ITUIExtension {
    /**
     * Null until init runs, and then it is this service.
     */
    public static TUIConversationGroupService instance;
    public final ConversationGroupManager groupManager = new ConversationGroupManager();

    @Override
    public void init(Context context) {
        instance = this;
        // The manager is started before either registration, so it is running before TUICore can
        // route any fragment or menu request here.
        groupManager.start();
        TUICore.registerObjectFactory("TUIConversationGroupPlugin", this);
        TUICore.registerExtension("ConversationGroupPopMenuExtensionClassicID", this);
    }

    /**
     * Delegates to the group manager, so the names are whatever the manager holds at the time of
     * the call.
     */
    public List<String> getGroupNames() { return groupManager.groupNames(); }

    @Override
    public Object onCreateObject(String objectName, Map<String, Object> param) {
        // Every other object name gets null, so this factory builds only the group fragment.
        if (!"objectConversationGroup".equals(objectName)) return null;
        // The manager is reloaded before each fragment is created.
        groupManager.load();
        // A null param map or a missing key falls back to ALL_CONVERSATION_GROUP. Any other value
        // is turned into a string with toString.
        Object name = param == null ? null : param.get("conversationGroupNameKey");
        Bundle args = new Bundle();
        args.putString("conversationGroupNameKey", name == null ? GroupConstants.ALL_CONVERSATION_GROUP : name.toString());
        ConversationGroupFragment fragment = new ConversationGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param) {
        // param must not be null and must hold a Context under "context", because getString is
        // called on it. The conversation may be absent.
        Context context = (Context) param.get("context");
        ConversationInfo conversation = (ConversationInfo) param.get("keyConversationInfo");
        List<TUIExtensionInfo> out = new ArrayList<>();
        // The 600-weight edit entry is added only for a real conversation that is not the folded
        // row. A null conversation or the folded row yields a one-entry list.
        if (conversation != null && !conversation.isMarkFold()) {
            out.add(entry(context.getString(R.string.conversation_group_setting_title), 600, context, conversation, true));
        }
        // This entry is always added. A null conversation is passed to the dialog unchanged.
        out.add(entry(context.getString(R.string.conversation_group_setting), 500, context, conversation, false));
        return out;
    }

    /**
     * The listener captures this request's context and conversation. Each click builds a new
     * dialog, and edit selects its mode.
     */
    private static TUIExtensionInfo entry(String text, int weight, Context context, ConversationInfo conversation, boolean edit) {
        TUIExtensionInfo info = new TUIExtensionInfo();
        info.setText(text);
        info.setWeight(weight);
        info.setExtensionListener(new TUIExtensionEventListener() {
            @Override
            public void onClicked(Map<String, Object> param) {
                ConversationGroupSettingDialog dialog = new ConversationGroupSettingDialog(edit);
                dialog.setConversation(conversation);
                dialog.showConversationMoreActionDialog(context);
            }
        });
        return info;
    }
}
