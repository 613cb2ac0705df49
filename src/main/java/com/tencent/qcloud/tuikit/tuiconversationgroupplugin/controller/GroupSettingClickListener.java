/*
 * Toggles the group settings page between normal and edit mode on each tap. It flips the
 * activity's editMode, sets both group adapters' editMode strings to match, then gives every
 * listed group a new weight and hidden flag from the activity's two name lists and uploads the
 * whole group map as JSON through an IM SDK experimental call. Last it allows long-press drag only
 * in edit mode and turns swiping off.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationGroupBean;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.ConversationGroupManager;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.TUIConversationGroupService;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.ConversationGroupSettingActivity;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.callback.ConversationGroupProvider;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.callback.SetConversationGroupOrderCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.LogTagUtil;

public class GroupSettingClickListener implements View.OnClickListener {
    public final ConversationGroupSettingActivity activity;

    public GroupSettingClickListener(ConversationGroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editMode = !activity.editMode;
        activity.updateTitle(activity.editMode);
        // Both adapters get conversationAdapterEditGroup in edit mode and
        // conversationAdapterEditNull otherwise; the second ternary is written inverted but yields
        // the same mapping.
        activity.conversationAdapter.editMode = (activity.editMode
                ? "conversationAdapterEditGroup" : "conversationAdapterEditNull");
        activity.conversationAdapter.notifyDataSetChanged();
        activity.hideAdapter.editMode = (!activity.editMode
                ? "conversationAdapterEditNull" : "conversationAdapterEditGroup");
        activity.hideAdapter.notifyDataSetChanged();

        // Reassign weights and visibility of all groups, then upload the new order.
        ConversationGroupManager groupManager = TUIConversationGroupService.instance.groupManager;
        // The mark service's group name, or an empty string when the service returns anything
        // other than a String; only that group is passed to updateGroup inside the loops.
        Object markName = TUICore.callService("TUIConversationMarkService", "conversationMarkNameKey", null);
        String markGroupName;
        if (markName instanceof String) {
            markGroupName = (String) markName;
        } else {
            markGroupName = "";
        }
        // Weights count up from 1 in list order, skipping names missing from groupBeanMap, e.g.
        // visible list [A, X, B] with X unknown gives A weight 1 and B weight 2; hidden groups
        // restart their own count at 1.
        int weight = 0;
        for (String groupName : activity.groupNames) {
            ConversationGroupBean bean = groupManager.groupBeanMap.get(groupName);
            if (bean != null) {
                weight++;
                bean.setWeight(weight);
                bean.setIsHide(false);
                if (TextUtils.equals(markGroupName, groupName)) {
                    groupManager.updateGroup(bean);
                }
            }
        }
        int hiddenWeight = 0;
        for (String groupName : activity.hiddenGroupNames) {
            ConversationGroupBean bean = groupManager.groupBeanMap.get(groupName);
            if (bean != null) {
                bean.setIsHide(true);
                hiddenWeight++;
                bean.setWeight(hiddenWeight);
                if (TextUtils.equals(markGroupName, groupName)) {
                    groupManager.updateGroup(bean);
                }
            }
        }
        // The default group is updated on every tap, whatever the two lists hold.
        groupManager.updateGroup(groupManager.getDefaultGroup());
        // The whole bean map is serialized after its weights and hidden flags changed, so the
        // uploaded order matches the lists; the callback receives the manager's provider.
        String orderData = new Gson().toJson(groupManager.groupBeanMap);
        ConversationGroupProvider provider = groupManager.provider;
        IMLog.d(LogTagUtil.buildTag(ConversationGroupProvider.TAG), "setConversationGroupOrderData " + orderData);
        V2TIMManager.getInstance()
                .callExperimentalAPI("setConversationGroupOrderData", orderData,
                        new SetConversationGroupOrderCallback(provider, null));

        if (activity.groupDragCallback != null) {
            if (activity.editMode) {
                activity.groupDragCallback.longPressDragEnabled = true;
            } else {
                activity.groupDragCallback.longPressDragEnabled = false;
            }
            activity.groupDragCallback.swipeEnabled = false;
        }
    }
}
