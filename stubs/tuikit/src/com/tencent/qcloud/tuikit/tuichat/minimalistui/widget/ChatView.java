// Stand-in for TUIChat's com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.ChatView, built in code: title bar (peer avatar, name, group-info and report buttons), message list, the input-more extensions plugins offer, text input and Send.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.interfaces.ReportActionListener;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Views carry content descriptions (chat_title, chat_report, chat_group_info, chat_messages, chat_input, chat_send) so tests can find them. */
public class ChatView extends LinearLayout {
    private static final String[] INPUT_MORE_IDS = {"ChatInputMoreExtensionClassicID", "ChatInputMoreExtensionMinimalistID"};

    private final SynthesizedImageView chatAvatar;
    private final TextView title, report, groupInfo;
    private final RecyclerView messageList;
    private final LinearLayout moreBar;
    private final EditText input;
    private final MessageAdapter adapter = new MessageAdapter();
    private ChatInfo chatInfo;
    private ChatPresenter presenter;
    private View.OnClickListener avatarClickListener;
    private ReportActionListener actionListener;

    public ChatView(Context context) { this(context, null); }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        chatAvatar = new SynthesizedImageView(context);
        title = text(context, "", "chat_title");
        groupInfo = text(context, "Group info", "chat_group_info");
        groupInfo.setVisibility(GONE);
        report = text(context, "Report", "chat_report");
        int avatar = dp(40);
        bar.addView(chatAvatar, new LayoutParams(avatar, avatar));
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(groupInfo);
        bar.addView(report);
        addView(bar);

        messageList = new RecyclerView(context);
        messageList.setContentDescription("chat_messages");
        messageList.setLayoutManager(new CustomLinearLayoutManager(context));
        messageList.setAdapter(adapter);
        addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        HorizontalScrollView moreScroll = new HorizontalScrollView(context);
        moreBar = new LinearLayout(context);
        moreScroll.addView(moreBar);
        addView(moreScroll);

        LinearLayout inputRow = new LinearLayout(context);
        input = new EditText(context);
        input.setHint("Message");
        input.setContentDescription("chat_input");
        Button send = new Button(context);
        send.setText("Send");
        send.setContentDescription("chat_send");
        send.setOnClickListener(v -> send());
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(send);
        addView(inputRow);

        report.setOnClickListener(v -> {
            if (actionListener != null) actionListener.onReport();
        });
    }

    private TextView text(Context context, String s, String description) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setContentDescription(description);
        t.setPadding(dp(8), dp(8), dp(8), dp(8));
        return t;
    }

    private int dp(int v) { return (int) (v * getResources().getDisplayMetrics().density); }

    /** The peer's (or group's) avatar in the title bar. */
    public SynthesizedImageView getChatAvatar() { return chatAvatar; }

    /** The report button; by default it calls the ReportActionListener's onReport. */
    public View getReport() { return report; }

    /** Handles taps on the other users' avatars in the message list (else ReportActionListener.onUserAvatarClick). */
    public void setOnAvatarClickListener(View.OnClickListener listener) { this.avatarClickListener = listener; }
    public void setActionListener(ReportActionListener listener) { this.actionListener = listener; }

    public void setChatInfo(ChatInfo info) {
        this.chatInfo = info;
        String name = info.getChatName();
        title.setText(name == null || name.isEmpty() ? info.getId() : name);
        chatAvatar.setImageUrls(info.getFaceUrl() == null ? null : Collections.singletonList(info.getFaceUrl()));
        boolean group = TUIChatUtils.isGroupChat(info.getType());
        groupInfo.setVisibility(group ? VISIBLE : GONE);
        groupInfo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("group_id", info.getId());
            TUICore.startActivity(getContext(), "GroupInfoMinimalistActivity", bundle);
        });
        showInputMore();
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setMessageListener(this::showMessages);
        showMessages(presenter.getMessages());
    }

    private void showMessages(List<TUIMessageBean> list) {
        adapter.items = new ArrayList<>(list);
        adapter.notifyDataSetChanged();
        if (!list.isEmpty()) messageList.scrollToPosition(list.size() - 1);
    }

    /** The input-more entries that plugins register for this chat (notes and polls for a group). */
    private void showInputMore() {
        moreBar.removeAllViews();
        Map<String, Object> param = new HashMap<>();
        boolean group = TUIChatUtils.isGroupChat(chatInfo.getType());
        param.put(group ? "ChatInputMoreGroupID" : "ChatInputMoreUserID", chatInfo.getId());
        param.put("context", getContext());
        for (String id : INPUT_MORE_IDS) {
            for (TUIExtensionInfo info : TUICore.getExtensionList(id, param)) {
                Button b = new Button(getContext());
                b.setText(info.getText());
                TUIExtensionEventListener l = info.getExtensionListener();
                b.setOnClickListener(v -> {
                    if (l != null) l.onClicked(param);
                });
                moreBar.addView(b);
            }
        }
    }

    /**
     * Only plain text can be sent from this stub's input row, whereas TUIChat's ChatView input
     * also offers voice, emoji and media.
     */
    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty() || presenter == null) return;
        presenter.sendTextMessage(text, new IUIKitCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage data) { input.setText(""); }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(errCode, errMsg));
            }
        });
    }

    private void onAvatar(TUIMessageBean bean, View v) {
        if (!bean.isSelf() && avatarClickListener != null) avatarClickListener.onClick(v);
        else if (actionListener != null) actionListener.onUserAvatarClick(bean.getSender());
    }

    /** A row: avatar, then the sender's name and either the text or a custom type's registered holder content. */
    private LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout head = new LinearLayout(context);
        head.setGravity(Gravity.CENTER_VERTICAL);
        UserIconView avatar = new UserIconView(context);
        head.addView(avatar, new LayoutParams(dp(32), dp(32)));
        head.addView(new TextView(context));
        row.addView(head);
        return row;
    }

    private void bindHead(RecyclerView.ViewHolder holder, TUIMessageBean bean) {
        LinearLayout head = (LinearLayout) ((ViewGroup) holder.itemView).getChildAt(0);
        head.getChildAt(0).setOnClickListener(v -> onAvatar(bean, v));
        ((TextView) head.getChildAt(1)).setText(bean.getUserDisplayName());
        head.setGravity(Gravity.CENTER_VERTICAL | (bean.isSelf() ? Gravity.END : Gravity.START));
    }

    private static final class TextHolder extends RecyclerView.ViewHolder {
        final TextView text;

        TextHolder(LinearLayout row) {
            super(row);
            text = new TextView(row.getContext());
            row.addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<TUIMessageBean> items = new ArrayList<>();
        final List<Class<?>> holderTypes = new ArrayList<>();

        /**
         * Any message whose type has no registered holder class falls back to a text row of its
         * display string here, whereas TUIChat draws built-in types such as images, voice and
         * files with their own holders.
         */
        @Override
        public int getItemViewType(int position) {
            Class<?> h = TUIChatService.getInstance().registered(items.get(position).getV2TIMMessage(), "ChatMessageViewHolderClass");
            if (h == null || !MessageContentHolder.class.isAssignableFrom(h)) return 0;
            if (!holderTypes.contains(h)) holderTypes.add(h);
            return holderTypes.indexOf(h) + 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType > 0) {
                Class<?> h = holderTypes.get(viewType - 1);
                try {
                    return (RecyclerView.ViewHolder) h.getConstructor(View.class).newInstance(row(parent.getContext()));
                } catch (ReflectiveOperationException | RuntimeException e) {
                    Log.e("ChatView", h.getName() + " could not be built, showing text: " + e);
                }
            }
            return new TextHolder(row(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TUIMessageBean bean = items.get(position);
            bindHead(holder, bean);
            if (holder instanceof TextHolder) {
                ((TextHolder) holder).text.setText(bean.onGetDisplayString());
                ((TextHolder) holder).text.setGravity(bean.isSelf() ? Gravity.END : Gravity.START);
                return;
            }
            try {
                ((MessageContentHolder) holder).layoutViews(bean, position);
            } catch (RuntimeException e) {
                Log.e("ChatView", "message " + bean.getId() + " could not be shown: " + e);
            }
        }

        @Override
        public int getItemCount() { return items.size(); }
    }
}
