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

/**
 * Lists poll options for display. The presenter can push a new option list through setOptions
 * because this adapter is a PollCreatorListener.
 */
public class PollOptionAdapter extends RecyclerView.Adapter implements PollCreatorListener {
    public PollCreatorPresenter presenter;
    public List<PollBean.PollOptionItem> options = new ArrayList<>();

    @Override
    public void setOptions(List<PollBean.PollOptionItem> options) {
        // Keeps the caller's list reference and redraws every row, so later changes to that list
        // show only after another notify.
        this.options = options;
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
        // Holders read the presenter through this back-reference when they are bound.
        PollMessageOptionHolder holder = new PollMessageOptionHolder(view);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PollBean.PollOptionItem item = options.get(position);

        PollMessageOptionHolder optionHolder = (PollMessageOptionHolder) holder;
        // A null item leaves a recycled row showing whatever it was last bound to.
        if (item != null) {
            optionHolder.optionItem = item;
            optionHolder.indexView.setText(String.valueOf(item.getOptionIndex()));
            optionHolder.contentView.setText(item.getContent());
            PollCreatorPresenter holderPresenter = optionHolder.adapter.presenter;
            if (holderPresenter != null) {
                if (holderPresenter.isEnableMultiVote()) {
                    optionHolder.selectIconView.setBackgroundResource(R.drawable.poll_option_multi_unselected_icon);
                } else {
                    optionHolder.selectIconView.setBackgroundResource(R.drawable.poll_option_single_unselected_icon);
                }
                if (optionHolder.adapter.presenter.hasVoted()) {
                    optionHolder.showVotedState();
                } else {
                    optionHolder.showUnvotedState();
                }
                // Every selected index from the presenter is applied to this holder before
                // updateSelectedState and updateVoteResult redraw from that state.
                for (Integer selectedIndex : optionHolder.adapter.presenter.getSelectedIndexes()) {
                    optionHolder.setOptionSelected(selectedIndex.intValue(), true);
                }
                optionHolder.updateSelectedState();
                optionHolder.updateVoteResult();
                PollCreatorPresenter currentPresenter = optionHolder.adapter.presenter;
                if (currentPresenter != null) {
                    currentPresenter.addListener(optionHolder.optionListener);
                }
            }
        }
    }
}
