/*
 * Handles a tap on an option row's delete icon in the poll creator. It removes the bound option
 * from the presenter's option list and reports the row index to the creator listener so the list
 * can update. It then tells each registered option state listener whether deleting is still
 * allowed.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.adapter;

import android.view.View;

import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;
import com.tencent.qcloud.tuikit.tuipollplugin.listener.OptionStateListener;
import com.tencent.qcloud.tuikit.tuipollplugin.interfaces.PollCreatorListener;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollCreatorPresenter;

import java.util.List;

/**
 * 删除一个投票选项的监听器
 */
public class DeleteOptionClickListener implements View.OnClickListener {
    public final PollCreatorItemHolder    holder;
    public final int                      index;
    public final PollBean.PollOptionItem  option;

    public DeleteOptionClickListener(PollCreatorItemHolder holder, PollBean.PollOptionItem option, int index) {
        this.holder = holder;
        this.option = option;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        PollCreatorPresenter presenter = holder.presenter;
        if (presenter != null) {
            List<PollBean.PollOptionItem> optionItems = presenter.getOptionItemList();
            // 至少保留两个选项
            if (optionItems.size() > 2) {
                // The option is removed by object rather than by position, so the stored index
                // only tells the listener which row disappeared.
                optionItems.remove(this.option);
                PollCreatorListener creatorListener = presenter.creatorListener;
                if (creatorListener != null) {
                    creatorListener.onOptionRemoved(this.index);
                }
                for (OptionStateListener stateListener : presenter.optionStateListeners) {
                    // The value is computed after the removal: 4 options become 3 and delete icons
                    // stay enabled, while 3 options become 2 and every icon turns disabled.
                    stateListener.onEnabledChanged(optionItems.size() > 2);
                }
            }
        }
    }
}
