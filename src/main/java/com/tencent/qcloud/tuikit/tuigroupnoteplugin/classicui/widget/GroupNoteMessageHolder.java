/*
 * Shows a group note message inside a chat bubble. On each bind, updateMessageView builds a new
 * GroupNotePresenter from the message bean, fills in the original message reference when the note
 * lacks one, and registers a weakly held observer with TUIGroupNoteService. It also fetches the
 * note's extensions once for messages that were sent successfully. processMessageViewData then
 * binds the presenter to the embedded item list, sets the title and wires the submit button.
 * updateParticipantInfo fills the creator and participant-count line at bind time, after
 * extensions arrive and whenever the presenter reports a change.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.TUIGroupNoteService;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteMessageBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteCreatorActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenterObserver;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.GroupNoteUpdateListener;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class GroupNoteMessageHolder extends MessageContentHolder {
    /**
     * The four child views are looked up once here and reused on every bind, so their IDs must
     * exist in the layout that getVariableLayout returns.
     */
    public GroupNoteMessageHolder(View itemView) {
        super(itemView);
        this.tvTitle = (TextView) itemView.findViewById(R.id.tv_group_note_message_title);
        this.tvGroupNoteMessageInfo = (TextView) itemView.findViewById(R.id.tv_group_note_message_info);
        this.groupNoteMessageListLayout = (GroupNoteMessageListLayout) itemView.findViewById(R.id.group_note_message_item_list);
        this.tvSubmitNow = (TextView) itemView.findViewById(R.id.btn_group_note_message_now);
    }

    private void processMessageViewData(View itemView, GroupNotePresenter presenter,V2TIMMessage message) {
        // A null presenter leaves every view as the previous bind left it.
        if (presenter == null) {
            return;
        }

        // The list layout registers its adapter with the presenter, so item rows come from the
        // same presenter as the title and info line.
        groupNoteMessageListLayout.setPresenter(presenter);
        this.tvTitle.setText(presenter.getTitle());

        // This line is filled asynchronously once the creator's profile loads, so it can appear
        // after the rest of the bubble.
        updateParticipantInfo(itemView, presenter);

        this.tvSubmitNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // The note's creator, compared by user ID with the logged-in user, opens the
                // creator screen; every other user opens the participant screen.
                if(TextUtils.equals(presenter.model.note.getCreator(), TUILogin.getLoginUser())) {
                    intent = new Intent(itemView.getContext(), TUIGroupNoteCreatorActivity.class);
                } else {
                    intent = new Intent(itemView.getContext(), TUIGroupNoteActivity.class);
                }
                // These three keys are what the opened activity receives; the extension flag is
                // passed as false, boxed through putSerializable.
                Bundle bundle = new Bundle();
                bundle.putSerializable("group_note_bean", presenter.model.note);
                bundle.putSerializable("message", message);
                bundle.putSerializable("need_request_all_extensions", false);
                intent.putExtras(bundle);
                itemView.getContext().startActivity(intent);
            }
        });
    }

    private void updateParticipantInfo(View itemView,
                                       GroupNotePresenter presenter) {
        presenter.loadCreatorInfo(new IUIKitCallback() {
            @Override
            public void onSuccess(Object data) {
                // The callback data is cast to V2TIMUserFullInfo, so loadCreatorInfo must deliver
                // that type.
                V2TIMUserInfo creatorInfo = (V2TIMUserFullInfo) data;
                String creatorTitle = creatorInfo.getNickName();
                // An empty or null nickname falls back to the user ID.
                if (TextUtils.isEmpty(creatorTitle)) {
                    creatorTitle = creatorInfo.getUserID();
                }
                // Participants are counted by distinct user ID, so repeated entries from one user
                // count once; for example, items from A, B and A give a count of 2.
                Set<String> participantIDList = new HashSet<>();
                List<GroupNoteBean.GroupNoteItem> itemList = presenter.getItemList();
                Iterator<GroupNoteBean.GroupNoteItem> iterator = itemList.iterator();
                while (iterator.hasNext()) {
                    GroupNoteBean.GroupNoteItem noteItem = iterator.next();
                    String userID = noteItem.getUserID();
                    participantIDList.add(userID);
                }
                // The format string receives the creator label and the count as text.
                Resources resources = TUILogin.getAppContext().getResources();
                tvGroupNoteMessageInfo.setText(resources.getString(R.string.group_note_message_title_info,
                        creatorTitle,
                        String.valueOf(participantIDList.size())));
            }

            @Override
            public void onError(String module, int errErr, String errMsg) {
                // On failure the info line is not changed and keeps its previous text.
                super.onError(module, errErr, errMsg);
            }
        });
    }

    private TextView tvTitle;
    private TextView tvGroupNoteMessageInfo;
    private GroupNoteMessageListLayout groupNoteMessageListLayout;
    private TextView tvSubmitNow;

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_group_note;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Own messages take the right bubble and others the left. When no bubble is configured, or
        // it has no constant state, a transparent default is used. newDrawable gives each row its
        // own instance, so state changes on one bubble do not affect others built from the same
        // constant state.
        if (msg.isSelf()) {
            if (properties.getRightBubble() == null || properties.getRightBubble().getConstantState() == null) {
                msgArea.setBackgroundResource(com.tencent.qcloud.tuikit.timcommon.R.drawable.chat_bubble_self_transparent_bg);
            } else {
                msgArea.setBackground(properties.getRightBubble().getConstantState().newDrawable());
            }

        } else {
            if (properties.getLeftBubble() == null || properties.getLeftBubble().getConstantState() == null) {
                msgArea.setBackgroundResource(com.tencent.qcloud.tuikit.timcommon.R.drawable.chat_bubble_other_transparent_bg);
            } else {
                msgArea.setBackground(properties.getLeftBubble().getConstantState().newDrawable());
            }
        }

        // Padding is cleared so the note content reaches the bubble's edges.
        msgArea.setPadding(0,0,0,0);

        updateMessageView(msg);
    }

    public void updateMessageView(TUIMessageBean messageBean) {
        V2TIMMessage message = messageBean.getV2TIMMessage();
        if(message == null) {
            return;
        }
        // The bean must be a GroupNoteMessageBean, or this cast throws.
        V2TIMMessage mergerElemMessage = ((GroupNoteMessageBean)messageBean).getV2TIMMessage();
        GroupNoteBean groupNoteBean = ((GroupNoteMessageBean)messageBean).getGroupNoteBean();
        // A new presenter is created on every bind, so presenter state from earlier binds of this
        // holder is not reused.
        GroupNotePresenter presenter = new GroupNotePresenter();
        presenter.model.message = mergerElemMessage;
        if (groupNoteBean != null) {
            presenter.model.note = groupNoteBean;
        }
        // When the note lacks the original message ID, or its sequence is 0, the presenter fills
        // the original reference from the message carrying the note.
        if(groupNoteBean != null && (TextUtils.isEmpty(groupNoteBean.getOriginalMessageID()) || groupNoteBean.getOriginalMessageSequence() == 0)) {
            presenter.model.fillOriginalMessage(mergerElemMessage);
        }

        GroupNotePresenterObserver observer = new GroupNotePresenterObserver(presenter);
        presenter.observer = observer;
        // register the observer with the service only once
        TUIGroupNoteService service = TUIGroupNoteService.instance;
        // The service keeps observers only through weak references, matched here by identity, so
        // the presenter's observer field is what keeps this observer reachable.
        boolean alreadyRegistered = false;
        Iterator<? extends WeakReference<?>> observerIterator = service.listeners.iterator();
        while (observerIterator.hasNext()) {
            if (observerIterator.next().get() == observer) {
                alreadyRegistered = true;
                break;
            }
        }
        if (!alreadyRegistered) {
            service.listeners.add(new WeakReference<>(observer));
        }

        // Extensions are requested only when a note bean exists, has not fetched them yet, and the
        // message's send status is success. The request uses the note's original message ID and
        // sequence.
        if(groupNoteBean != null && !groupNoteBean.isHasGetExtensions() && mergerElemMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
            presenter.fetchNoteExtensions(mergerElemMessage, presenter.model.note.getOriginalMessageID(), presenter.model.note.getOriginalMessageSequence(), new IUIKitCallback() {
                @Override
                public void onSuccess(Object data) {
                    GroupNoteBean resultBean = (GroupNoteBean)data;
                    // Marking the bean stops a second fetch when the same bean binds again; the
                    // info line is then refreshed with the loaded data.
                    groupNoteBean.setHasGetExtensions(true);
                    updateParticipantInfo(itemView, presenter);
                }

                @Override
                public void onError(String module, int code, String desc) {

                }
            });
        }

        // Any change the presenter reports through its change listeners recomputes the creator and
        // participant line.
        GroupNoteUpdateListener updateListener = new GroupNoteUpdateListener() {
            @Override
            public void onGroupNoteChanged() {
                updateParticipantInfo(itemView, presenter);
            }
        };
        if (!presenter.changeListeners.contains(updateListener)) {
            presenter.changeListeners.add(updateListener);
        }
        processMessageViewData(itemView, presenter,mergerElemMessage);
    }
}
