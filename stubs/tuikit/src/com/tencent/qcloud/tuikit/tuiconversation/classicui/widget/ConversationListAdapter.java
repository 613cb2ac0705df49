// Stand-in for TUIConversation's com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter: conversation rows built in code (avatar, title, last message, unread), with optional multi-selection.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IConversationListAdapter {
    private List<ConversationInfo> data = new ArrayList<>();
    private OnConversationAdapterListener listener;
    private boolean showFoldedStyle = true, forwardFragment, showMultiSelectCheckBox, onlyConversationSelect, click, loading;
    private String conversationGroupName;
    private int currentPosition = -1;
    private final List<String> cannotSelectIds = new ArrayList<>();
    private final Map<String, ConversationInfo> selected = new LinkedHashMap<>();

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) { this.listener = listener; }

    /** Whether the folded row looks folded (else it shows as a plain row). */
    public void setShowFoldedStyle(boolean showFoldedStyle) { this.showFoldedStyle = showFoldedStyle; }

    /** The conversation group whose list this adapter shows. */
    public void setConversationGroupName(String name) { this.conversationGroupName = name; }
    public String getConversationGroupName() { return conversationGroupName; }

    /** Rows for picking (no last message line). */
    public void setForwardFragment(boolean forwardFragment) { this.forwardFragment = forwardFragment; }

    public void setShowMultiSelectCheckBox(boolean show) {
        this.showMultiSelectCheckBox = show;
        if (!show) selected.clear();
    }

    /** Only conversations (not the folded row) can be picked. */
    public void setIsOnlyConversationSelect(boolean only) { this.onlyConversationSelect = only; }

    public void setCannotSelectIds(List<String> ids) {
        cannotSelectIds.clear();
        if (ids != null) cannotSelectIds.addAll(ids);
    }

    public List<ConversationInfo> getSelectedItem() { return new ArrayList<>(selected.values()); }

    public void setSelectConversations(List<ConversationInfo> list) {
        selected.clear();
        if (list != null) for (ConversationInfo c : list) selected.put(c.getConversationId(), c);
        notifyDataSetChanged();
    }

    public boolean isClick() { return click; }
    public void setClick(boolean click) { this.click = click; }
    public int getCurrentPosition() { return currentPosition; }
    public boolean isLoading() { return loading; }

    @Override
    public void onViewNeedRefresh() { notifyDataSetChanged(); }

    @Override
    public void onDataSourceChanged(List<ConversationInfo> dataSource) {
        data = dataSource == null ? new ArrayList<>() : new ArrayList<>(dataSource);
        notifyDataSetChanged();
    }

    @Override
    public void onItemInserted(int position) { notifyItemInserted(position); }

    @Override
    public void onItemRemoved(int position) { notifyItemRemoved(position); }

    @Override
    public void onItemChanged(int position) { notifyItemChanged(position); }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onLoadingStateChanged(boolean isLoading) { loading = isLoading; }

    /** Replaces the rows of the changed conversations and tells the listener. */
    @Override
    public void onConversationChanged(List<ConversationInfo> conversationInfoList) {
        for (ConversationInfo c : conversationInfoList) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getConversationId().equals(c.getConversationId())) {
                    data.set(i, c);
                    notifyItemChanged(i);
                }
            }
        }
        if (listener != null) listener.onConversationChanged(conversationInfoList);
    }

    @Override
    public ConversationInfo getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /**
     * Every position is a conversation here, so position and data index are the same; the
     * library's adapter also counts a search header row and a loading footer row, so its positions
     * are offset from the data index.
     */
    @Override
    public int getItemCount() { return data.size(); }

    private static final class Row extends RecyclerView.ViewHolder {
        final CheckBox check;
        final ConversationIconView icon;
        final TextView title, subtitle, unread;

        Row(LinearLayout v) {
            super(v);
            Context c = v.getContext();
            check = new CheckBox(c);
            check.setClickable(false);
            icon = new ConversationIconView(c);
            LinearLayout texts = new LinearLayout(c);
            texts.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(c);
            subtitle = new TextView(c);
            unread = new TextView(c);
            texts.addView(title);
            texts.addView(subtitle);
            int size = (int) (44 * c.getResources().getDisplayMetrics().density);
            v.addView(check);
            v.addView(icon, new LinearLayout.LayoutParams(size, size));
            v.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            v.addView(unread);
        }
    }

    /**
     * viewType is ignored and every row is built the same way; the library's adapter creates
     * separate header, footer and folded row types.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout v = new LinearLayout(parent.getContext());
        v.setGravity(Gravity.CENTER_VERTICAL);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Row(v);
    }

    private boolean selectable(ConversationInfo info) {
        return !cannotSelectIds.contains(info.getConversationId()) && !cannotSelectIds.contains(info.getId())
                && !(onlyConversationSelect && info.isMarkFold());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Row row = (Row) holder;
        ConversationInfo info = data.get(position);
        boolean foldedRow = info.isMarkFold() && showFoldedStyle;
        row.title.setText(foldedRow ? "▸ " + info.getTitle() : info.getTitle());
        V2TIMMessage last = info.getLastMessage();
        String text = last == null ? "" : last.getTextElem() != null ? last.getTextElem().getText() : "[custom message]";
        row.subtitle.setText(forwardFragment ? "" : info.getDraftText() != null && !info.getDraftText().isEmpty() ? "[draft] " + info.getDraftText() : text);
        row.unread.setText(forwardFragment ? "" : info.getUnRead() > 0 ? String.valueOf(info.getUnRead()) : info.isMarkUnread() ? "•" : "");
        row.icon.setConversation(info);
        row.check.setVisibility(showMultiSelectCheckBox ? View.VISIBLE : View.GONE);
        row.check.setEnabled(selectable(info));
        row.check.setChecked(selected.containsKey(info.getConversationId()));
        row.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (showMultiSelectCheckBox) {
                if (!selectable(info)) return;
                if (selected.remove(info.getConversationId()) == null) selected.put(info.getConversationId(), info);
                notifyItemChanged(pos);
            } else {
                currentPosition = pos;
                click = true;
            }
            if (listener != null) listener.onItemClick(v, pos, info);
        });
        row.itemView.setOnLongClickListener(v -> {
            if (showMultiSelectCheckBox || listener == null) return false;
            listener.onItemLongClick(v, info);
            return true;
        });
    }
}
