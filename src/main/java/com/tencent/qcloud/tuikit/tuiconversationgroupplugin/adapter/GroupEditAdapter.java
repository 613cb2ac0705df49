/*
 * Backs a RecyclerView of conversation group names held in `displayIds`, where the look and click
 * handling of each row depend on the `editMode` string. "conversationAdapterEditGroup" shows edit,
 * delete and drag icons plus hide controls. "conversationAdapterEditConversation" turns rows into
 * toggles whose checked state comes from `selectedIds`. Any other value, including the default
 * "conversationAdapterEditNull", shows bare names. Clicks are handled by separate listener classes
 * built with this adapter and the bound position or id. Group removal, renaming and changes to a
 * group's conversations are forwarded to `editCallback`, while the other ConversationGroupAdapter
 * callbacks do nothing.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.business.chat.CommonUtils;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.GroupConstants;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.ConversationGroupAdapter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.ConversationGroupChangeListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.ConversationGroupUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupEditAdapter extends RecyclerView.Adapter implements ConversationGroupAdapter {
    public EditItemListener listener;
    /**
     * Group names in display order; each row shows its entry as the name, and the entry is also
     * the key for the hidden, uneditable and default checks.
     */
    public List<String> displayIds = new ArrayList<>();
    /**
     * Group names drawn as checked in conversation-selection mode, matched by equals against
     * displayIds entries.
     */
    public List<String> selectedIds = new ArrayList<>();
    public boolean canEdit;

    /**
     * Compared with equals against three literals; the default leaves rows bare and sets no row
     * click handler.
     */
    public String editMode = "conversationAdapterEditNull";
    public ConversationGroupChangeListener editCallback;

    /**
     * Copies the given names instead of keeping the caller's list, so later changes to the
     * argument are not seen; then sorts them with ConversationGroupUtils.sortGroupNames. A null
     * argument throws.
     */
    public void setSelectedIds(List<String> mSelectIds) {
        selectedIds.clear();
        for (String id : mSelectIds) {
            selectedIds.add(id);
        }
        ConversationGroupUtils.sortGroupNames(selectedIds);
    }

    /**
     * Position-based callbacks for moving a row from one index to another and for selecting one.
     */
    public interface EditItemListener {
        void onItemMoved(int fromPosition, int toPosition);

        public void onItemSelected(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.conversation_group_setting_item_layout, parent, false);
        return new EditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final EditViewHolder itemViewHolder = (EditViewHolder) holder;
        final String id = displayIds.get(position);
        // Theme attributes and colors below are resolved against this context.
        Context context = itemViewHolder.itemLayout.getContext();

        // Holders are recycled, so state set by an earlier bind (label shown, row disabled, alpha
        // 0.5) is reset first.
        itemViewHolder.hideIconText.setVisibility(View.GONE);
        itemViewHolder.itemView.setEnabled(true);
        itemViewHolder.itemView.setAlpha(1f);

        if ("conversationAdapterEditGroup".equals(editMode)) {
            itemViewHolder.frontIcon.setVisibility(View.VISIBLE);
            itemViewHolder.backIcon.setVisibility(View.VISIBLE);
            itemViewHolder.dragIcon.setVisibility(View.VISIBLE);
            itemViewHolder.backIcon.setImageResource(TUIThemeManager.getAttrResId(context, R.attr.conversation_group_item_edit));
            itemViewHolder.itemLayout.setBackgroundResource(R.color.conversation_group_white);

            // In group editing, hidden groups also show the hide label.
            if (ConversationGroupUtils.isHiddenGroup(id)) {
                itemViewHolder.hideIconText.setVisibility(View.VISIBLE);
            }

            setTopMargin(itemViewHolder.itemLayout, 0);
        } else if ("conversationAdapterEditConversation".equals(editMode)) {
            itemViewHolder.frontIcon.setVisibility(View.GONE);
            itemViewHolder.dragIcon.setVisibility(View.GONE);
            itemViewHolder.itemLayout.setBackgroundResource(R.drawable.conversation_group_edit_btn_bg_selector);
            // Selection is decided by name, so every row with a name in selectedIds is drawn
            // checked with the highlight text color.
            boolean isSelect = selectedIds.contains(id);
            if (isSelect) {
                itemViewHolder.backIcon.setVisibility(View.VISIBLE);
                itemViewHolder.backIcon.setImageResource(TUIThemeManager.getAttrResId(context, R.attr.conversation_group_selected));
                CommonUtils.setThemeTextColor(context, R.attr.conversation_group_hight_light_text, context.getResources(), itemViewHolder.nameText);
                itemViewHolder.itemView.setSelected(true);
            } else {
                itemViewHolder.backIcon.setVisibility(View.GONE);
                itemViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.conversation_group_item_text));
                itemViewHolder.itemView.setSelected(false);
            }
            // Only selection mode spaces rows with a 24 pixel top margin; the other modes reset it
            // to 0 for recycled rows.
            setTopMargin(itemViewHolder.itemLayout, 24);
        } else {
            itemViewHolder.frontIcon.setVisibility(View.GONE);
            itemViewHolder.backIcon.setVisibility(View.GONE);
            itemViewHolder.dragIcon.setVisibility(View.GONE);
            itemViewHolder.itemLayout.setBackgroundResource(R.color.conversation_group_white);
            setTopMargin(itemViewHolder.itemLayout, 0);
        }

        // This check runs after the mode branches, so outside selection mode an uneditable group
        // ends up disabled with its icons hidden, whatever the branch above set.
        if (!"conversationAdapterEditConversation".equals(editMode)) {
            if (ConversationGroupUtils.isUneditableGroup(id)) {
                itemViewHolder.itemView.setEnabled(false);
                itemViewHolder.backIcon.setVisibility(View.GONE);
                itemViewHolder.frontIcon.setVisibility(View.GONE);
                itemViewHolder.dragIcon.setVisibility(View.GONE);
            }
        }

        // Runs last, so in group editing this decides drag-icon visibility: the default group is
        // disabled, faded to half opacity and has no drag handle, and every other name gets one.
        if ("conversationAdapterEditGroup".equals(editMode)) {
            if (GroupConstants.DEFAULT_GROUP_NAME.equals(id)) {
                itemViewHolder.itemView.setEnabled(false);
                itemViewHolder.itemView.setAlpha(0.5f);
                itemViewHolder.dragIcon.setVisibility(View.GONE);
            } else {
                itemViewHolder.dragIcon.setVisibility(View.VISIBLE);
            }
        }

        itemViewHolder.nameText.setText(id);

        if ("conversationAdapterEditGroup".equals(editMode)) {
            // These listeners are created only in group editing and hold the position of this
            // bind.
            itemViewHolder.frontIcon.setOnClickListener(new EditActionClickListener(this, position));

            itemViewHolder.backIcon.setOnClickListener(new DeleteActionClickListener(this, position));

            itemViewHolder.hideIconText.setOnClickListener(new GroupItemClickListener(this, position));

            itemViewHolder.hideIcon.setOnClickListener(new GroupItemSelectListener(this, position));
        }
        if (!"conversationAdapterEditNull".equals(editMode)) {
            // Row clicks are wired in every mode except "conversationAdapterEditNull", with the
            // id, holder and context passed so the handler can restyle the row.
            itemViewHolder.itemLayout.setOnClickListener(new ConversationItemClickListener(this, id, itemViewHolder, context));
        }
    }

    @Override
    public int getItemCount() {
        return displayIds.size();
    }

    @Override
    public ConversationInfo getItem(int position) {
        return null;
    }

    @Override
    public void onConversationChanged(List<ConversationInfo> conversationInfos) {

    }

    @Override
    public void onViewNeedRefresh() {

    }

    @Override
    public void onDataSourceChanged(List<ConversationInfo> conversations) {

    }

    @Override
    public void onItemInserted(int position) {

    }

    @Override
    public void onItemRemoved(int position) {

    }

    @Override
    public void onItemChanged(int position) {

    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {

    }

    @Override
    public void onLoadingStateChanged(boolean isLoading) {

    }

    // 101: first item, 102: hidden group, 103: displayed group
    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder ignores the type and inflates the same layout for all three. Example:
        // position 0 is 101 even if its group is hidden.
        if (position == 0) {
            return 101;
        }
        if (ConversationGroupUtils.isHiddenGroup(displayIds.get(position))) {
            return 102;
        }
        return 103;
    }

    public final void setTopMargin(ViewGroup viewGroup, int topMargin) {
        // The cast requires the view's layout params to be RecyclerView.LayoutParams, so it must
        // be a direct child of the RecyclerView. The margin is in pixels.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewGroup.getLayoutParams();
        layoutParams.topMargin = topMargin;
        viewGroup.setLayoutParams(layoutParams);
    }

    @Override
    public void onGroupRemoved(String groupName) {
        // Forwarded only when editCallback is set; otherwise the event is dropped.
        if (this.editCallback != null) {
            this.editCallback.onGroupRemoved(groupName);
        }
    }

    @Override
    public void onGroupRenamed(String oldName, String newName) {
        if (this.editCallback != null) {
            this.editCallback.onGroupRenamed(oldName, newName);
        }
    }

    @Override
    public void onConversationsRemoved(String groupName, List<ConversationInfo> conversationInfos) {

    }

    @Override
    public void onConversationsAdded(String groupName, List<ConversationInfo> conversations) {

    }

    @Override
    public void onGroupConversationsChanged(String groupName, List<ConversationInfo> conversations) {
        // Only the group name is forwarded; the conversation list is not passed on.
        if (this.editCallback != null) {
            this.editCallback.onGroupConversationsChanged(groupName);
        }
    }

    /**
     * Caches one row's views: the layout used for background and margin, the name, and the edit,
     * delete, drag and hide controls.
     */
    public class EditViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup itemLayout;
        public TextView nameText;
        public ImageView frontIcon;
        public ImageView backIcon;
        public ImageView dragIcon;
        public TextView hideIcon;
        public TextView hideIconText;

        public EditViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout);
            nameText = itemView.findViewById(R.id.name);
            frontIcon = itemView.findViewById(R.id.front_icon);
            backIcon = itemView.findViewById(R.id.back_icon);
            dragIcon = itemView.findViewById(R.id.drag_icon);
            hideIcon = itemView.findViewById(R.id.hide_icon);
            hideIconText = itemView.findViewById(R.id.hide_icon_text);
        }
    }
}
