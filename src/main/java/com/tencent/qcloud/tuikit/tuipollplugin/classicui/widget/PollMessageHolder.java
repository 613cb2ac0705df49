/*
 * Binds a poll chat message to its row view. Each bind builds a new PollCreatorPresenter around
 * the message's PollBean and adds a weakly held PollEventListener to the poll service. For a sent
 * message whose extensions were not yet loaded, it fetches them either directly or after finding
 * the poll's original message. Group info is fetched separately to fill the invited and responded
 * counts. The header tags, option list and footer buttons are then drawn from the presenter's
 * state, with separate footers for a closed poll, the creator and other members. Presenter
 * callbacks and the async fetches redraw the footer and participant line as results arrive.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.classicui.widget;

import kotlin.collections.CollectionsKt;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.R;
import com.tencent.qcloud.tuikit.tuipollplugin.TUIPollService;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollMessageBean;
import com.tencent.qcloud.tuikit.tuipollplugin.interfaces.PollMessageListener;
import com.tencent.qcloud.tuikit.tuipollplugin.model.PollData;
import com.tencent.qcloud.tuikit.tuipollplugin.model.PollMessageFinder;
import com.tencent.qcloud.tuikit.tuipollplugin.model.PollExtensionsCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.model.PollGroupInfoCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.GroupInfoResultCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollViewUpdater;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollEventListener;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollCreatorPresenter;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollStopVoteCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollOptionsCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.util.PollCallbackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Row holder for poll messages: child views are resolved once, and each bind only changes their
 * text, visibility, backgrounds and click handlers.
 */
public class PollMessageHolder extends MessageContentHolder {
    private View rootView;
    private TextView btnSubmitNow;
    private TextView tvParticipantInfo;
    private PollMessageListLayout pollMessageListLayout;
    private TextView tvPollMessageTitle;
    private TextView tvPollSingleMultiSelect;
    private TextView tvPollPublic;
    private TextView tvPollAnonymous;
    private TextView tvExpandAll;
    // 已结束 btn
    private TextView tvEnded;
    private RelativeLayout rlSubmitLayout;
    /**
     * Shown only in the creator's open-poll footer, holding the resend and stop-vote buttons.
     */
    private LinearLayout llResendLayout;
    /**
     * In the creator flow this row and btnSubmitNow swap: when one is visible the other is hidden.
     */
    private LinearLayout llConfirmLayout;
    private TextView tvResend;
    private TextView tvStopVote;
    private TextView tvConfirm;
    private TextView tvCancel;

    /**
     * Resolves every child view once per holder so that rebinding a recycled row does not search
     * the view tree again.
     */
    public PollMessageHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        btnSubmitNow = rootView.findViewById(R.id.btn_submit_now);
        tvParticipantInfo = rootView.findViewById(R.id.tv_participants_count);

        pollMessageListLayout = rootView.findViewById(R.id.poll_message_item_list);
        tvPollMessageTitle = rootView.findViewById(R.id.tv_poll_message_title);
        tvPollSingleMultiSelect = rootView.findViewById(R.id.tv_poll_single_multi_select);
        tvPollPublic = rootView.findViewById(R.id.tv_poll_public);
        tvPollAnonymous = rootView.findViewById(R.id.tv_poll_anonymous);
        tvExpandAll = rootView.findViewById(R.id.btn_expand_all);
        tvEnded = rootView.findViewById(R.id.btn_ended);
        rlSubmitLayout = rootView.findViewById(R.id.rl_submit_layout);
        llResendLayout = rootView.findViewById(R.id.ll_resend_layout);
        llConfirmLayout = rootView.findViewById(R.id.ll_confirm_layout);
        tvResend = rootView.findViewById(R.id.btn_resend);
        tvStopVote = rootView.findViewById(R.id.btn_stop_vote);
        tvConfirm = rootView.findViewById(R.id.btn_confirm);
        tvCancel = rootView.findViewById(R.id.btn_cancel);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_poll;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Set the background of message
        if (msg.isSelf()) {
            // Falls back to the transparent self bubble when no custom right bubble is configured
            // or it has no constant state to copy from. newDrawable gives each row its own
            // Drawable rather than attaching one configured object to many views.
            if (properties.getRightBubble() == null || properties.getRightBubble().getConstantState() == null) {
                this.msgArea.setBackgroundResource(com.tencent.qcloud.tuikit.timcommon.R.drawable.chat_bubble_self_transparent_bg);
            } else {
                this.msgArea.setBackground(properties.getRightBubble().getConstantState().newDrawable());
            }
        } else {
            if (properties.getLeftBubble() == null || properties.getLeftBubble().getConstantState() == null) {
                this.msgArea.setBackgroundResource(com.tencent.qcloud.tuikit.timcommon.R.drawable.chat_bubble_other_transparent_bg);
            } else {
                this.msgArea.setBackground(properties.getLeftBubble().getConstantState().newDrawable());
            }
        }
        // Zero padding lets the poll layout reach the bubble's edges.
        this.msgArea.setPadding(0, 0, 0, 0);

        // Fill in data
        updateMessageView(msg);
    }

    /**
     * Rebuilds the poll state for this bind and then draws it. It returns early without touching
     * any view when there is no SDK message or no PollBean, so in that case the row keeps what it
     * showed before.
     */
    private void updateMessageView(TUIMessageBean message) {
        if (message.getV2TIMMessage() == null) {
            return;
        }

        final V2TIMMessage messageV2 = message.getV2TIMMessage();
        // This cast assumes the holder is only bound to PollMessageBean; any other bean type
        // throws ClassCastException here.
        PollBean pollBean = ((PollMessageBean) message).getPollBean();
        if (pollBean == null) {
            return;
        }

        // A fresh presenter is made on every bind. Flags such as hasGetExtensions survive rebinds
        // only because they are stored on the PollBean carried by the message.
        final PollCreatorPresenter presenter = new PollCreatorPresenter();
        //  set message
        presenter.model.message = messageV2;
        if (pollBean != null) {
            presenter.model.pollBean = pollBean;
        }

        // Fill in the original message info when it is missing
        if (TextUtils.isEmpty(pollBean.getOriginalMessageID()) || pollBean.getOriginalMessageSequence() == 0) {
            // An empty id or a zero sequence means the bean does not yet know which message
            // created the poll, so the model is asked to load it using this message.
            presenter.model.loadOriginalMessage(messageV2);
        }

        // Register the event listener with the poll service only once
        PollEventListener pollEventListener = new PollEventListener(presenter);
        // The presenter keeps a strong reference to the listener while the service holds only a
        // WeakReference. Without this line the listener could be collected as soon as this method
        // returns.
        presenter.pollEventListener = pollEventListener;
        TUIPollService pollService = TUIPollService.instance;
        boolean isRegistered = false;
        // Entries are raw WeakReferences; a cleared reference returns null from get and never
        // matches.
        Iterator iterator = pollService.listeners.iterator();
        while (iterator.hasNext()) {
            if (((WeakReference) iterator.next()).get() == pollEventListener) {
                isRegistered = true;
                break;
            }
        }
        if (!isRegistered) {
            pollService.listeners.add(new WeakReference(pollEventListener));
        }

        // Poll extensions, such as the closed flag written by stop-vote, are fetched once per bean
        // and only for messages the server accepted; sending or failed messages skip the fetch.
        if (!pollBean.isHasGetExtensions() && messageV2.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
            String originalMessageId = presenter.model.pollBean.getOriginalMessageID();
            long originalMessageSequence = presenter.model.pollBean.getOriginalMessageSequence();
            IUIKitCallback callback = new IUIKitCallback() {
                @Override
                public void onSuccess(Object data) {
                    PollBean pollBean = (PollBean) data;
                    // Marking the bean stops later binds from fetching again. On error the flag
                    // stays false, so the next bind retries.
                    pollBean.setHasGetExtensions(true);
                    // While the list is collapsed the footer stays hidden; the expand click draws
                    // it later.
                    if (!presenter.isShowingSomeOptions()) {
                        updateVoteStatusUI(presenter);
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {

                }
            };
            PollData pollData = presenter.model;
            PollOptionsCallback optionsCallback = new PollOptionsCallback(presenter, callback);
            PollViewUpdater viewUpdater = new PollViewUpdater(presenter);
            // When this message is itself the poll's original, its extensions are read directly.
            // Otherwise the original is looked up by id, and the finder is given this message and
            // the original sequence to continue the load.
            if (TextUtils.equals(messageV2.getMsgID(), originalMessageId)) {
                V2TIMManager.getMessageManager().getMessageExtensions(messageV2,
                        new PollExtensionsCallback(pollData, viewUpdater, optionsCallback));
            } else {
                // Look up the original message first
                ArrayList messageIdList = CollectionsKt.arrayListOf(originalMessageId);
                V2TIMManager.getMessageManager().findMessages(messageIdList,
                        new PollMessageFinder(pollData, optionsCallback, viewUpdater, messageV2, originalMessageSequence));
            }
        }

        // Listening to the results of the vote
        presenter.setMessageListener(new PollMessageListener() {
            @Override
            public void onOptionChanged(int position, boolean isOptionEnable) {
                if (!presenter.isCreator()) {
                    if (presenter.getSelectedOptions().size() == 0) {
                        enableSubmitButton(false);
                    } else {
                        enableSubmitButton(true);
                    }
                }
            }

            @Override
            public void onResultsChanged(HashMap<Integer, PollBean.PollOptionItem> optionHashMap) {
                if (presenter.isClosed()) {
                    if (!presenter.isShowingSomeOptions()) {
                        showCloseUI(presenter);
                    }
                } else {
                    if (!presenter.isShowingSomeOptions()) {
                        // After the user submits the options, they need to switch some UI displays
                        if (presenter.hasVoted()) {
                            setSubmitButtonHasVoted();
                            presenter.setConfirming(false);
                        }
                    }
                }
                updateParticipantInfo(presenter);
            }
        });

        // Get group info for participants and set participant view.
        String groupId = messageV2.getGroupID();
        IUIKitCallback groupInfoCallback = new IUIKitCallback() {
            @Override
            public void onSuccess(Object data) {
                V2TIMGroupInfo groupInfoResult = (V2TIMGroupInfo) data;
                // The member count is read from the PollBean, not from this result, so this relies
                // on PollGroupInfoCallback having stored the group info on the model first.
                updateParticipantInfo(presenter);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        };
        GroupInfoResultCallback groupInfoResultCallback = new GroupInfoResultCallback(presenter, groupInfoCallback);
        // One-to-one messages have no group id, so no group info is requested and the participant
        // text is set only if the bean already holds group info.
        if (!TextUtils.isEmpty(groupId)) {
            ArrayList groupIdList = CollectionsKt.arrayListOf(groupId);
            V2TIMManager.getGroupManager().getGroupsInfo(groupIdList,
                    new PollGroupInfoCallback(presenter.model, groupInfoResultCallback));
        }
        // Draws synchronously from the current state; the async callbacks set up above may redraw
        // parts later.
        processMessageViewData(itemView, presenter, messageV2);
    }

    /**
     * Fills the three header tags and the option list, then draws either the full footer or, while
     * only some options are shown, just the expand button. For example, a multi-select, public,
     * non-anonymous poll gets three bracketed tags built from the matching string resources.
     */
    private void processMessageViewData(View rootView, PollCreatorPresenter presenter, V2TIMMessage messageV2) {
        if (presenter == null) {
            return;
        }
        // The option list also hands its adapter to the presenter, so the presenter can refresh
        // the rows.
        pollMessageListLayout.setPresenter(presenter);
        tvPollMessageTitle.setText(presenter.model.pollBean.getTitle());
        if (presenter.isMultiSelect()) {
            tvPollSingleMultiSelect.setText("[" +rootView.getResources().getString(R.string.poll_multi_select) + "]");
        } else {
            tvPollSingleMultiSelect.setText("[" + rootView.getResources().getString(R.string.poll_single_select) + "]");
        }

        if (presenter.isPublic()) {
            tvPollPublic.setText("[" + rootView.getResources().getString(R.string.poll_public) + "]");
        } else {
            tvPollPublic.setText("["+ rootView.getResources().getString(R.string.poll_non_public) + "]");
        }

        if (presenter.isAnonymous()) {
            tvPollAnonymous.setText("[" + rootView.getResources().getString(R.string.poll_anonymous) + "]");
        } else {
            tvPollAnonymous.setText("[" + rootView.getResources().getString(R.string.poll_non_anonymous) + "]");
        }

        if (!presenter.isShowingSomeOptions()) {
            // Show all options
            tvExpandAll.setVisibility(View.GONE);
            // The order is visibility, then text, then buttons; updateParticipantInfo only sets
            // text, so whether the line shows at all comes from updateParticipantInfoUI.
            updateParticipantInfoUI(presenter);
            updateParticipantInfo(presenter);
            updateVoteStatusUI(presenter);
        } else {
            // Can only show some options
            tvExpandAll.setVisibility(View.VISIBLE);

            // Hide all other views
            rlSubmitLayout.setVisibility(View.GONE);
            llResendLayout.setVisibility(View.GONE);
            tvParticipantInfo.setVisibility(View.GONE);
            tvEnded.setVisibility(View.GONE);

            tvExpandAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Show all options
                    presenter.model.pollBean.setShowSomeOptions(false);
                    List<PollBean.PollOptionItem> optionItemList = presenter.getShownOptions();
                    // Replaces the adapter rows with the full option list, then draws the footer
                    // that was hidden while the list was collapsed.
                    presenter.viewUpdater.updateOptions(optionItemList);
                    tvExpandAll.setVisibility(View.GONE);

                    updateParticipantInfoUI(presenter);
                    updateParticipantInfo(presenter);
                    updateVoteStatusUI(presenter);
                }
            });
        }
    }
    /**
     * The voted state: the label changes and the button is disabled with the disabled border.
     * Where both are used, as in showCloseUI, enableSubmitButton runs first and this runs after
     * it, so the voted label wins.
     */
    private void setSubmitButtonHasVoted() {
        btnSubmitNow.setText(R.string.poll_has_voted);
        btnSubmitNow.setEnabled(false);
        btnSubmitNow.setBackgroundResource(R.drawable.poll_btn_publish_disable_border);
    }

    /**
     * Always resets the label to vote-now; the flag chooses only the enabled state and the border.
     */
    private void enableSubmitButton(boolean isBtnEnable) {
        btnSubmitNow.setText(R.string.poll_vote_now);
        if (isBtnEnable) {
            btnSubmitNow.setBackgroundResource(R.drawable.poll_btn_publish_border);
            btnSubmitNow.setEnabled(true);
        } else {
            btnSubmitNow.setEnabled(false);
            btnSubmitNow.setBackgroundResource(R.drawable.poll_btn_publish_disable_border);
        }
    }

    /**
     * Does nothing until group info is on the bean. Counts show to the creator always, and to
     * others only in a public poll that is closed or that they have voted in; everyone else gets
     * empty text. Example: after voting in a public 20-member group poll with 3 respondents, the
     * text is the invited label with 20, two spaces, then the responded label with 3.
     */
    private void updateParticipantInfo(PollCreatorPresenter presenter) {
        if (presenter.model.pollBean.getV2TIMGroupInfo() != null) {
            if (!presenter.isCreator() && (!presenter.isPublic() || (!presenter.isClosed() && !presenter.hasVoted()))) {
                tvParticipantInfo.setText("");
            } else {
                String inviteHint = itemView.getResources().getString(R.string.poll_invited_participants);
                inviteHint += presenter.model.pollBean.getV2TIMGroupInfo().getMemberCount();
                String responseHint = itemView.getResources().getString(R.string.poll_responded_participants);
                responseHint += presenter.model.pollBean.getParticipantList().size();
                tvParticipantInfo.setText(inviteHint +"  " + responseHint);
            }
        }
    }

    private void updateParticipantInfoUI(PollCreatorPresenter presenter) {
        // Non-creators of non-public polls never see counts, matching the case where
        // updateParticipantInfo sets empty text.
        if (!presenter.isCreator() && !presenter.isPublic()) {
            tvParticipantInfo.setVisibility(View.GONE);
        } else {
            tvParticipantInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses one of three footers: closed, creator with the poll open, or another member with the
     * poll open.
     */
    private void updateVoteStatusUI(PollCreatorPresenter presenter) {
        if (presenter.isClosed()) {
            showCloseUI(presenter);
        } else {
            if (presenter.isCreator()) {
                showCreatorUnclosedButtonUI(presenter);
            } else {
                showOthersUnclosedButtonUI(presenter);
            }
        }
    }

    /**
     * Closed footer: the ended badge shows and the resend and confirm rows hide. The creator keeps
     * a disabled submit button that reflects whether they voted, plus a bordered badge. Others
     * lose the submit row and get a disabled-style badge with white text.
     */
    private void showCloseUI(PollCreatorPresenter presenter) {
        // Resets the label first, so a creator who never voted sees disabled vote-now text.
        enableSubmitButton(false);
        tvEnded.setVisibility(View.VISIBLE);
        llResendLayout.setVisibility(View.GONE);
        llConfirmLayout.setVisibility(View.GONE);
        if (presenter.isCreator()) {
            rlSubmitLayout.setVisibility(View.VISIBLE);
            btnSubmitNow.setVisibility(View.VISIBLE);
            if (presenter.hasVoted()) {
                setSubmitButtonHasVoted();
            } else {
                enableSubmitButton(false);
            }

            tvEnded.setBackgroundResource(R.drawable.poll_resend_button_border);
            tvEnded.setTextColor(tvEnded.getResources().getColor(R.color.poll_message_participant_text_color));
        } else {
            rlSubmitLayout.setVisibility(View.GONE);
            tvEnded.setBackgroundResource(R.drawable.poll_btn_publish_disable_border);
            tvEnded.setTextColor(tvEnded.getResources().getColor(com.tencent.qcloud.tuicore.R.color.white));
        }
    }

    /**
     * Creator's open-poll footer: resend and stop-vote are shown, and voting is a two-step confirm
     * in which the submit button swaps with the confirm row. Listeners are set again on every bind
     * so that they capture this bind's presenter.
     */
    private void showCreatorUnclosedButtonUI(PollCreatorPresenter presenter) {
        enableSubmitButton(true);
        rlSubmitLayout.setVisibility(View.VISIBLE);

        tvEnded.setVisibility(View.GONE);
        llResendLayout.setVisibility(View.VISIBLE);
        tvResend.setVisibility(View.VISIBLE);
        tvStopVote.setVisibility(View.VISIBLE);

        tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IUIKitCallback callback = new IUIKitCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        // Error code -2 goes to PollCallbackHelper with the item's context; any
                        // other code just shows errMsg in a toast.
                        if (errCode == -2) {
                            PollCallbackHelper.handleError(itemView.getContext());
                        } else {
                            ToastUtil.toastShortMessage(errMsg);
                        }
                    }
                };
                presenter.resendVote(callback);
            }
        });

        tvStopVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IUIKitCallback callback = new IUIKitCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {

                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastShortMessage(errMsg);
                    }
                };
                IMLog.i("TUIPollLog-PollPresenter",
                        "stopVote, original msg id:" + presenter.model.pollBean.getOriginalMessageID() + ", seq:"
                        + presenter.model.pollBean.getOriginalMessageSequence());
                // Mark the poll as closed through the message extension
                ArrayList<V2TIMMessageExtension> extensionList = new ArrayList<>();
                V2TIMMessageExtension extension = new V2TIMMessageExtension();
                extension.setExtensionKey("closed");
                extension.setExtensionValue("1");
                extensionList.add(extension);
                // Written through the model's message, which this holder set from the bound
                // message; PollStopVoteCallback gets the presenter along with the toast callback.
                presenter.model.setMessageExtensions(extensionList, new PollStopVoteCallback(presenter, callback));
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IUIKitCallback callback = new IUIKitCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        // On success the confirm row gives way to the disabled voted button, and
                        // confirming ends.
                        btnSubmitNow.setVisibility(View.VISIBLE);

                        setSubmitButtonHasVoted();
                        llConfirmLayout.setVisibility(View.GONE);
                        presenter.setConfirming(false);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        if (errCode == -2) {
                            PollCallbackHelper.handleError(itemView.getContext());
                        } else {
                            ToastUtil.toastShortMessage(errMsg);
                        }
                    }
                };
                presenter.submitVote(callback);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backs out of confirming without submitting and restores the submit button.
                presenter.setConfirming(false);
                llConfirmLayout.setVisibility(View.GONE);
                btnSubmitNow.setVisibility(View.VISIBLE);
            }
        });

        // When confirmation is pending, the confirm row shows unless the creator already voted; in
        // that case confirming is cleared and the voted button shows. Otherwise a not-yet-voted
        // creator opens the confirm row by clicking the submit button.
        if (presenter.isNeedConfirm()) {
            if (presenter.hasVoted()) {
                llConfirmLayout.setVisibility(View.GONE);
                btnSubmitNow.setVisibility(View.VISIBLE);
                setSubmitButtonHasVoted();
                presenter.setConfirming(false);
            } else {
                llConfirmLayout.setVisibility(View.VISIBLE);
                btnSubmitNow.setVisibility(View.GONE);
            }
        } else {
            if (!presenter.hasVoted()) {
                llConfirmLayout.setVisibility(View.GONE);
                btnSubmitNow.setVisibility(View.VISIBLE);
                btnSubmitNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.setConfirming(true);
                        llConfirmLayout.setVisibility(View.VISIBLE);
                        btnSubmitNow.setVisibility(View.GONE);
                    }
                });
            } else {
                llConfirmLayout.setVisibility(View.GONE);
                btnSubmitNow.setVisibility(View.VISIBLE);
                setSubmitButtonHasVoted();
            }
        }
    }

    /**
     * Member's open-poll footer: a single submit button that sends the vote directly, with no
     * confirm step. It is enabled only before voting and with at least one option selected; for
     * example, 0 selected disables it and 2 selected enables it.
     */
    private void showOthersUnclosedButtonUI(PollCreatorPresenter presenter) {
        tvEnded.setVisibility(View.GONE);
        llConfirmLayout.setVisibility(View.GONE);
        llResendLayout.setVisibility(View.GONE);
        rlSubmitLayout.setVisibility(View.VISIBLE);
        btnSubmitNow.setVisibility(View.VISIBLE);
        if (presenter.hasVoted()) {
            setSubmitButtonHasVoted();
        } else {
            if (presenter.getSelectedOptions().size() == 0) {
                enableSubmitButton(false);
            } else {
                enableSubmitButton(true);
            }
        }
        // Set even after voting; a disabled view does not deliver clicks, so it only acts while
        // enabled.
        btnSubmitNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IUIKitCallback callback = new IUIKitCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        setSubmitButtonHasVoted();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        if (errCode == -2) {
                            PollCallbackHelper.handleError(itemView.getContext());
                        } else {
                            ToastUtil.toastShortMessage(errMsg);
                        }
                    }
                };

                presenter.submitVote(callback);
            }
        });
    }
}
