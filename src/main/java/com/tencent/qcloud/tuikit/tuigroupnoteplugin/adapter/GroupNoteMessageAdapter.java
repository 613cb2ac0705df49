/*
 * Read-only RecyclerView adapter that lists a group note's items, one row per GroupNoteItem and
 * with no footer. setNoteList replaces the list and redraws all rows. Each holder created gets a
 * back reference to this adapter, and binding passes it the item at its position.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.GroupNoteView;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupNoteMessageAdapter extends RecyclerView.Adapter implements GroupNoteView {

    public GroupNotePresenter presenter;

    public List<GroupNoteBean.GroupNoteItem> noteList = new ArrayList<>();

    @Override
    public void setNoteList(List<GroupNoteBean.GroupNoteItem> datas) {
        // The list is stored as given, not copied, so later changes to it show up only after
        // another notify.
        noteList = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so setNoteList must receive a non-null list.
        return noteList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupNoteBean.GroupNoteItem item = noteList.get(position);

        MessageItemViewHolder itemHolder = (MessageItemViewHolder) holder;
        itemHolder.bind(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.group_note_message_list_item_layout, parent, false);
        MessageItemViewHolder itemViewHolder = new MessageItemViewHolder(itemView);
        // Back reference so the holder can reach this adapter and its public fields.
        itemViewHolder.holder = this;
        return itemViewHolder;
    }
}
