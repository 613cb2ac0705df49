/*
 * Drives the poll creator's option list: one editable row per option, followed by a final
 * add-option row. The PollCreatorListener callbacks turn option inserts, removals and replacements
 * into RecyclerView notifications and scrolling on the attached PollCreatorListLayout. Option rows
 * share the presenter with their holders and register each holder's state listener with it. Delete
 * icons are enabled only while more than two options exist. The adapter must be attached to a
 * PollCreatorListLayout before those callbacks run, since they use listLayout.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuipollplugin.R;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;
import com.tencent.qcloud.tuikit.tuipollplugin.classicui.widget.PollCreatorListLayout;
import com.tencent.qcloud.tuikit.tuipollplugin.listener.OptionStateListener;
import com.tencent.qcloud.tuikit.tuipollplugin.listener.PollCreatorCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.interfaces.PollCreatorListener;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollCreatorPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 对应classicui/widget包下的投票选项的列表UI
 */
public class PollCreatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements PollCreatorListener {
    // Item的类型：普通Option
    private static final int                ITEM_TYPE_OPTION  = 2;
    // Item的类型：创建按钮
    private static final int                ITEM_TYPE_CREATOR = 1;
    // 投票presenter
    public PollCreatorPresenter             presenter;
    // 用于显示所有的options
    public List<PollBean.PollOptionItem>    optionItems       = new ArrayList<>();
    // UI容器
    public PollCreatorListLayout            listLayout;
    // 创建选项的item ViewHolder
    public AddOptionViewHolder              creatorHolder;

    /**
     * 创建选项item的ViewHolder
     */
    public class AddOptionViewHolder extends RecyclerView.ViewHolder {
        // 添加选项的图标
        public ImageView    addIcon;
        // 显示选项的EditText
        public EditText     optionEdit;
        // 显示 Add Option 的 TextView
        public TextView     addText;

        /**
         * Reuses the option row layout for the add row: the edit field is hidden and the add label
         * is shown. The icon starts in its disabled look until onBindViewHolder applies
         * presenter.canAddOption(). Tapping either the label or the icon asks the presenter to add
         * a new empty option.
         */
        public AddOptionViewHolder(View view) {
            super(view);
            addIcon = (ImageView) view.findViewById(R.id.iv_poll_creator_delete_or_plus_item);
            addIcon.setBackgroundResource(R.drawable.poll_add_option_disable);
            optionEdit = (EditText) view.findViewById(R.id.et_poll_creator_item);
            optionEdit.setVisibility(View.GONE);
            addText = (TextView) view.findViewById(R.id.tv_poll_creator_plus_item);
            addText.setVisibility(View.VISIBLE);
            addText.setHint(R.string.poll_add_option);
            addText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter != null) {
                        presenter.addOption(new PollBean.PollOptionItem());
                    }
                }
            });

            addIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter != null) {
                        presenter.addOption(new PollBean.PollOptionItem());
                    }
                }
            });

            // presenter 存在时注册回调
            if (presenter != null) {
                // Uses the adapter's presenter as it is when this holder is created, so a holder
                // built before the presenter is set registers nothing.
                presenter.registerCreatorCallback(new PollCreatorCallback() {});
            }
        }

        /**
         * The flag controls both clickability and the icon: the themed selector when enabled, the
         * fixed disabled drawable otherwise.
         */
        public void setAddOptionEnabled(boolean enable) {
            addText.setEnabled(enable);
            addIcon.setEnabled(enable);
            if (enable) {
                addIcon.setBackgroundResource(
                    TUIThemeManager.getAttrResId(itemView.getContext(), R.attr.poll_add_option_enable_selector));
            } else {
                addIcon.setBackgroundResource(R.drawable.poll_add_option_disable);
            }
        }
    }

    /**
     * 返回Item数量
     */
    @Override
    public int getItemCount() {
        // 有 Option 时在末尾显示创建按钮
        if (optionItems == null || optionItems.isEmpty()) {
            // 无 Option 时 只显示创建按钮
            return 1;
        }
        // The add row always takes the last slot: 3 options give 4 rows, and an empty or null list
        // gives only the add row.
        return optionItems.size() + 1;
    }

    /**
     * 返回Item类型
     */
    @Override
    public int getItemViewType(int position) {
        // Only the last position is the add row, so with no options position 0 is the add row, and
        // option rows map straight onto optionItems indexes.
        if (position == getItemCount() - 1) {
            return ITEM_TYPE_CREATOR;
        } else {
            return ITEM_TYPE_OPTION;
        }
    }

    /**
     * 绑定
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast requires the host RecyclerView to be a PollCreatorListLayout; listLayout stays
        // null until then, and the insert, remove and replace callbacks need it.
        this.listLayout = (PollCreatorListLayout) recyclerView;
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 当item类型为创建按钮时
        if (getItemViewType(position) == ITEM_TYPE_CREATOR) {
            // Updates the holder being bound for the creator type.
            if (presenter != null) {
                // 状态变化当前是否可操作状态
                ((AddOptionViewHolder) holder).setAddOptionEnabled(presenter.canAddOption());
            }
        } else {
            // Option rows come before the add row, so the adapter position is also the index into
            // optionItems.
            PollBean.PollOptionItem option = optionItems.get(position);
            PollCreatorItemHolder optionHolder = (PollCreatorItemHolder) holder;
            if (option != null) {
                PollCreatorPresenter itemPresenter = optionHolder.presenter;
                if (itemPresenter != null) {
                    // 避免重复注册同一个状态监听器
                    OptionStateListener stateListener = optionHolder.stateListener;
                    boolean registered = false;
                    // Holders are rebound many times, so the holder's single listener instance is
                    // searched for by identity first, which keeps this bind path from adding it
                    // twice.
                    for (OptionStateListener listener : itemPresenter.optionStateListeners) {
                        if (listener == stateListener) {
                            registered = true;
                            break;
                        }
                    }
                    if (!registered) {
                        itemPresenter.optionStateListeners.add(stateListener);
                    }
                    // 选项多于两个时才可删除
                    if (optionHolder.presenter.model.pollBean.getPollOptionItemList().size() > 2) {
                        optionHolder.actionIcon.setEnabled(true);
                        optionHolder.actionIcon.setBackgroundResource(
                            TUIThemeManager.getAttrResId(optionHolder.itemView.getContext(),
                                R.attr.poll_delete_option_enable_selector));
                    } else {
                        optionHolder.actionIcon.setEnabled(false);
                        optionHolder.actionIcon.setBackgroundResource(R.drawable.poll_delete_option_disable);
                    }
                }
                // The position is captured at bind time; the insert and remove callbacks rebind
                // every row from the changed index onward, which refreshes these captured
                // positions.
                optionHolder.actionIcon.setOnClickListener(new DeleteOptionClickListener(optionHolder, option, position));
                OptionTextWatcher watcher = new OptionTextWatcher(optionHolder);
                // The text is set before the new focus listener is installed, and the new watcher
                // is only attached once the field gains focus.
                optionHolder.optionEdit.setText(option.getContent());
                optionHolder.optionEdit.setOnFocusChangeListener(new OptionFocusListener(optionHolder, watcher));
            }
        }
    }

    /**
     * 创建Item ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Both row types inflate the same layout and differ only in which holder configures it.
        View view = LayoutInflater.from(context).inflate(R.layout.poll_creator_list_item_layout, parent, false);
        if (viewType == ITEM_TYPE_CREATOR) {
            AddOptionViewHolder createItemHolder = new AddOptionViewHolder(view);
            // Keeps a reference to the most recently created add-row holder.
            creatorHolder = createItemHolder;
            return createItemHolder;
        }

        PollCreatorItemHolder optionHolder = new PollCreatorItemHolder(view);
        // Option holders get the presenter at creation; a holder created while presenter is null
        // keeps null and skips listener registration when bound.
        optionHolder.presenter = presenter;
        return optionHolder;
    }


    @Override
    public void onOptionInserted(int index) {
        this.notifyItemInserted(index);
        // Rebinds from the insertion point to the end, including the add row, so captured
        // positions and enabled states update. For example, inserting at 2 when the count is now 5
        // rebinds rows 2 to 4.
        this.notifyItemRangeChanged(index, getItemCount() - index);
        this.listLayout.scrollToPosition(index);
    }

    @Override
    public void onOptionsReplaced(List<PollBean.PollOptionItem> options) {
        // Keeps the passed list itself rather than a copy, then redraws everything and scrolls to
        // the add row.
        this.optionItems = options;
        this.notifyDataSetChanged();
        scrollToBottom();
    }

    @Override
    public void onOptionRemoved(int index) {
        this.notifyItemRemoved(index);
        // After a removal at 1 with the count now 3, rows 1 and 2 are rebound, so later rows pick
        // up their shifted positions and delete handlers.
        this.notifyItemRangeChanged(index, getItemCount() - index);
        this.listLayout.scrollToPosition(index);
    }

    private void scrollToBottom() {
        RecyclerView recyclerView = this.listLayout;
        if (recyclerView.getAdapter() == null) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int itemCount = recyclerView.getAdapter().getItemCount();
        // Targets the last row, which is the add row, with a large negative start offset, so the
        // list scrolls as far toward its end as its layout permits.
        if (layoutManager instanceof LinearLayoutManager && itemCount > 0) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(itemCount - 1, -999999);
        }
    }
}
