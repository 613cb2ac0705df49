/*
 * Screen for viewing and editing conversation groups, with one RecyclerView of visible group names
 * and one of hidden group names. onCreate reads the edit flag, builds both lists and fills them.
 * Each adapter is handed the activity's own list object, so changing groupNames or
 * hiddenGroupNames and then notifying the adapter is enough to update the screen. Item events from
 * the visible list go to GroupItemActionHandler. Selecting an item moves it to the hidden list.
 * Event 1001 asks for confirmation and then sends a delete request through V2TIMManager, and 1002
 * opens AddConversationGroupActivity, whose result onActivityResult appends.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.talrolia.social.business.chat.CommonUtils;
import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationGroupBean;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.ConversationGroupManager;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.GroupConstants;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.TUIConversationGroupService;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.ConversationGroupChangeListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.callback.ConversationGroupProvider;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.model.DeleteGroupProviderCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.presenter.ConversationGroupPresenter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.presenter.DeleteGroupPresenterCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.ConversationSwipeCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.GroupEditAdapter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.HiddenConversationAdapter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller.AddGroupClickListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller.BackClickListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller.GroupSettingClickListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.ConversationGroupComparator;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.ConversationGroupUtils;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.LogTagUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class ConversationGroupSettingActivity extends BaseLightActivity {
    public static final String TAG = "ConversationGroupSettingActivity";

    public TitleBarLayout  titleBarLayout;
    public ViewGroup         addGroupLayout;

    public RecyclerView       groupRecyclerView;
    public GroupEditAdapter    conversationAdapter;
    public ConversationSwipeCallback  groupDragCallback;
    public RecyclerView       hideRecyclerView;
    public HiddenConversationAdapter  hideAdapter;

    /**
     * Read from the intent in onCreate before either list is built, because both init methods
     * derive their adapter edit key and drag setting from it.
     */
    public boolean  editMode = false;

    public ConversationGroupPresenter conversationPresenter;

    /**
     * After onCreate this list starts with GroupConstants.ALL_CONVERSATION_GROUP. refreshGroupList
     * assigns this same object to conversationAdapter.displayIds, so adapter positions index
     * straight into it.
     */
    public List<String> groupNames = new ArrayList<>();
    /**
     * Assigned by reference to hideAdapter.hiddenIds in onCreate, so additions here show up after
     * hideAdapter.notifyDataSetChanged().
     */
    public List<String> hiddenGroupNames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.layout.conversation_group_setting_layout);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing intent or missing extra leaves the page in view mode (false).
            editMode = intent.getBooleanExtra("conversationGroupSettingEditKey", false);
        }

        titleBarLayout = findViewById(com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.id.group_setting_title_bar);
        groupRecyclerView = findViewById(com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.id.group_recycler_view);
        addGroupLayout = findViewById(com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.id.add_group_layout);
        hideRecyclerView = findViewById(com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.id.group_hide_recycler_view);

        titleBarLayout.setTitle(getResources().getString(com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.string.conversation_group_setting), ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.getLeftGroup().setOnClickListener(new BackClickListener(this));
        // Sets the right-hand title text. The left title was set just above with Position.MIDDLE,
        // so the two calls write different slots.
        updateTitle(editMode);
        titleBarLayout.getRightIcon().setVisibility(View.GONE);

        titleBarLayout.getRightTitle().setOnClickListener(new GroupSettingClickListener(this));

        // Both init methods must run before the list filling below, because they create
        // conversationAdapter and hideAdapter, which refreshGroupList and the hidden-list code
        // dereference.
        initConversationList();
        initHiddenList();

        groupNames.clear();
        groupNames.add(GroupConstants.ALL_CONVERSATION_GROUP);
        groupNames.addAll(TUIConversationGroupService.instance.getGroupNames());
        refreshGroupList();

        hiddenGroupNames.clear();
        // collect the titles of all hidden groups, in comparator order
        List<String> hiddenNames;
        ConversationGroupManager groupConstants = TUIConversationGroupService.instance.groupManager;
        // An empty groupBeanMap yields an empty hidden list. Otherwise only beans whose
        // getIsHide() is true are kept. For example, a map of three beans with two hidden gives
        // two titles, ordered first by ConversationGroupComparator and then by sortGroupNames.
        if (groupConstants.groupBeanMap.isEmpty()) {
            hiddenNames = new ArrayList<>();
        } else {
            List<ConversationGroupBean> hiddenBeans = new ArrayList<>();
            for (String key : groupConstants.groupBeanMap.keySet()) {
                ConversationGroupBean bean = groupConstants.groupBeanMap.get(key);
                if (bean.getIsHide()) {
                    hiddenBeans.add(bean);
                }
            }
            Collections.sort(hiddenBeans, new ConversationGroupComparator());
            hiddenNames = new ArrayList<>();
            for (ConversationGroupBean bean : hiddenBeans) {
                hiddenNames.add(bean.getTitle());
            }
            ConversationGroupUtils.sortGroupNames(hiddenNames);
        }
        hiddenGroupNames.addAll(hiddenNames);
        // The combined list is sorted again after the addAll, so hiddenGroupNames ends up in
        // sortGroupNames order whatever the bean order was.
        ConversationGroupUtils.sortGroupNames(hiddenGroupNames);
        hideAdapter.hiddenIds = hiddenGroupNames;
        hideAdapter.notifyDataSetChanged();

        addGroupLayout.setOnClickListener(new AddGroupClickListener(this));
    }

    /**
     * Shows the save label while editing and the edit label otherwise. Each call reapplies the
     * theme colour from conversation_group_title_bar_color to the right title TextView.
     */
    public void updateTitle(final boolean isEditMode) {
        if (isEditMode) {
            titleBarLayout.setTitle(getResources().getString(com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.string.conversation_group_save), ITitleBarLayout.Position.RIGHT);
        } else {
            titleBarLayout.setTitle(getResources().getString(com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.string.conversation_group_edit_setting), ITitleBarLayout.Position.RIGHT);
        }
        TextView titleRightText = titleBarLayout.getRightTitle();

        CommonUtils.setThemeTextColor(titleBarLayout.getContext(), com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.attr.conversation_group_title_bar_color,
                getResources(), titleRightText);
    }

    /**
     * Only assigns the field and echoes the value back. Title text, adapter edit keys and drag
     * enabling are not touched, so a caller switching modes must update those separately.
     */
    public static boolean setEditMode(ConversationGroupSettingActivity activity, boolean editMode) {
        activity.editMode = editMode;
        return editMode;
    }

    /**
     * Wires the presenter to the adapter, selects the adapter edit key from editMode, adds a
     * divider, attaches drag handling, and installs the item and change listeners.
     */
    private void initConversationList() {

        conversationPresenter = new ConversationGroupPresenter();
        conversationAdapter = new GroupEditAdapter();
        conversationPresenter.setConversationListener();
        conversationPresenter.setAdapter(conversationAdapter);

        // The adapter receives a string key rather than the boolean: the group key in edit mode,
        // the null key otherwise.
        String adapterEditKey = "conversationAdapterEditNull";
        if (editMode) {
            adapterEditKey = "conversationAdapterEditGroup";
        }
        conversationAdapter.editMode = adapterEditKey;
        groupRecyclerView.setAdapter(conversationAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        groupRecyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

        Drawable drawable = getResources().getDrawable(R.drawable.core_list_divider);
        itemDecoration.setDrawable(drawable);
        groupRecyclerView.addItemDecoration(itemDecoration);

        // ConversationSwipeCallback gets the adapter and a width of 63 dp converted to pixels. The
        // ItemTouchHelper must be attached to groupRecyclerView for any drag to reach it.
        groupDragCallback = new ConversationSwipeCallback(conversationAdapter, ScreenUtil.dip2px(63.0f));
        ItemTouchHelper helper = new ItemTouchHelper(groupDragCallback);
        helper.attachToRecyclerView(groupRecyclerView);
        // Long-press dragging is allowed only in edit mode, and swiping is switched off in both
        // modes.
        if (editMode) {
            groupDragCallback.longPressDragEnabled = true;
        } else {
            groupDragCallback.longPressDragEnabled = false;
        }
        groupDragCallback.swipeEnabled = false;

        conversationAdapter.listener = new GroupItemActionHandler(this);

        // The three change handlers keep groupNames in step with adapter-reported changes, and
        // each successful change re-sorts through refreshGroupList.
        conversationAdapter.editCallback = new ConversationGroupChangeListener() {
            @Override
            public void onGroupAdded(final String groupName) {
                // Adding a name that is already present is ignored, so the list holds no
                // duplicates from this path.
                if (groupNames.contains(groupName)) {
                    return;
                }

                groupNames.add(groupName);
                refreshGroupList();
            }

            @Override
            public void onGroupRemoved(final String groupName) {
                // Removing a name that isn't listed does nothing and skips the refresh.
                if (!groupNames.contains(groupName)) {
                    return;
                }
                groupNames.remove(groupName);
                refreshGroupList();
            }

            @Override
            public void onGroupRenamed(final String groupName, final String newName) {
                if (!groupNames.contains(groupName)) {
                    return;
                }
                // Replaces the first matching entry in place through the iterator, then re-sorts.
                // For example, ["All","Work"] renamed from Work to Job becomes ["All","Job"]
                // before sorting.
                ListIterator<String> listIterator = groupNames.listIterator();
                while (listIterator.hasNext()) {
                    String name = listIterator.next();
                    if (name.equals(groupName)) {
                        listIterator.set(newName);
                        refreshGroupList();
                        break;
                    }
                }
            }
        };
    }

    /**
     * Sorts groupNames in place and hands the same list object to the adapter, then redraws
     * everything. Every change to groupNames that needs re-sorting goes through here.
     */
    private void refreshGroupList() {
        ConversationGroupUtils.sortGroupNames(groupNames);
        conversationAdapter.displayIds = groupNames;
        conversationAdapter.notifyDataSetChanged();
    }

    /**
     * Receives item events from GroupEditAdapter and applies them to the owning page's lists and
     * dialogs.
     */
    static class GroupItemActionHandler implements GroupEditAdapter.EditItemListener {
        public final ConversationGroupSettingActivity owner;

        GroupItemActionHandler (ConversationGroupSettingActivity activity) {
            owner = activity;
        }

        @Override
        public void onItemSelected(final int position) {
            // Out-of-range positions are ignored, since the adapter's list can shrink between the
            // touch and the callback.
            if (position < 0 || position >= owner.groupNames.size()) {
                return;
            }
            // Moves the name at this position to the hidden list without duplicating it, then
            // drops it from the visible list. For example, ["All","Work","Home"] at position 1
            // puts "Work" in hiddenGroupNames and leaves ["All","Home"]. The hidden list is not
            // re-sorted here.
            String clickGroupId = owner.groupNames.get(position);
            if (!owner.hiddenGroupNames.contains(clickGroupId)) {
                owner.hiddenGroupNames.add(clickGroupId);
                owner.hideAdapter.notifyDataSetChanged();
            }
            owner.groupNames.remove(position);
            owner.conversationAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemMoved(final int eventType, final int position) {
            // Both event types are ignored outside edit mode.
            if (!owner.editMode) {
                return;
            }

            // 1001: delete the group, 1002: edit the group name
            if (eventType == 1001) {
                // The group is not deleted on this tap. Deletion happens only when the positive
                // button's DeleteGroupClickListener runs, and it captures the position as it stood
                // when the dialog opened.
                new TUIKitDialog(owner)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle(owner.getBaseContext().getString(com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.string.conversation_group_delete_tips))
                        .setDialogWidth(0.75f)
                        .setPositiveButton(owner.getBaseContext().getString(com.tencent.qcloud.tuicore.R.string.sure),
                                new DeleteGroupClickListener(this, position))
                        .setNegativeButton(owner.getBaseContext().getString(com.tencent.qcloud.tuicore.R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {

                            }
                        })
                        .show();
            } else if (eventType == 1002) {
                // Positions past the end are ignored. The current name is passed under
                // conversationAddGroupNameKey, and the result returns to onActivityResult under
                // request code 1011.
                if (position >= owner.groupNames.size()) {
                    return;
                }
                Intent intent = new Intent(owner.getBaseContext(), AddConversationGroupActivity.class);
                intent.putExtra("conversationAddGroupNameKey", owner.groupNames.get(position));
                owner.startActivityForResult(intent, 1011);
            }
        }

        /**
         * Confirms deletion of the group at the captured position and sends the request to the IM
         * conversation manager.
         */
        class DeleteGroupClickListener implements View.OnClickListener {
            public final GroupItemActionHandler  handler;
            public final int                   position;

            DeleteGroupClickListener(final GroupItemActionHandler handler, int position) {
                this.handler = handler;
                this.position = position;
            }
            @Override
            public void onClick(final View v) {
                // The position is checked again because the list may have changed while the dialog
                // was open. If it is now out of range, no request is sent.
                if (position < handler.owner.groupNames.size()) {
                    ConversationGroupSettingActivity activity = handler.owner;
                    ConversationGroupPresenter presenter = activity.conversationPresenter;
                    String groupName = activity.groupNames.get(position);
                    // The result path is layered. DeleteGroupProviderCallback wraps the provider
                    // and a DeleteGroupPresenterCallback, which in turn wraps the presenter and
                    // this DeleteResultCallback. groupNames is not changed here; the shown removal
                    // path is editCallback.onGroupRemoved.
                    DeleteResultCallback resultCallback = new DeleteResultCallback(this);
                    ConversationGroupProvider provider = presenter.provider;
                    DeleteGroupPresenterCallback presenterCallback = new DeleteGroupPresenterCallback(presenter, resultCallback);
                    String providerTag = ConversationGroupProvider.TAG;
                    String logMessage = "deleteConversationGroup groupName =" + groupName;
                    IMLog.d(LogTagUtil.buildTag(providerTag), logMessage);
                    V2TIMManager.getConversationManager()
                            .deleteConversationGroup(groupName, new DeleteGroupProviderCallback(provider, presenterCallback));
                }
            }
        }
    }

    /**
     * Innermost callback of the delete chain built in DeleteGroupClickListener. It keeps a
     * reference to the listener that created it, and neither result touches this page's lists.
     */
    static class DeleteResultCallback implements CommonCallback {
        private  GroupItemActionHandler.DeleteGroupClickListener listener;

        DeleteResultCallback(final GroupItemActionHandler.DeleteGroupClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(final int code, final String desc) {
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1011 with RESULT_OK is handled. A null intent or an empty name is dropped
        // before anything changes.
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String addGroupName = data.getStringExtra("conversationAddGroupNameKey");
            if (TextUtils.isEmpty(addGroupName)) {
                return;
            }

            // The returned name is appended and the list re-sorted. Unlike onGroupAdded, there is
            // no duplicate check on this path.
            groupNames.add(addGroupName);
            refreshGroupList();
        }
    }

    /**
     * Sets up the hidden list the same way as the visible one: an edit key derived from editMode,
     * a divider, and a CustomLinearLayoutManager instead of the plain vertical one.
     */
    private void initHiddenList() {
        hideAdapter = new HiddenConversationAdapter();
        hideRecyclerView.setAdapter(hideAdapter);
        String adapterEditKey = "conversationAdapterEditNull";
        if (editMode) {
            adapterEditKey = "conversationAdapterEditGroup";
        }
        hideAdapter.editMode = adapterEditKey;
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        hideRecyclerView.setLayoutManager(customLinearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.core_list_divider);
        itemDecoration.setDrawable(drawable);
        hideRecyclerView.addItemDecoration(itemDecoration);
        // Item events from the hidden list are sent to a HideItemListener bound to this page.
        hideAdapter.listener = new HideItemListener(this);
    }

    /** The hidden list's "show" taps act on this page's lists. */
    public static class HideItemListener implements HiddenConversationAdapter.HiddenListener {
        public final ConversationGroupSettingActivity activity;

        HideItemListener(ConversationGroupSettingActivity activity) {
            this.activity = activity;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed once and then nulled, so a second onDestroy call, or code
        // that checks for null, will not touch a destroyed presenter.
        if (conversationPresenter != null) {
            conversationPresenter.destroy();
            conversationPresenter = null;
        }
    }

    @Override
    public void onStop() {
        // Only the superclass behaviour runs here; no list or presenter state is saved or released
        // when the page stops.
        super.onStop();
    }

}
