/*
 * Shows a bottom-sheet dialog that lists conversation groups in one of two modes, chosen when the
 * object is constructed. In edit mode the user ticks groups for one conversation and can create a
 * new group. Save compares the ticked set with the conversation's current groups and sends add and
 * remove requests through the presenter. In the other mode the dialog only lists groups, and its
 * right button opens the group settings activity in edit mode. groupsList is the display list:
 * initData fills it, the adapter's change callback edits it, and refreshData sorts it and hands it
 * to the adapter.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.imsdk.common.IMLog;
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.GroupConstants;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.TUIConversationGroupService;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.ConversationGroupChangeListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.presenter.ConversationGroupPresenter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.GroupBottomDialog;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.GroupEditAdapter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.ConversationGroupUtils;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.LogTagUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

public class ConversationGroupSettingDialog {
    public static final String TAG = "ConversationGroupSettingDialog";

    /**
     * Must be set through setConversation before Save is pressed in edit mode, because the save
     * handler reads its group list and ID without a null check.
     */
    private ConversationInfo mConversation;
    /**
     * Fixed at construction. It picks the titles, whether the create-group row shows, the
     * adapter's edit mode, the divider and what the right button does.
     */
    private boolean isEditStatus = false;
    private BottomSheetDialog settingDialog;
    private TitleBarLayout titleBarLayout;
    private RecyclerView recyclerView;
    private ViewGroup addConversationGroupView;
    private ConversationGroupPresenter presenter;
    private GroupEditAdapter adapter;

    /**
     * The same list object is handed to the adapter as displayIds, so later edits here reach the
     * screen after refreshData notifies the adapter.
     */
    private List<String> groupsList = new ArrayList<>();

    public ConversationGroupSettingDialog(boolean editStatus) {
        isEditStatus = editStatus;
        groupsList.clear();
        destroy();
    }

    public void setConversation(ConversationInfo conversation) {
        mConversation = conversation;
    }
    /**
     * Builds a new view tree, dialog, presenter and adapter on every call, replacing the fields
     * from any earlier call.
     */
    public void showConversationMoreActionDialog(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.conversation_group_setting_dialog_layout, null, false);

        settingDialog = new GroupBottomDialog(context, R.style.ConversationGroupBottomSelectSheet);
        settingDialog.setContentView(dialogView);

        titleBarLayout = dialogView.findViewById(R.id.group_setting_title_bar);
        recyclerView = dialogView.findViewById(R.id.group_recycler_view);
        addConversationGroupView = dialogView.findViewById(R.id.add_conversation_group_layout);

        final Context finalContext = context;
        titleBarLayout.getRightTitle().setTypeface(null, Typeface.NORMAL);
        titleBarLayout.getMiddleTitle().setTypeface(null, Typeface.NORMAL);
        titleBarLayout.getRightTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleBarLayout.getRightTitle().setTextColor(context.getResources().getColor(R.color.conversation_group_item_text));
        titleBarLayout.getMiddleTitle().setTypeface(null, Typeface.NORMAL);
        titleBarLayout.getMiddleTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleBarLayout.setBackgroundResource(android.R.color.transparent);
        titleBarLayout.setLeftIcon(R.drawable.conversation_group_close);
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        // In edit mode the right title reads as a save action and the create-group row is shown.
        // Otherwise that row is hidden and the right title leads to the settings screen.
        if (isEditStatus) {
            titleBarLayout.setTitle(context.getString(R.string.conversation_group_edit_text), ITitleBarLayout.Position.MIDDLE);
            titleBarLayout.setTitle(context.getString(R.string.conversation_group_save), ITitleBarLayout.Position.RIGHT);

            addConversationGroupView.setVisibility(View.VISIBLE);
            addConversationGroupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConversationGroupCreateDialog conversationGroupEditDialog = new ConversationGroupCreateDialog();
                    conversationGroupEditDialog.setConversation(mConversation);
                    // The create dialog reports the new group name through onSuccess. An empty
                    // name is ignored, as is a result that arrives after the adapter or
                    // conversation is gone.
                    conversationGroupEditDialog.showConversationGroupEditDialog(finalContext, new IUIKitCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            String value = (String) data;
                            if (!TextUtils.isEmpty(value) && adapter != null && isEditStatus && mConversation != null) {
                                // The new name is appended to the conversation's own group list,
                                // which the adapter then takes as its selection, so the new group
                                // shows as ticked.
                                mConversation.getConversationGroupList().add(value);
                                adapter.setSelectedIds(mConversation.getConversationGroupList());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        } else {
            titleBarLayout.setTitle(context.getString(R.string.conversation_group_setting_title), ITitleBarLayout.Position.MIDDLE);
            titleBarLayout.setTitle(context.getString(R.string.conversation_group_setting_button), ITitleBarLayout.Position.RIGHT);
            addConversationGroupView.setVisibility(View.GONE);
        }

        titleBarLayout.getLeftGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destroy();
            }
        });
        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditStatus) {
                    // adapter.selectedIds holds the ticked groups. For example, old [A, B] and new
                    // [B, C] give addGroupList [C] and removeGroupList [A], and B needs no
                    // request.
                    List<String> oldGroupList = mConversation.getConversationGroupList();
                    List<String> newGroupList = adapter.selectedIds;
                    if (oldGroupList.isEmpty()) {
                        // When both lists are empty, the handler returns before scheduling
                        // destroy, so the dialog stays open.
                        if (newGroupList.isEmpty()) {
                            return;
                        }
                        addConversationToGroups(newGroupList);
                    } else {
                        List<String> addGroupList = new ArrayList<>(newGroupList);
                        addGroupList.removeAll(oldGroupList);
                        List<String> removeGroupList = new ArrayList<>(oldGroupList);
                        removeGroupList.removeAll(newGroupList);

                        if (!addGroupList.isEmpty()) {
                            addConversationToGroups(addGroupList);
                        }
                        if (!removeGroupList.isEmpty()) {
                            deleteConversationFromGroups(removeGroupList);
                        }
                    }

                    // The no-argument Handler binds to the looper of the current (click) thread.
                    // Closing is delayed by 500 ms, and destroy then releases the presenter that
                    // issued the add and remove requests.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            destroy();
                        }
                    }, 500);
                } else {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context passed
                    // in is not an Activity. The extra opens the settings screen in edit mode.
                    Intent intent = new Intent(finalContext, ConversationGroupSettingActivity.class);
                    intent.putExtra("conversationGroupSettingEditKey", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    finalContext.startActivity(intent);
                    destroy();
                }
            }
        });

        // The adapter must exist before initData, because refreshData assigns displayIds and
        // notifies it.
        presenter = new ConversationGroupPresenter();
        adapter = new GroupEditAdapter();
        presenter.setConversationListener();
        presenter.setGroupAdapter(adapter);

        initData(context);
        // The adapter takes its mode as one of these two string values.
        adapter.editMode = isEditStatus ? "conversationAdapterEditConversation" : "conversationAdapterEditNull";
        // Ticks the conversation's current groups so the Save diff starts from what it already
        // belongs to.
        if (isEditStatus && mConversation != null) {
            adapter.setSelectedIds(mConversation.getConversationGroupList());
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        DividerItemDecoration decor = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // Edit mode draws no visible divider between rows, while list mode uses the shared list
        // divider drawable.
        if (isEditStatus) {
            decor.setDrawable(context.getDrawable(android.R.color.transparent));
        } else {
            decor.setDrawable(context.getDrawable(com.tencent.qcloud.tuikit.timcommon.R.drawable.core_list_divider));
        }
        recyclerView.addItemDecoration(decor);
        // Selection and reordering events are received but not acted on here. Selection state is
        // read from adapter.selectedIds at save time.
        adapter.listener = new GroupEditAdapter.EditItemListener() {
            @Override
            public void onItemSelected(int index) {

            }

            @Override
            public void onItemMoved(int fromPosition, int toPosition) {

            }
        };

        // Keeps groupsList in step with group changes reported to the adapter. Duplicate adds and
        // renames or removals of unknown names are ignored, and each real change re-sorts and
        // redraws.
        adapter.editCallback = new ConversationGroupChangeListener() {
            @Override
            public void onGroupAdded(String groupID) {
                if (groupsList.contains(groupID)) {
                    return;
                }
                groupsList.add(groupID);
                refreshData();
            }

            @Override
            public void onGroupRenamed(String oldName, String newName) {
                if (!groupsList.contains(oldName)) {
                    return;
                }

                // Only the first entry equal to oldName is replaced, then the loop stops. For
                // example, [X, old, Y] becomes [X, new, Y] before sorting.
                ListIterator listIterator = groupsList.listIterator();
                while (listIterator.hasNext()) {
                    if (((String) listIterator.next()).equals(oldName)) {
                        listIterator.set(newName);
                        refreshData();
                        break;
                    }
                }
            }

            @Override
            public void onGroupRemoved(String groupID) {
                if (!groupsList.contains(groupID)) {
                    return;
                }

                // List.remove(Object) drops only the first matching entry.
                groupsList.remove(groupID);
                refreshData();
            }
        };

        settingDialog.show();
        // Back on key-down releases the presenter and dismisses the sheet. Returning false still
        // lets the dialog's default back handling run.
        settingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    destroy();
                }
                return false;
            }
        });
    }

    /**
     * Edit mode lists group names with filtered ones dropped. Otherwise GROUP_CHAT_GROUP comes first,
     * followed by every name unfiltered. Sorting runs afterwards, so adding it first does not fix
     * its position.
     */
    private void initData(Context context) {
        // Clearing first means repeated calls rebuild the list rather than append duplicates.
        groupsList.clear();

        if (isEditStatus) {
            List<String> addFuncList = TUIConversationGroupService.instance.getGroupNames();
            for (String addFuncID : addFuncList) {
                if (ConversationGroupUtils.isFilteredGroup(addFuncID)) {
                    continue;
                }
                groupsList.add(addFuncID);
            }
        } else {
            groupsList.add(GroupConstants.GROUP_CHAT_GROUP);
            groupsList.addAll(TUIConversationGroupService.instance.getGroupNames());
        }

        refreshData();
    }

    private void refreshData() {
        // Sorts in place, so any position from insertion order (such as GROUP_CHAT_GROUP added
        // first) is decided by sortGroupNames.
        ConversationGroupUtils.sortGroupNames(groupsList);
        adapter.displayIds = groupsList;
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends one request per group, each carrying a single-element list with this conversation's
     * ID. Wrapping Arrays.asList in an ArrayList gives a resizable list. Results are only logged,
     * and neither the adapter nor mConversation is updated here.
     */
    private void addConversationToGroups(List<String> groups) {
        List<String> convIDList = new ArrayList<>(Arrays.asList(mConversation.getConversationId()));
        for (String groupID : groups) {
            presenter.addConversationsToGroup2(groupID, convIDList, new IUIKitCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> data) {
                    IMLog.d(LogTagUtil.getTag(TAG), "addConversationsToGroup onSuccess");
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    IMLog.d(LogTagUtil.getTag(TAG), "addConversationsToGroup onError errcode = " + errCode
                            + ", errMsg = " + errMsg);
                }
            });
        }
    }

    /**
     * Mirrors addConversationToGroups, with one removal request per group for this conversation's
     * ID. Outcomes are only logged.
     */
    private void deleteConversationFromGroups(List<String> groups) {
        List<String> convIDList = new ArrayList<>(Arrays.asList(mConversation.getConversationId()));
        for (String groupID : groups) {
            presenter.removeConversationsFromGroup(groupID, convIDList, new IUIKitCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> data) {
                    IMLog.d(LogTagUtil.getTag(TAG), "deleteConversationsFromGroup onSuccess");
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    IMLog.d(LogTagUtil.getTag(TAG), "deleteConversationsFromGroup onError errcode = " + errCode
                            + ", errMsg = " + errMsg);
                }
            });
        }
    }

    /**
     * Can run more than once, from close, back, save or the constructor. The presenter is released
     * and nulled only when still present, while settingDialog is kept and dismissed again on each
     * call.
     */
    private void destroy() {
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (settingDialog != null) {
            settingDialog.dismiss();
        }
    }
}
