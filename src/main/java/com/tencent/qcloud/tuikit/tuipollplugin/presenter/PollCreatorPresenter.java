/*
 * Holds one poll's data and drives both the creation screen and a poll shown in a message. When
 * creating, views edit the option list; publishPoll checks it, and behind the poll-ability check
 * sendPoll compacts the options and sends them through the chat service, after registering a
 * pending send request with the poll service. A vote writes the user's extension on the original
 * message; onExtensionsChanged then merges it and recounts, and notifyVotesChanged pushes counts
 * to every message listener. Extensions that arrive from elsewhere take the same path. Listeners
 * only hear events fired after they register.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.R;
import com.tencent.qcloud.tuikit.tuipollplugin.TUIPollService;
import com.tencent.qcloud.tuikit.tuipollplugin.adapter.PollOptionAdapter;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;
import com.tencent.qcloud.tuikit.tuipollplugin.interfaces.PollCreatorListener;
import com.tencent.qcloud.tuikit.tuipollplugin.interfaces.PollMessageListener;
import com.tencent.qcloud.tuikit.tuipollplugin.listener.OptionStateListener;
import com.tencent.qcloud.tuikit.tuipollplugin.listener.PollCreatorCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.model.PollData;
import com.tencent.qcloud.tuikit.tuipollplugin.model.PollSendRequest;
import com.tencent.qcloud.tuikit.tuipollplugin.util.PollCallbackHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One poll, being created or shown in a message: publish, vote, resend, and the state the views read. Votes are
 * extensions of the poll's original message: one key per voter whose value is the chosen option indexes ("[1,3]"),
 * and "closed" = "1" once the creator stops the poll.
 */
public class PollCreatorPresenter {
    /**
     * canAddOption and addOption stop at this count, so a poll has at most ten options.
     */
    public static final int MAX_OPTION_COUNT = 10;

    /**
     * Everything the views read lives in model.pollBean; the getters below only delegate to it.
     */
    public PollData model = new PollData();
    public PollCreatorListener creatorListener;
    public final List<OptionStateListener> optionStateListeners = new ArrayList<>();
    public final List<PollMessageListener> pollMessageListeners = new ArrayList<>();
    public PollEventListener pollEventListener;
    public PollViewUpdater viewUpdater = new PollViewUpdater(this);
    public PollOptionAdapter optionAdapter;
    public PollCreatorCallback creatorCallback;
    /**
     * A local UI flag that is never stored in extensions; setConfirming announces changes to it
     * through onPollStateChanged.
     */
    private boolean confirming;

    public PollCreatorPresenter() {
        // A new poll starts with two empty option rows, the minimum that publishPoll accepts once
        // both are filled.
        getOptionItemList().add(new PollBean.PollOptionItem());
        getOptionItemList().add(new PollBean.PollOptionItem());
    }

    /**
     * This is the live list inside the bean, so edits made through it change the poll directly.
     */
    public List<PollBean.PollOptionItem> getOptionItemList() { return model.pollBean.getPollOptionItemList(); }

    public boolean canAddOption() { return getOptionItemList().size() < MAX_OPTION_COUNT; }

    public void addOption(PollBean.PollOptionItem item) {
        // An add past the limit is ignored silently, and no listener hears of it.
        if (!canAddOption()) return;
        getOptionItemList().add(item);
        if (creatorListener != null) creatorListener.onOptionInserted(getOptionItemList().size() - 1);
        // Deleting becomes possible only above two options: with three options listeners get true,
        // and with two they get false.
        for (OptionStateListener l : optionStateListeners) l.onEnabledChanged(getOptionItemList().size() > 2);
    }

    public void registerCreatorCallback(PollCreatorCallback callback) { creatorCallback = callback; }

    /** The creator's option list. */
    public void addListener(PollCreatorListener listener) {
        // Only one creator listener is kept, so a second call replaces the first. The new listener
        // is given the whole current list at once, so it starts in step.
        creatorListener = listener;
        listener.onOptionsReplaced(getOptionItemList());
    }

    public void addListener(PollMessageListener listener) {
        // Duplicates are ignored, so a view registered twice still hears each event only once.
        if (!pollMessageListeners.contains(listener)) pollMessageListeners.add(listener);
    }

    public void setMessageListener(PollMessageListener listener) { addListener(listener); }

    /** The message's option list shows the options shown now. */
    public void setAdapter(PollOptionAdapter adapter) {
        optionAdapter = adapter;
        adapter.setOptions(getShownOptions());
    }

    public boolean isCreator() {
        // With no message the poll is being created on this device, so the user counts as its
        // creator. Otherwise the creator is the sender, when that sender is the logged-in user.
        return model.message == null || TextUtils.equals(model.message.getSender(), TUILogin.getUserId());
    }

    public boolean isClosed() { return model.pollBean.isClosed(); }
    public boolean isEnded() { return isClosed(); }
    /**
     * This reads the participant list that countVotes builds, so it is only current after a
     * recount.
     */
    public boolean hasVoted() { return model.pollBean.getParticipantList().contains(TUILogin.getUserId()); }
    public boolean isVoted() { return hasVoted(); }
    public boolean isEnablePublic() { return model.pollBean.isEnablePublic(); }
    public boolean isPublic() { return isEnablePublic(); }
    public boolean isResultPublic() { return isEnablePublic(); }
    public boolean isEnableMultiVote() { return model.pollBean.isEnableMultiVote(); }
    public boolean isMultiVote() { return isEnableMultiVote(); }
    public boolean isMultiSelect() { return isEnableMultiVote(); }
    public boolean isAnonymous() { return model.pollBean.isEnableAnonymous(); }
    /** True while the creator is confirming a vote (after tapping "vote"); the option rows let others choose until they vote. */
    public boolean isSelecting() { return confirming; }
    public boolean isNeedConfirm() { return confirming; }
    public boolean isSelectionBlocked() { return model.sending; }
    public boolean isShowingSomeOptions() { return model.pollBean.isShowSomeOptions(); }

    public void setConfirming(boolean confirming) {
        // Nothing happens when the value is unchanged, so listeners hear only real transitions.
        // They receive isClosed(), not the confirming flag itself.
        if (this.confirming == confirming) return;
        this.confirming = confirming;
        for (PollMessageListener l : new ArrayList<>(pollMessageListeners)) l.onPollStateChanged(isClosed());
    }

    /** All options, or the first three of a folded long poll. */
    public List<PollBean.PollOptionItem> getShownOptions() {
        List<PollBean.PollOptionItem> all = getOptionItemList();
        // A folded poll with five options returns a copy of options 1 to 3. With three or fewer
        // options, or when unfolded, the live list itself is returned.
        return isShowingSomeOptions() && all.size() > 3 ? new ArrayList<>(all.subList(0, 3)) : all;
    }

    public List<Integer> getSelectedOptions() { return model.pollBean.getSelectOptionIndexList(); }
    public List<Integer> getSelectedIndexes() { return getSelectedOptions(); }

    public List<V2TIMGroupMemberFullInfo> getMemberInfoList(List<String> userIDs) {
        ArrayList<V2TIMGroupMemberFullInfo> out = new ArrayList<>();
        // User IDs with no loaded member are skipped, so the result keeps the input order but can
        // be shorter than the input.
        for (String id : userIDs) if (model.pollBean.members.containsKey(id)) out.add(model.pollBean.members.get(id));
        return out;
    }

    /** Publishes the poll to its group once the title and two options are written and the poll ability is bought. */
    public void publishPoll(IUIKitCallback callback) {
        List<PollBean.PollOptionItem> options = new ArrayList<>();
        // Only filled options count, and the list itself is not changed here. For example, "A",
        // "", "B" passes with two filled, while "A", "", "" fails with poll_incomplete.
        for (PollBean.PollOptionItem item : getOptionItemList()) if (!TextUtils.isEmpty(item.getContent())) options.add(item);
        if (TextUtils.isEmpty(model.pollBean.getTitle()) || options.size() < 2) {
            PollCallbackHelper.callError(callback, -1, ServiceInitializer.getAppContext().getString(R.string.poll_incomplete));
            return;
        }
        PollCallbackHelper.checkPollAbility(callback, () -> sendPoll(callback));
    }

    /** Sends the poll message (behind the ability check). */
    public void sendPoll(IUIKitCallback callback) {
        // Empty rows are dropped, then the remaining options are renumbered from 1: "A", "", "B"
        // become A=1 and B=2. Voters' extension values refer to these indexes.
        getOptionItemList().removeIf(item -> TextUtils.isEmpty(item.getContent()));
        for (int i = 0; i < getOptionItemList().size(); i++) getOptionItemList().get(i).setOptionIndex(i + 1);
        send(null, callback);
    }

    /** The creator sends the poll again (a copy that refers to the original message and shares its votes). */
    public void resendVote(IUIKitCallback callback) {
        // A resend keeps the current options and their indexes unchanged, and adds the original
        // message's ID and sequence to the content.
        PollCallbackHelper.checkPollAbility(callback, () -> send(model.pollBean, callback));
    }

    private void send(PollBean original, IUIKitCallback callback) {
        PollBean bean = model.pollBean;
        Map<String, Object> param = new HashMap<>();
        try {
            JSONArray options = new JSONArray();
            // The sent content has the shape {"businessID","title","content","config"}, where
            // content and config are themselves JSON text nested as strings, not as objects.
            for (PollBean.PollOptionItem item : bean.getPollOptionItemList()) {
                options.put(new JSONObject().put("index", item.getOptionIndex()).put("option", item.getContent()));
            }
            JSONObject content = new JSONObject().put("option_list", options);
            if (original != null) {
                content.put("original_msg_id", original.getOriginalMessageID()).put("original_msg_seq", original.getOriginalMessageSequence());
            }
            JSONObject config = new JSONObject().put("public", bean.isEnablePublic()).put("anonymous", bean.isEnableAnonymous())
                    .put("allow_multi_vote", bean.isEnableMultiVote());
            param.put("messageContent", new JSONObject().put("businessID", bean.getBusinessID()).put("title", bean.getTitle())
                    .put("content", content.toString()).put("config", config.toString()).toString());
        } catch (Exception e) {
            PollCallbackHelper.callError(callback, -1, String.valueOf(e.getMessage()));
            return;
        }
        // chatType is fixed at 2, and chatId is the poll's group ID.
        param.put("chatType", 2);
        param.put("chatId", bean.getGroupID());
        PollData data = new PollData();
        // The pending request is stored on the service before sending, which replaces any request
        // already there. Its wrapper reports success to the caller as onSuccess(null).
        TUIPollService.instance.pendingSender = new PollSendRequest(data, new IUIKitCallback<Object>() {
            @Override
            public void onSuccess(Object sent) {
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                PollCallbackHelper.callError(callback, errCode, errMsg);
            }
        });
        PollData.setSending(data, true);
        // The chat service returns the new message's ID. Null means no send was started, so the
        // sending flag is cleared and the caller hears code -1.
        data.sendMessageId = (String) TUICore.callService("TUIChatService", "sendMessage", param);
        if (data.sendMessageId == null) {
            PollData.setSending(data, false);
            PollCallbackHelper.callError(callback, -1, "sendPollMessage failed");
        }
    }

    /** Votes for the selected options once the poll ability is bought. */
    public void submitVote(IUIKitCallback callback) {
        PollCallbackHelper.checkPollAbility(callback, () -> sendVote(callback));
    }

    /** Stores the user's vote in the original message's extensions (behind the ability check). */
    public void sendVote(IUIKitCallback callback) {
        V2TIMMessageExtension vote = new V2TIMMessageExtension();
        // Each user has one extension, keyed by their user ID, and a new vote overwrites the old
        // one. The value is the selection as a JSON array: [1,3] becomes "[1,3]". An empty
        // selection writes "[]", which countVotes treats as no vote.
        vote.setExtensionKey(TUILogin.getUserId());
        vote.setExtensionValue(new JSONArray(getSelectedOptions()).toString());
        List<V2TIMMessageExtension> list = new ArrayList<>();
        list.add(vote);
        // setMessageExtensions calls the SDK directly when the shown message is the original, and
        // otherwise writes by group and sequence.
        model.setMessageExtensions(list, new V2TIMValueCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // On success the change is applied locally and broadcast before the caller hears
                // of it.
                notifyVoteChanged(list);
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                PollCallbackHelper.callError(callback, code, desc);
            }
        });
    }

    /** Own changes reach this poll and, by the vote event, its other copies (the SDK pushes only others' changes). */
    public void notifyVoteChanged(List<V2TIMMessageExtension> extensions) {
        onExtensionsChanged(extensions);
        Map<String, Object> param = new HashMap<>();
        param.put("original_msg_id", model.pollBean.getOriginalMessageID());
        param.put("key_extensions", extensions);
        // The event carries the original message ID, which other copies of the poll match against,
        // plus the changed extensions.
        TUICore.notifyEvent("eventKeyPollEvent", "eventSubKeyVoteChanged", param);
    }

    public void onExtensionsChanged(List<V2TIMMessageExtension> extensions) {
        // Merged the same way as fetched extensions, then recounted for the logged-in user before
        // any view is told.
        for (V2TIMMessageExtension e : extensions) model.pollBean.extensions.put(e.getExtensionKey(), e.getExtensionValue());
        model.pollBean.countVotes(TUILogin.getUserId());
        notifyVotesChanged();
    }

    /** Tells the views the counted votes: a stopped poll, each option's count and voters, the options voted for. */
    public void notifyVotesChanged() {
        // Keyed by optionIndex. The voted set holds the indexes with at least one vote: counts
        // 1:2, 2:0, 3:1 give {1,3}.
        HashMap<Integer, PollBean.PollOptionItem> options = new HashMap<>();
        Set<Integer> voted = new HashSet<>();
        for (PollBean.PollOptionItem item : getOptionItemList()) {
            options.put(item.getOptionIndex(), item);
            if (item.getCount() > 0) voted.add(item.getOptionIndex());
        }
        // The loop runs over a copy, so listeners may register or leave during a call. Each
        // listener hears, in order, the closed state (sent only when closed), then the options,
        // then the voted set.
        for (PollMessageListener l : new ArrayList<>(pollMessageListeners)) {
            if (isClosed()) l.onPollStateChanged(true);
            l.onOptionsUpdated(options);
            l.onVoterSetChanged(voted);
        }
    }
}
