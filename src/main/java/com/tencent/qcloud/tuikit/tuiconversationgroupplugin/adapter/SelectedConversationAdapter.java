/*
 * Shows a strip of chosen conversations as avatar icons, one per entry of the conversations list,
 * and reports a tap on an icon through OnRemoveListener so the owner can drop that entry. The
 * owner assigns conversations and removeListener directly and calls notifyDataSetChanged after
 * each change.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;

import java.util.List;

public class SelectedConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null counts as zero items in getItemCount.
     */
    public List<ConversationInfo> conversations;
    public Context context;
    public OnRemoveListener removeListener;

    public SelectedConversationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent);
    }

    public SelectedViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.forward_conversation_selector_item, parent, false);
        SelectedViewHolder viewHolder = new SelectedViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectedViewHolder viewHolder = (SelectedViewHolder) holder;
        viewHolder.iconView.setVisibility(View.VISIBLE);
        viewHolder.iconView.setConversation(conversations.get(position));
        // The click reports the position the row was bound at and calls removeListener without a
        // null check, so the listener must be set before any row is bound.
        viewHolder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeListener.onItemRemove(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return conversations == null ? 0 : conversations.size();
    }

    public static class SelectedViewHolder extends RecyclerView.ViewHolder {

        public ConversationIconView iconView;

        public SelectedViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.conversation_user_icon_view);
        }
    }

    /**
     * Implemented by the owner to remove the conversation at the given adapter position from its
     * selection.
     */
    public interface OnRemoveListener {
        void onItemRemove(int position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
