// Stand-in for TUIChat's com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIBaseChatMinimalistActivity: base of the app's chat screens; reads the chat from the Intent extras and hands it to initChat, with a container whose id is the app's R.id.empty_view.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseMinimalistLightActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.List;

public abstract class TUIBaseChatMinimalistActivity extends BaseMinimalistLightActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        int id = getResources().getIdentifier("empty_view", "id", getPackageName());
        container.setId(id != 0 ? id : View.generateViewId());
        setContentView(container);
        chat(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        chat(intent);
    }

    public abstract void initChat(ChatInfo chatInfo);

    private void chat(Intent intent) {
        if (!TUILogin.isUserLogined()) {
            ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(6014, "not logged in"));
            finish();
            return;
        }
        ChatInfo info = getChatInfo(intent);
        if (info == null) {
            finish();
            return;
        }
        initChat(info);
    }

    /**
     * A ChatInfo (chatType 1) or GroupInfo (chatType 2) from the extras that TUIConversationUtils.startChatActivity and
     * TUIGroupUtils.startGroupChatActivity put; null without a chat type or chat id.
     */
    static ChatInfo getChatInfo(Intent intent) {
        int type = intent == null ? 0 : intent.getIntExtra("chatType", 0);
        if (type != ChatInfo.TYPE_C2C && type != ChatInfo.TYPE_GROUP) return null;
        ChatInfo info = type == ChatInfo.TYPE_GROUP ? new GroupInfo() : new ChatInfo();
        info.setType(type);
        info.setId(intent.getStringExtra("chatId"));
        info.setChatName(intent.getStringExtra("chatName"));
        DraftInfo draft = new DraftInfo();
        draft.setDraftText(intent.getStringExtra("draftText"));
        draft.setDraftTime(intent.getLongExtra("draftTime", 0));
        info.setDraft(draft);
        info.setTopChat(intent.getBooleanExtra("isTopChat", false));
        info.setLocateMessage(ChatMessageBuilder.buildMessage((V2TIMMessage) intent.getSerializableExtra("locateMessage")));
        info.setAtInfoList((List<?>) intent.getSerializableExtra("atInfoList"));
        info.setFaceUrl(intent.getStringExtra("faceUrl"));
        if (info instanceof GroupInfo) {
            GroupInfo g = (GroupInfo) info;
            g.setGroupName(intent.getStringExtra("groupName"));
            g.setGroupType(intent.getStringExtra("groupType"));
            g.setJoinType(intent.getIntExtra("joinType", 0));
            g.setMemberCount(intent.getIntExtra("memberCount", 0));
            g.setMessageReceiveOption(intent.getBooleanExtra("receiveOption", false));
            g.setNotice(intent.getStringExtra("notice"));
            g.setOwner(intent.getStringExtra("owner"));
            g.setMemberDetails((List<?>) intent.getSerializableExtra("memberDetails"));
            g.setIconUrlList((List<?>) intent.getSerializableExtra("faceUrlList"));
        }
        return TextUtils.isEmpty(info.getId()) ? null : info;
    }
}
