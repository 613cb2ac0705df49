package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller;

import android.content.Intent;
import android.view.View;

import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.AddConversationGroupActivity;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.ConversationGroupSettingActivity;

/** Opens the page that creates a group; its name comes back to the settings page (request 1011). */
public class AddGroupClickListener implements View.OnClickListener {
    public final ConversationGroupSettingActivity activity;

    public AddGroupClickListener(ConversationGroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, AddConversationGroupActivity.class), 1011);
    }
}
