/*
 * Shows one option row of a poll message and keeps it in step with the poll's state. Its
 * PollMessageListener reacts to poll events. State and option updates rebind the tap handler and
 * redraw visibility and progress, selection events toggle this row's selector, and voter changes
 * refresh the names. The tap handler either toggles a choice in the shared PollBean and broadcasts
 * it to the presenter's listeners, or opens the participants page. The state field must be set
 * before any method or callback runs, since most of them read state.presenter directly.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuipollplugin.R;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;
import com.tencent.qcloud.tuikit.tuipollplugin.classicui.page.TUIPollParticipantsActivity;
import com.tencent.qcloud.tuikit.tuipollplugin.interfaces.PollMessageListener;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollCreatorPresenter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class PollMessageOptionHolder extends RecyclerView.ViewHolder {
    public View          rootView;
    public TextView      indexText;
    public TextView      optionText;
    public TextView      percentText;
    public ImageView     selectorIcon;
    public View          spacingLine;
    public ProgressBar   progressBar;
    public TextView      participantsText;
    /**
     * The option this row shows; onOptionsUpdated replaces it with the fresh item for the same
     * option index.
     */
    public PollBean.PollOptionItem option;
    // 当前UI是否被用户选择
    public boolean       selected = false;
    public PollOptionAdapter          state;
    public PollMessageListener listener;
    /**
     * The last rounded vote percentage from updateProgress, passed to the participants page on
     * tap; it stays 0 until then.
     */
    public int           percent = 0;

    public PollMessageOptionHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        indexText = (TextView) itemView.findViewById(R.id.tv_poll_message_item_index);
        optionText = (TextView) itemView.findViewById(R.id.tv_poll_message_option);
        percentText = (TextView) itemView.findViewById(R.id.tv_poll_message_percent);
        selectorIcon = (ImageView) itemView.findViewById(R.id.iv_poll_message_selector);
        spacingLine = itemView.findViewById(R.id.v_item_spacing_line);
        progressBar = (ProgressBar) itemView.findViewById(R.id.pgb_percent);
        participantsText = (TextView) itemView.findViewById(R.id.tv_poll_message_participants);

        // Each callback acts on this row only, comparing event indexes with
        // option.getOptionIndex() where an index is given.
        listener = new PollMessageListener() {
            @Override
            public void onPollStateChanged(boolean finished) {
                bindClickListener();
                refreshView();
            }

            @Override
            public void onOptionSelected(int position, boolean isSelected) {
                updateSelection(position, isSelected);
            }

            @Override
            public void onOptionsUpdated(HashMap<Integer, PollBean.PollOptionItem> optionItemList) {
                bindClickListener();
                // Creators get a full redraw that also clears the selected flag; other users only
                // have visibility recalculated and keep their flag.
                if (state.presenter.isCreator()) {
                    refreshView();
                } else {
                    updateVisibility();
                }

                // Looks up the updated item by this row's option index; if the map lacks that
                // index, the old option stays and progress is recomputed from it.
                PollBean.PollOptionItem option = optionItemList.get(PollMessageOptionHolder.this.option.getOptionIndex());
                if (option != null) {
                    PollMessageOptionHolder.this.option = option;
                }
                updateProgress();
            }

            @Override
            public void onVoterSetChanged(Set<Integer> voteSet) {
                // A null or empty set changes nothing.
                if (voteSet == null || voteSet.size() == 0) {
                    return;
                }

                // Names refresh only when this option is in the set, the poll is not anonymous,
                // and the viewer is the creator or results are public.
                if (voteSet.contains(PollMessageOptionHolder.this.option.getOptionIndex())) {
                    if (state.presenter != null && !state.presenter.isAnonymous()
                            && (state.presenter.isCreator() || state.presenter.isResultPublic())) {
                        showVoterNames();
                    }
                }
            }

            @Override
            public void onGroupInfoChanged(V2TIMGroupInfo groupInfo) {

            }
        };
    }

    public final void updateVisibility() {
        View viewToShow;
        // Results mode applies when the poll has ended or this user has voted: the bar shows and
        // the selector and line hide. Otherwise the selector and line show and the results hide.
        if (state.presenter.isEnded() || state.presenter.isVoted()) {

            progressBar.setVisibility(View.VISIBLE);
            selectorIcon.setVisibility(View.GONE);
            spacingLine.setVisibility(View.GONE);
            // Hidden results hide the percentage and make the names invisible while keeping their
            // space; anonymous polls show the percentage but no names.
            if (!state.presenter.isResultPublic()) {
                percentText.setVisibility(View.GONE);
                participantsText.setVisibility(View.INVISIBLE);
                return;
            }
            percentText.setVisibility(View.VISIBLE);

            if (state.presenter.isAnonymous()) {
                participantsText.setVisibility(View.INVISIBLE);
                return;
            }
            viewToShow = participantsText;
        } else {
            percentText.setVisibility(View.GONE);
            participantsText.setVisibility(View.INVISIBLE);

            progressBar.setVisibility(View.INVISIBLE);
            selectorIcon.setVisibility(View.VISIBLE);
            viewToShow = spacingLine;
        }
        // Shows the one view left for the branch taken: the names in results mode, the line in
        // selection mode.
        viewToShow.setVisibility(View.VISIBLE);
    }

    /**
     * Each row receives every selection event and updates only its own look. In single-vote mode,
     * say row 1 is selected and row 0 is tapped: event (0, true) marks row 0 selected, and row 1
     * falls through to the reset below. A deselect event only matters to the row it names.
     */
    public final void updateSelection(int index, boolean isSelected) {
        PollCreatorPresenter presenter = state.presenter;
        if (presenter == null) {
            return;
        }
        // 多选判断
        if (!presenter.isMultiVote() ) {
            // 单选时，选中其他选项会取消当前选项
            if ( isSelected ) {
                if ( index == option.getOptionIndex()) {
                    selected = true;
                    selectorIcon.setBackgroundResource(     // 设置被选择状态的背景图
                            TUIThemeManager.getAttrResId(itemView.getContext(), R.attr.poll_option_single_selected_icon)
                    );
                    spacingLine.setBackgroundResource(      // 边的颜色设置为主要颜色
                            TUIThemeManager.getAttrResId(itemView.getContext(), com.tencent.qcloud.tuicore.R.attr.core_primary_color)
                    );
                    return;
                }
            } else if (index != option.getOptionIndex()) {
                return;
            }

            // Reached in single-vote mode when another option is selected or this option is
            // deselected.
            selected = false;
            selectorIcon.setBackgroundResource(     // 设置未被选择状态的背景图
                    R.drawable.poll_option_single_unselected_icon
            );
            spacingLine.setBackgroundResource(      // 边的颜色恢复为默认颜色
                   R.color.poll_message_item_line
            );
            return;
        }
        // 多选时
        if ( !isSelected ) {
            // 取消选择
            // Only the deselected option's row changes its flag, icon and line color.
            if (index == option.getOptionIndex()) {
                selected = false;
                selectorIcon.setBackgroundResource(     // 设置未被选择状态的背景图
                        R.drawable.poll_option_multi_unselected_icon
                );
                spacingLine.setBackgroundColor(spacingLine.getResources().getColor(R.color.poll_message_item_line));
            }
            return;
        }
        // 条件：isSelected为true，则为被选择
        if (index != option.getOptionIndex()) {
            return;
        }
        selected = true;
        selectorIcon.setBackgroundResource(     // 设置被选择状态的背景图
                TUIThemeManager.getAttrResId(itemView.getContext(), R.attr.poll_option_multi_selected_icon)
        );
        spacingLine.setBackgroundResource(      // 边的颜色设置为主要颜色
                TUIThemeManager.getAttrResId(itemView.getContext(), com.tencent.qcloud.tuicore.R.attr.core_primary_color)
        );
    }

    // 重新刷新View
    public final void refreshView() {
        // Clears the selected flag and line color first, so any earlier choice is wiped whatever
        // the mode.
        selected = false;
        spacingLine.setBackgroundColor(spacingLine.getResources().getColor(R.color.poll_message_item_line));
        // While selecting, the selector and line show and the results hide. Otherwise the results
        // show and the selector resets to the unselected icon for single or multi vote.
        if (state.presenter.isSelecting()) {
            percentText.setVisibility(View.GONE);
            selectorIcon.setVisibility(View.VISIBLE);
            spacingLine.setVisibility(View.VISIBLE);

            progressBar.setVisibility(View.INVISIBLE);
        } else {
            percentText.setVisibility(View.VISIBLE);
            selectorIcon.setVisibility(View.GONE);
            if (state.presenter.isMultiVote()) {
                selectorIcon.setBackgroundResource(R.drawable.poll_option_multi_unselected_icon);
            } else {
                selectorIcon.setBackgroundResource(R.drawable.poll_option_single_unselected_icon);
            }
            spacingLine.setVisibility(View.GONE);

            progressBar.setVisibility(View.VISIBLE);
            // Names appear only for non-anonymous polls outside selection; every other path ends
            // with them invisible.
            if (!state.presenter.isAnonymous()) {
                participantsText.setVisibility(View.VISIBLE);
                return;
            }
        }
        participantsText.setVisibility(View.INVISIBLE);
    }

    public final void showVoterNames() {
        // Names are joined with a semicolon and space, so three voters give A; B; C, and no voters
        // give an empty string.
        List<V2TIMGroupMemberFullInfo> voters = state.presenter.getMemberInfoList(option.getUserIDList());
        String voterNames = "";
        for (int i=0; i<voters.size(); ++i) {
            V2TIMGroupMemberFullInfo voter = voters.get(i);
            if (i == 0) {
                voterNames = getDisplayName(voter);
            } else {
                String curr = getDisplayName(voter);
                voterNames = voterNames + "; " + curr;
            }
        }
        this.participantsText.setText(voterNames);
    }

    /**
     * 获取群成员的显示名称
     */
    public final String getDisplayName(V2TIMGroupMemberFullInfo v2TIMGroupMemberFullInfo) {
        // Falls back from the group name card to the friend remark to the nickname, and finally to
        // the user ID when all three are empty.
        if (!TextUtils.isEmpty(v2TIMGroupMemberFullInfo.getNameCard())) {
            return v2TIMGroupMemberFullInfo.getNameCard();
        }
        if (!TextUtils.isEmpty(v2TIMGroupMemberFullInfo.getFriendRemark())) {
            return v2TIMGroupMemberFullInfo.getFriendRemark();
        }
        if (!TextUtils.isEmpty(v2TIMGroupMemberFullInfo.getNickName())) {
            return v2TIMGroupMemberFullInfo.getNickName();
        }
        return v2TIMGroupMemberFullInfo.getUserID();
    }


    public final void updateProgress() {
        // Counts and percentages show to the creator or when results are public. The percent is
        // votes over participants, rounded and capped at 100: 3 of 8 gives 37.5, shown as 38, and
        // no participants gives 0.
        if (state.presenter.isCreator() || state.presenter.isResultPublic()) {
            // 获取当前Option的票数
            int count = option.getCount();
            // 获取所有参与的人数
            int apNum = state.presenter.model.pollBean.getParticipantList().size();
            float value = apNum != 0 ? count * 100f / apNum : 0;
            // 最后计算出比例
            percent = Math.round(value);
            if (percent > 100) {
                percent = 100;
            }

            // A count of 0 or 1 uses the singular unit string and larger counts use the plural
            // one, followed by the percent.
            String totalValue = (count <= 1 ?
                    count + rootView.getResources().getString(R.string.poll_one_count) + " " :
                    count + rootView.getResources().getString(R.string.poll_more_count) + " ")
                + percent + "%";
            percentText.setText(totalValue);
            progressBar.setProgress(percent);
            // Names are listed only for non-anonymous polls with at least one vote; otherwise the
            // label is cleared.
            if (!state.presenter.isAnonymous() && count != 0) {
                showVoterNames();
            } else {
                participantsText.setText("");
            }
        } else if (state.presenter.isVoted()) {
            if (option.getUserIDList().contains(TUILogin.getUserId())) {
                progressBar.setProgress(100);
            } else {
                progressBar.setProgress(0);
            }
        } else {
            progressBar.setProgress(0);
        }
    }

    public final void bindClickListener() {
        // Selection is allowed when the poll is open and either selecting mode is on, or the
        // viewer is a non-creator who has not voted and is not blocked; && binds tighter than ||.
        boolean enableSelect = !state.presenter.isEnded() &&
            (state.presenter.isSelecting() || !state.presenter.isCreator() && !state.presenter.isVoted()
                && !state.presenter.isSelectionBlocked());
        if (enableSelect) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (state.presenter == null || option == null) {
                        return;
                    }
                    // Flips this row's flag and mirrors it in the poll's selected index list;
                    // single-vote polls clear the list before adding, so afterward it holds only
                    // this index.
                    selected = !selected;
                    PollCreatorPresenter presenter = state.presenter;
                    Integer optionIndex = option.getOptionIndex();
                    PollBean pollBean = presenter.model.pollBean;
                    if (selected) {
                        // 单选时先清除之前的选择
                        if (!pollBean.isEnableMultiVote()) {
                            pollBean.getSelectOptionIndexList().clear();
                        }
                        pollBean.getSelectOptionIndexList().add(optionIndex);
                    } else {
                        // optionIndex is an Integer, so remove(Object) removes that value rather
                        // than the element at that position.
                        pollBean.getSelectOptionIndexList().remove(optionIndex);
                    }
                    // Every listener's onOptionSelected runs; for a PollMessageOptionHolder
                    // listener that means updateSelection redraws its row.
                    for (PollMessageListener messageListener : presenter.pollMessageListeners) {
                        messageListener.onOptionSelected(optionIndex.intValue(), selected);
                    }
                }
            });
        } else {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside selection, a tap opens the participants page only for non-anonymous
                    // polls whose results are public or are viewed by the creator. The option must
                    // also have at least one member found.
                    if (state.presenter.isAnonymous()) {
                        return;
                    }
                    if (!state.presenter.isResultPublic() && !state.presenter.isCreator()) {
                        return;
                    }

                    List<V2TIMGroupMemberFullInfo> infoList = state.presenter.getMemberInfoList(option.getUserIDList());
                    if (infoList.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("option_content", option.getContent());
                        // The cast needs the list returned by getMemberInfoList to implement
                        // Serializable, or it throws ClassCastException.
                        bundle.putSerializable("vote_member_info_list", (Serializable) infoList);
                        bundle.putInt("option_vote_percent", percent);
                        Intent intent = new Intent(rootView.getContext(), TUIPollParticipantsActivity.class);
                        intent.putExtras(bundle);
                        itemView.getContext().startActivity(intent);
                    }
                }
            });
        }
    }
}
