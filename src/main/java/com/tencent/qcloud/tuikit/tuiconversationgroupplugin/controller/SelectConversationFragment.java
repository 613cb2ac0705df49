/*
 * Lets the user pick conversations to add to a group and returns them to the hosting activity. A
 * conversation list in multi-select mode loads through a ConversationPresenter, with ids passed in
 * the arguments shown as not selectable. Each tap recomputes the selection from that list's
 * adapter into selectedList, which also backs a horizontal strip of picked avatars and the count
 * on the confirm button. Tapping an avatar unselects it in the main list, and confirm finishes the
 * activity with result code 1012 and the selected list as a Serializable extra.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.widget.ConversationSelectGroupLayout;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.SelectedConversationAdapter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.ConversationGroupUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectConversationFragment extends BaseFragment {
    public View rootView;
    public ConversationSelectGroupLayout selectLayout;
    public ConversationPresenter presenter;
    public TitleBarLayout titleBar;
    public RelativeLayout selectListLayout;
    public RecyclerView selectListView;
    public SelectedConversationAdapter adapter;
    public TextView confirmButton;
    /**
     * selectedConversations is the list adapter's own selection as last fetched; selectedList is
     * this fragment's copy, reused across refreshes and handed to both the strip adapter and the
     * result intent.
     */
    public List<ConversationInfo> selectedConversations = new ArrayList<>();
    public List<ConversationInfo> selectedList = new ArrayList<>();
    /**
     * Ids already in the group, read from the arguments and marked unselectable in the list.
     */
    public List<String> existingIds = new ArrayList<>();

    // View models created from this fragment get no default creation extras.
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.layout.conversation_group_select_conversation,
                container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        selectLayout = view.findViewById(com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.id.forward_conversation_layout);
        presenter = new ConversationPresenter();
        selectLayout.setPresenter(presenter);
        // Forward-fragment mode is on and folded rows are shown flat; the same adapter is given to
        // the list view and the presenter, and loading starts only after both are set.
        ConversationListAdapter listAdapter = new ConversationListAdapter();
        listAdapter.setForwardFragment(true);
        listAdapter.setShowFoldedStyle(false);
        selectLayout.conversationList.setAdapter((IConversationListAdapter) listAdapter);
        selectLayout.presenter.setAdapter(listAdapter);
        selectLayout.presenter.loadMoreConversation();

        // Clearing first and then replacing with the argument list means existingIds becomes null
        // when the bundle holds nothing under conversationAddGroupItemKey; the null check below
        // covers that.
        existingIds.clear();
        Bundle bundle = getArguments();
        if (bundle != null) {
            existingIds = (List<String>) bundle.getSerializable("conversationAddGroupItemKey");
        }

        titleBar = selectLayout.getTitleBar();
        titleBar.setTitle(getResources().getString(com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.string.conversation_group_add_new_conversation),
                ITitleBarLayout.Position.MIDDLE);
        titleBar.getLeftIcon().setVisibility(View.VISIBLE);
        titleBar.getLeftIcon().setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        titleBar.getRightGroup().setVisibility(View.GONE);

        ConversationListLayout conversationList = selectLayout.getConversationList();
        // Check boxes appear and only conversation rows can be selected; existing ids are passed
        // on only when there are any.
        conversationList.getAdapter().setShowMultiSelectCheckBox(true);
        conversationList.getAdapter().setIsOnlyConversationSelect(true);
        if (existingIds != null && !existingIds.isEmpty()) {
            conversationList.getAdapter().setCannotSelectIds(existingIds);
        }
        conversationList.getAdapter().notifyDataSetChanged();
        selectLayout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversation) {
                // Every tap re-reads the selection from the list adapter rather than tracking it
                // here.
                selectedConversations = selectLayout.getConversationList().getAdapter().getSelectedItem();
                refreshSelectedConversations();
            }

            @Override
            public void onItemLongClick(View view, ConversationInfo conversation) {

            }

            @Override
            public void onConversationChanged(List<ConversationInfo> dataSource) {

            }
        });
        selectListLayout = view.findViewById(com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.id.forward_select_list_layout);
        selectListLayout.setVisibility(View.VISIBLE);

        selectListView = view.findViewById(com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.id.forward_select_list);
        // The strip of chosen avatars scrolls horizontally.
        selectListView.setLayoutManager(new CustomLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new SelectedConversationAdapter(getContext());
        selectListView.setAdapter(adapter);
        adapter.removeListener = new SelectConversationListener();

        confirmButton = view.findViewById(com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R.id.btn_msg_ok);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    // The list goes out as a Serializable extra under the same key the arguments
                    // used for existing ids, so the caller reads it from the result with code
                    // 1012.
                    intent.putExtra("conversationAddGroupItemKey", (Serializable) selectedList);

                    getActivity().setResult(1012, intent);
                    getActivity().finish();
                }
            }
        });
        // Runs once at setup so the strip and confirm button match the list's starting selection.
        refreshSelectedConversations();
    }

    /**
     * Rebuilds selectedList from the list adapter's selection, runs it through
     * ConversationGroupUtils.processSelection, points the strip adapter at it and updates the
     * confirm button. It needs selectLayout, adapter, confirmButton and selectListLayout, so it
     * must run only after onViewCreated has set them.
     */
    public final void refreshSelectedConversations() {
        selectedList.clear();
        selectedConversations = selectLayout.getConversationList().getAdapter().getSelectedItem();

        // A null or empty selection leaves selectedList empty.
        if (selectedConversations != null && selectedConversations.size() != 0) {
            selectedList.addAll(selectedConversations);
        }

        ConversationGroupUtils.processSelection(selectedList);
        if (selectedList == null) {
            if (adapter.conversations != null) {
                adapter.conversations.clear();
            }
        } else {
            adapter.conversations = selectedList;
        }
        adapter.notifyDataSetChanged();

        // With nothing selected the strip and button are hidden; otherwise the button shows the
        // count, e.g. three picks give the sure text followed by (3).
        if (selectedList == null || selectedList.size() == 0) {
            confirmButton.setText(getString(R.string.sure));
            confirmButton.setVisibility(View.GONE);
            selectListLayout.setVisibility(View.GONE);
        } else {
            selectListLayout.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(getString(R.string.sure) + "(" + selectedList.size() + ")");
        }
    }

    /**
     * Removes a tapped avatar's conversation from the list adapter's selection and refreshes the
     * strip.
     */
    private class SelectConversationListener implements SelectedConversationAdapter.OnRemoveListener {

        @Override
        public void onItemRemove(int position) {
            boolean isChanged = false;
            if (selectedConversations != null && selectedConversations.size() != 0) {
                // The strip position is used as an index into selectedConversations; an
                // out-of-range position is ignored and nothing is refreshed.
                if (position < selectedConversations.size()) {
                    selectedConversations.remove(position);
                    // The shortened list is pushed back as the main list's selection so its check
                    // boxes match before the refresh re-reads it.
                    selectLayout.getConversationList().getAdapter().setSelectConversations(selectedConversations);
                    isChanged = true;
                }
            }

            if (isChanged) {
                refreshSelectedConversations();
            }
        }
    }
}
