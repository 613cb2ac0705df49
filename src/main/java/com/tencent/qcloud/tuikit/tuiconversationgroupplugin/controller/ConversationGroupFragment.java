/*
 * Shows the conversations of one conversation group, whose name comes from the fragment arguments.
 * onCreateView inflates the view and reads the group name. It then builds a
 * ConversationGroupPresenter, a group list adapter and a ConversationClickListener, and starts
 * loading. The name must be read before initData because the presenter and adapter both take it.
 * The public popup fields are shared with ConversationClickListener and PopMenuItemClickListener,
 * which fill and read them while a long-press menu is open.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tencent.imsdk.common.IMLog;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.widget.ConversationGroupLayout;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.presenter.ConversationGroupPresenter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.GroupConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.LogTagUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationGroupFragment extends BaseFragment {
    public static final String TAG = "";


    public View rootView;


    public ConversationGroupPresenter presenter;

    public String groupName;


    public ConversationGroupLayout groupLayout;

    /**
     * Shared menu actions, rebuilt on each long press and indexed by position when a menu item is
     * clicked.
     */
    public List<PopMenuAction> popMenuActions = new ArrayList<>();
    public ListView popMenuList;
    public PopDialogAdapter popDialogAdapter;
    public PopupWindow popupWindow;
    /**
     * Id of the conversation whose menu was last opened; it is compared against changed
     * conversations to close a stale popup.
     */
    public String selectedConversationId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IMLog.d(LogTagUtil.getTag(TAG), "ConversationGroupFragment onCreateView");
        // The group layout must be found before initView and initData, since initData hands the
        // presenter to it.
        rootView = inflater.inflate(R.layout.conversation_group_fragment, container, false);
        this.groupLayout = rootView.findViewById(R.id.conversation_layout);
        initView();
        initData();
        return rootView;
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // groupName stays null when the key is absent or there are no arguments, and that null
            // is still passed to the presenter and the adapter.
            groupName = bundle.getString("conversationGroupNameKey");
        } else {
            IMLog.d(LogTagUtil.getTag(TAG), "initView bundle is null");
        }
        IMLog.d(LogTagUtil.getTag(TAG), "initView currentGroupName = " + groupName);
    }

    public void initData() {
        // Show type 0 and the group name are set before the presenter reaches the layout and the
        // adapter, so both receive a configured presenter.
        presenter = new ConversationGroupPresenter();
        presenter.setConversationListener();
        presenter.setShowType(0);
        presenter.setGroupName(groupName);

        groupLayout.setPresenter(presenter);
        ConversationListAdapter adapter = new GroupConversationListAdapter();
        adapter.setShowFoldedStyle(true);
        // Reads the group name back from the layout's presenter, which setPresenter just stored,
        // so it equals groupName.
        adapter.setConversationGroupName(groupLayout.presenter.groupName);
        groupLayout.conversationList.setAdapter((IConversationListAdapter) adapter);
        // This local shadows the field but holds the same object.
        ConversationPresenter presenter = groupLayout.presenter;
        if (presenter != null) {
            presenter.setAdapter(adapter);
        }
        // Loading runs only after the adapter is bound to both the list and the presenter.
        groupLayout.getConversationList().loadConversation();
        groupLayout.getConversationList().loadMarkedConversation();
        groupLayout.getConversationList().setOnConversationAdapterListener(new ConversationClickListener(this));
        clearClickState();
    }

    /**
     * Builds the read/unread action and inserts it at index 0. True labels it mark unread and
     * false mark read, and a click forwards that same flag to the layout with the clicked
     * conversation. Its weight of 900 still lets the later sort move it.
     */
    public final void addMarkAction(final boolean unRead) {
        PopMenuAction mark = new PopMenuAction();
        mark.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                groupLayout.markConversationUnread((ConversationInfo) data, unRead);
            }
        });
        String markText = "";
        if (unRead) {
            markText = getResources().getString(R.string.conversation_group_mark_unread);
        } else {
            markText = getResources().getString(R.string.conversation_group_mark_read);
        }
        mark.setActionName(markText);
        mark.setWeight(900);
        popMenuActions.add(0, mark);
    }

    /**
     * 清除列表项的选中效果
     */
    public void clearClickState() {
        // Acts only when a row is in the clicked state: it resets the flag and refreshes just the
        // row at the adapter's current position.
        if (groupLayout.getConversationList().getAdapter() != null) {
            if (groupLayout.getConversationList().getAdapter().isClick()) {
                groupLayout.getConversationList().getAdapter().setClick(false);
                groupLayout.getConversationList().getAdapter()
                        .notifyItemChanged(groupLayout.getConversationList().getAdapter().getCurrentPosition());
            }
        }
    }

    @Override
    public void onDestroy() {
        IMLog.d(LogTagUtil.getTag(TAG), "ConversationGroupFragment onDestroy");
        super.onDestroy();
        // Clears the actions, whose listeners hold this fragment. The presenter is destroyed and
        // set to null, so a repeated call skips it.
        popMenuActions.clear();

        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IMLog.d(LogTagUtil.getTag(TAG), "ConversationGroupFragment onResume");
    }
}
