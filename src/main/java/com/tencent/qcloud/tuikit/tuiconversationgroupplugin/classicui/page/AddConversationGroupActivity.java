/*
 * Builds the page in code: a title bar, a name field, an "add conversations" entry, and a
 * RecyclerView backed by a GroupContentAdapter. originalName sets the mode. When it is null,
 * picked conversations are only held locally and sent with the name in a single create call.
 * Otherwise each pick or row delete goes straight to the IM group through
 * ConversationGroupPresenter, and a new name becomes a rename. Results are applied through
 * onAddSuccess, onRenameSuccess and the handler's message 1010.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.GroupContentAdapter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller.AddConversationsCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller.BackClickListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller.CreateGroupCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller.LoadGroupCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller.RenameGroupCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.AddGroupCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.presenter.ConversationGroupPresenter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.ConversationGroupUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Creates a conversation group (no extra) or edits the one named by "conversationAddGroupNameKey": its name and its
 * conversations. A created group's name goes back to the caller as the result.
 */
public class AddConversationGroupActivity extends BaseLightActivity {
    public static final String TAG = "AddConversationGroupActivity";

    /**
     * Null while creating. While editing it is the group's current name, and every action checks
     * it to choose its path.
     */
    public String originalName;
    public ConversationGroupPresenter presenter;
    /**
     * Holds the loaded conversations. Message 1010 copies it into conversationList, so later
     * changes to this list do not reach the screen.
     */
    public List<ConversationInfo> conversationInfoList = new ArrayList<>();
    /**
     * The rows on screen. refreshConversationList gives the adapter this same list object, so
     * changes here change what the adapter holds.
     */
    public List<ConversationInfo> conversationList = new ArrayList<>();
    /**
     * Ids of the shown rows, kept in step with conversationList. Used to skip duplicates and
     * passed to the select page as the conversations already present.
     */
    public List<String> conversationIds = new ArrayList<>();
    /**
     * Used only when creating: ids picked on the select page, sent with the create call. Deleting
     * a row removes its id here as well.
     */
    public List<String> selectedConversationIds = new ArrayList<>();
    public EditText groupNameEdit;
    public TitleBarLayout titleBar;
    public TextView addConversationsView;
    public GroupContentAdapter contentAdapter;
    /**
     * The handler runs on the main thread, so any thread can post 1010 to replace the rows. Other
     * message codes are ignored but still reported as handled.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1010) {
            // The id list is rebuilt from the copy, so duplicate checks match exactly what is
            // shown.
            conversationList = new ArrayList<>(conversationInfoList);
            conversationIds.clear();
            for (ConversationInfo c : conversationList) conversationIds.add(c.getConversationId());
            refreshConversationList();
        }
        return true;
    });

    /**
     * Pairs the activity with a group name for a callback that needs both.
     */
    public static class Holder {
        public final AddConversationGroupActivity activity;
        public final String groupName;

        public Holder(AddConversationGroupActivity activity, String groupName) {
            this.activity = activity;
            this.groupName = groupName;
        }
    }

    /** The content list's row actions. */
    public static class AddGroupListener implements AddGroupCallback {
        public final AddConversationGroupActivity activity;

        public AddGroupListener(AddConversationGroupActivity activity) {
            this.activity = activity;
        }

        /** A new group only forgets the row; an existing group loses the conversation (the list follows the IM change). */
        public void deleteConv(int position) {
            // Positions outside the list, such as -1 or a stale index, are ignored.
            if (position < 0 || position >= activity.conversationList.size()) return;
            ConversationInfo conversation = activity.conversationList.get(position);
            // When creating, the row exists only here, so it is dropped from all three lists and
            // the list is redrawn.
            if (activity.originalName == null) {
                activity.conversationList.remove(position);
                activity.conversationIds.remove(conversation.getConversationId());
                activity.selectedConversationIds.remove(conversation.getConversationId());
                activity.refreshConversationList();
            } else {
                // When editing, nothing changes locally. With a null callback, a failed removal
                // goes unnoticed here.
                activity.presenter.removeConversationsFromGroup(activity.originalName,
                        Collections.singletonList(conversation.getConversationId()), null);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Absent without the extra, and that null selects create mode for the whole page.
        originalName = getIntent().getStringExtra("conversationAddGroupNameKey");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarLayout(this);
        titleBar.setTitle(getString(originalName == null ? R.string.conversation_group_create_new_group : R.string.conversation_group_edit_text),
                ITitleBarLayout.Position.MIDDLE);
        // The right-hand title slot holds the save label, and clicking that group calls save.
        titleBar.setTitle(getString(R.string.conversation_group_save), ITitleBarLayout.Position.RIGHT);
        titleBar.getLeftGroup().setOnClickListener(new BackClickListener(this));
        titleBar.getRightGroup().setOnClickListener(v -> save());
        groupNameEdit = new EditText(this);
        groupNameEdit.setText(originalName);
        addConversationsView = new TextView(this);
        addConversationsView.setText(R.string.conversation_group_add_new_conversation);
        // Sends the current ids so the select page knows what is already present. Request code
        // 1012 is checked again in onActivityResult.
        addConversationsView.setOnClickListener(v -> startActivityForResult(new Intent(this, ConversationGroupSelectActivity.class)
                .putStringArrayListExtra("conversationAddGroupItemKey", new ArrayList<>(conversationIds)), 1012));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new CustomLinearLayoutManager(this));
        contentAdapter = new GroupContentAdapter();
        // Row actions from the adapter are routed back to this activity.
        contentAdapter.groupCallback = new AddGroupListener(this);
        list.setAdapter(contentAdapter);
        root.addView(titleBar);
        root.addView(groupNameEdit);
        root.addView(addConversationsView);
        // A height of 0 with weight 1 makes the list fill the column's remaining space below the
        // fixed views.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        presenter = new ConversationGroupPresenter();
        // The name is set before the listener and the adapter are attached. Only an existing group
        // is loaded; a new group starts empty.
        presenter.setGroupName(originalName);
        presenter.setConversationListener();
        presenter.setGroupAdapter(contentAdapter);
        if (originalName != null) presenter.loadConversation(new LoadGroupCallback(this));
    }

    public void refreshConversationList() {
        // Shares the list rather than copying it.
        contentAdapter.conversations = conversationList;
        contentAdapter.notifyDataSetChanged();
    }

    private void save() {
        // Checks run in order: empty name, invalid name, create, rename, then nothing changed. For
        // example, editing "Work" and saving "Work" just closes the page, while saving "Team"
        // renames the group.
        String name = groupNameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastLongMessage(getString(R.string.conversation_group_name_null));
        } else if (ConversationGroupUtils.isInvalidGroupName(name)) {
            ToastUtil.toastLongMessage(getString(R.string.conversation_group_name_invalid));
        } else if (originalName == null) {
            // A copy is sent, so later changes to selectedConversationIds do not alter the list
            // given to the call.
            presenter.createConversationGroup2(name, new ArrayList<>(selectedConversationIds), new CreateGroupCallback(this, name));
        } else if (!name.equals(originalName)) {
            presenter.renameConversationGroup(originalName, name, new RenameGroupCallback(this, name));
        } else {
            finish();
        }
    }

    /** Conversations picked on the select page (result 1012): kept for a new group, added to an existing one. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request and result code both 1012 and non-null data is used. A
        // cancelled pick is ignored.
        if (requestCode != 1012 || resultCode != 1012 || data == null) return;
        Serializable extra = data.getSerializableExtra("conversationAddGroupItemKey");
        // An extra that is not a List is dropped. Each element is cast to ConversationInfo, so any
        // other element type throws ClassCastException.
        if (!(extra instanceof List)) return;
        List<String> ids = new ArrayList<>();
        for (Object o : (List<?>) extra) {
            ConversationInfo c = (ConversationInfo) o;
            ids.add(c.getConversationId());
            // When creating, only new ids are appended to all three lists. For example, with A and
            // B shown and B and C picked, only C is added.
            if (originalName == null && !conversationIds.contains(c.getConversationId())) {
                conversationList.add(c);
                conversationIds.add(c.getConversationId());
                selectedConversationIds.add(c.getConversationId());
            }
        }
        if (originalName == null) refreshConversationList();
        else if (!ids.isEmpty()) presenter.addConversationsToGroup2(originalName, ids, new AddConversationsCallback(new Holder(this, originalName)));
    }

    /** A created group: its name goes back to the caller. Conversations added to an existing group show by the IM change. */
    public static void onAddSuccess(AddConversationGroupActivity activity, String groupName) {
        // Has no effect in edit mode.
        if (activity.originalName != null) return;
        ToastUtil.toastLongMessage(activity.getString(R.string.conversation_group_create_success));
        activity.setResult(RESULT_OK, new Intent().putExtra("conversationAddGroupNameKey", groupName));
        activity.finish();
    }

    /** The settings page follows the rename from the IM change. */
    public void onRenameSuccess(String groupName) {
        // The new name is stored before the page finishes.
        originalName = groupName;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null if onCreate ended before creating it. destroy also removes the
        // presenter's group listener.
        if (presenter != null) presenter.destroy();
    }
}
