/*
 * Holds the views of one editable option row in the poll creator: the delete icon, the text field
 * and the presenter they act on. Its state listener lets the presenter switch the delete icon's
 * look without rebinding the row.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuipollplugin.R;
import com.tencent.qcloud.tuikit.tuipollplugin.listener.OptionStateListener;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollCreatorPresenter;

/**
 * 投票选项的item ViewHolder
 */
public class PollCreatorItemHolder extends RecyclerView.ViewHolder {
    public View                               view;
    public ImageView                          actionIcon;
    public EditText                           optionEdit;
    /**
     * Assigned by the adapter when the holder is created; the delete handler and the bind step
     * skip their presenter work when it is null.
     */
    public PollCreatorPresenter               presenter;
    public OptionStateListener                stateListener;

    public PollCreatorItemHolder(View view) {
        super(view);
        this.view = view;
        actionIcon = (ImageView) this.view.findViewById(R.id.iv_poll_creator_delete_or_plus_item);
        optionEdit = (EditText) this.view.findViewById(R.id.et_poll_creator_item);
        // Created once per holder so the adapter can find it by identity in
        // presenter.optionStateListeners. A true value shows the themed delete selector and false
        // shows the disabled drawable.
        stateListener = new OptionStateListener() {
            @Override
            public void onEnabledChanged(boolean enabled) {
                actionIcon.setEnabled(enabled);
                if (enabled) {
                    actionIcon.setBackgroundResource(
                        TUIThemeManager.getAttrResId(view.getContext(), R.attr.poll_delete_option_enable_selector)
                    );
                } else {
                    actionIcon.setBackgroundResource(R.drawable.poll_delete_option_disable);
                }
            }
        };
    }
}
