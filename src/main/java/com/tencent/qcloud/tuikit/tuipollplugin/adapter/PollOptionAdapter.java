/*
 * Displays a poll's option items in a RecyclerView, binding each to a PollMessageOptionHolder that
 * points back to this adapter as its state. New option lists arrive through the
 * PollCreatorListener callback setOptions, which redraws every row. During binding each holder
 * reads the shared presenter for multi-vote mode, vote status and selected indexes, then registers
 * its own listener with that presenter. The presenter field must be set before rows bind,
 * otherwise rows show only index and text.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuipollplugin.R;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;
import com.tencent.qcloud.tuikit.tuipollplugin.interfaces.PollCreatorListener;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollCreatorPresenter;

import java.util.ArrayList;
import java.util.List;

public class PollOptionAdapter extends RecyclerView.Adapter implements PollCreatorListener {
    public PollCreatorPresenter presenter;
    /**
     * Starts empty so getItemCount returns 0 before setOptions runs; setOptions swaps in the
     * caller's list reference rather than copying it.
     */
    public List<PollBean.PollOptionItem> options = new ArrayList<>();

    @Override
    public void setOptions(List<PollBean.PollOptionItem> options) {
        this.options = options;
        // Rebinds all rows, since any option may have been added, removed or reordered.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onOptionSelected(int index) {

    }

    @Override
    public void onOptionDeselected(int index) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.poll_message_list_item_layout, parent, false);
        PollMessageOptionHolder holder = new PollMessageOptionHolder(view);
        // Holders reach the presenter through this back-reference, so a presenter assigned after
        // creation is seen at the next bind.
        holder.state = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PollBean.PollOptionItem item = options.get(position);

        PollMessageOptionHolder optionHolder = (PollMessageOptionHolder) holder;
        if (item != null) {
            optionHolder.option = item;
            optionHolder.indexText.setText(String.valueOf(item.getOptionIndex()));
            optionHolder.optionText.setText(item.getContent());
            PollCreatorPresenter holderPresenter = optionHolder.state.presenter;
            if (holderPresenter != null) {
                // Picks the unselected icon variant matching the vote mode; selected state is then
                // applied on top by updateSelection.
                if (holderPresenter.isEnableMultiVote()) {
                    optionHolder.selectorIcon.setBackgroundResource(R.drawable.poll_option_multi_unselected_icon);
                } else {
                    optionHolder.selectorIcon.setBackgroundResource(R.drawable.poll_option_single_unselected_icon);
                }
                if (optionHolder.state.presenter.hasVoted()) {
                    optionHolder.updateVisibility();
                } else {
                    optionHolder.updateVisibility();
                }
                // Every selected index from the presenter is handed to this holder with a true
                // flag, so each row sees the full selection set.
                for (Integer selectedIndex : optionHolder.state.presenter.getSelectedIndexes()) {
                    optionHolder.updateSelection(selectedIndex.intValue(), true);
                }
                optionHolder.bindClickListener();
                optionHolder.updateProgress();
                PollCreatorPresenter currentPresenter = optionHolder.state.presenter;
                if (currentPresenter != null) {
                    // Runs on each bind so the presenter can notify this holder of later selection
                    // or vote changes.
                    currentPresenter.addListener(optionHolder.listener);
                }
            }
        }
    }
}
