/*
 * Hosts a one-to-one chat. On initChat it rebuilds a ChatInfo from the launching intent's extras,
 * checks login and chat type, and places a TUIC2CChatMinimalistFragment with a C2CChatPresenter
 * into empty_view. About a second later setupChatFragment wires the fragment's views: avatar and
 * title-avatar clicks open PersonalActivity for the peer id, and the report view opens
 * ReportDialog. The fragment reaches the delayed task through one Ref.ObjectRef, and the peer id
 * reaches the click handlers through another.
 */
package com.talrolia.social.activity.chart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talrolia.social.activity.mine.personal.PersonalActivity;
import com.talrolia.social.utils.PublicMethodKt;
import com.talrolia.social.widget.dialog.ReportDialog;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.interfaces.ReportActionListener;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIBaseChatMinimalistActivity;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIC2CChatMinimalistFragment;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import qncx.external.common.widget.dialog.PromptDialog;

import kotlin.Unit;
/**
 * 单聊界面
 */
public final class PrivateChatActivity extends TUIBaseChatMinimalistActivity implements ReportActionListener {

    /**
     * 点击头像跳转个人主页
     */
    public static void openPersonalPage(final PrivateChatActivity activity, final Ref.ObjectRef userIdRef, final View it) {
        // Both checks throw at once if the activity or the reference is null, before any
        // navigation happens.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(userIdRef, "$userID");
        // The id is read from the reference when the click happens, so it is whatever
        // setupChatFragment stored there.
        PersonalActivity.Companion.start(activity, (String) userIdRef.element);

    }

    /**
     * 显示举报dialog
     */
    public static void showReportDialog(final PrivateChatActivity activity, final View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // ShowReportSuccessPrompt is handed to ReportDialog as a callback, and the dialog is shown
        // through a new fragment transaction of this activity.
        new ReportDialog(new ShowReportSuccessPrompt(activity)).onShow(activity.getSupportFragmentManager().beginTransaction());

    }

    /**
     * 设置头像点击、举报回调和举报按钮
     */
    public static void setupChatFragment(final Ref.ObjectRef chatFragment, final ChatInfo chatInfo, final PrivateChatActivity activity) {
        Intrinsics.checkNotNullParameter(chatFragment, "$chatFragment");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Each step falls back to null, so a missing fragment or chat view leaves chatTitleBar
        // null and skips the title-avatar wiring below.
        final ChatView titleChatView = chatFragment.element != null ? ((TUIC2CChatMinimalistFragment) chatFragment.element).getChatView() : null;
        final SynthesizedImageView chatTitleBar = titleChatView != null ? titleChatView.getChatAvatar() : null;
        // Holding the id in a Ref.ObjectRef lets both avatar click handlers share one value.
        final Ref.ObjectRef userIdRef = new Ref.ObjectRef();
        // The peer id is the part after the first underscore: an id of "u_123" gives "123". With
        // no underscore, indexOf returns -1, so substring(0) keeps the whole id.
        userIdRef.element = chatInfo.getId().substring(chatInfo.getId().indexOf('_') + 1);
        if (chatFragment.element != null) {
            ChatView chatView = ((TUIC2CChatMinimalistFragment) chatFragment.element).getChatView();
            if (chatView != null) {
                // Avatar clicks in the chat view go through openPersonalPage with the shared id.
                chatView.setOnAvatarClickListener(v -> openPersonalPage(activity, userIdRef, v));
            }
        }
        if (chatTitleBar != null) {
            // The title avatar gets its handler through clickIsLogin, wrapped in
            // PersonalPageClickHandler, which opens the same personal page.
            PublicMethodKt.clickIsLogin(chatTitleBar, new PersonalPageClickHandler(activity, userIdRef));
        }
        ((TUIC2CChatMinimalistFragment) chatFragment.element).setActionListener(activity);
        if (chatFragment.element != null) {
            ChatView chatView2 = ((TUIC2CChatMinimalistFragment) chatFragment.element).getChatView();
            if (chatView2 != null) {
                View report = chatView2.getReport();
                if (report != null) {
                    // Tapping the report view opens ReportDialog through showReportDialog.
                    report.setOnClickListener(view -> showReportDialog(activity, view));
                }
            }
        }
    }


    @Override
    public void initChat(ChatInfo info) {
        // The passed info is ignored and the chat is rebuilt from the current intent, so its
        // extras decide what is shown.
        chat(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The base class runs initChat for the new intent, which replaces the C2C fragment in empty_view.
        setIntent(intent);
        // setIntent runs first so that the chat(getIntent()) call reached from here reads the new
        // intent's extras.
        super.onNewIntent(intent);
    }

    /**
     * 初始化chat页面
     */
    private void chat(Intent intent) {
        // Without a logged-in user, the screen shows the not-logged-in tip and closes before
        // reading any extras.
        if (!TUILogin.isUserLogined()) {
            ToastUtil.toastShortMessage(getString(com.tencent.qcloud.tuikit.tuichat.R.string.chat_tips_not_login));
            finish();
            return;
        }
        // A null result comes from an absent intent, an unknown chatType or an empty chatId, and
        // ends in the else branch, which toasts and finishes.
        final ChatInfo chatInfo = getChatInfo(intent);
        if (chatInfo != null) {
            // A type that is not C2C only shows a toast.
            if (!TUIChatUtils.isC2CChat(chatInfo.getType())) {
                ToastUtil.toastShortMessage("init c2c chat failed.");
                return;
            }
            // The fragment sits in a Ref.ObjectRef so the delayed setup task can reach the same
            // instance.
            final Ref.ObjectRef chatFragment = new Ref.ObjectRef();
            chatFragment.element = new TUIC2CChatMinimalistFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("chatInfo", chatInfo);
            ((TUIC2CChatMinimalistFragment) chatFragment.element).setArguments(bundle);
            C2CChatPresenter c2CChatPresenter = new C2CChatPresenter();
            // The presenter's listeners are set up before it is attached to the fragment.
            c2CChatPresenter.initListener();
            ((TUIC2CChatMinimalistFragment) chatFragment.element).setPresenter(c2CChatPresenter);
            // commit() only schedules the transaction, so the fragment's views are not yet created
            // when it returns.
            getSupportFragmentManager().beginTransaction().replace(com.talrolia.social.R.id.empty_view, (Fragment) chatFragment.element).commit();
            // The one-second main-thread delay gives the fragment time to create its views before
            // setupChatFragment reads getChatView.
            new Handler(Looper.getMainLooper()).postDelayed(() -> setupChatFragment(chatFragment, chatInfo, this), 1000);
        } else {
            ToastUtil.toastShortMessage("聊天服务出问题了~");
            finish();
        }
    }

    private ChatInfo getChatInfo(Intent intent) {
        // chatType stays null only when the intent is null. Otherwise a missing extra reads as 0.
        Integer chatType = null;
        if (intent != null) {
            chatType = intent.getIntExtra("chatType", 0);
        }
        ChatInfo chatInfo = null;
        // A value of 1 builds a plain ChatInfo and 2 builds a GroupInfo. Any other value,
        // including 0 from a missing extra, returns null at once.
        if (chatType != null && chatType == 1) {
            chatInfo = new ChatInfo();
        } else if (chatType != null && chatType == 2) {
            chatInfo = new GroupInfo();
        } else {
            return chatInfo;
        }
        // Common fields come from string, long, boolean and serializable extras. A missing
        // draftTime reads as 0 and a missing isTopChat as false.
        chatInfo.setType(chatType);
        chatInfo.setId(intent.getStringExtra("chatId"));
        chatInfo.setChatName(intent.getStringExtra("chatName"));
        DraftInfo draftInfo = new DraftInfo();
        draftInfo.setDraftText(intent.getStringExtra("draftText"));
        draftInfo.setDraftTime(intent.getLongExtra("draftTime", 0));
        chatInfo.setDraft(draftInfo);
        chatInfo.setTopChat(intent.getBooleanExtra("isTopChat", false));
        // The locateMessage extra is read as a V2TIMMessage and converted by
        // ChatMessageBuilder.buildMessage before it is stored.
        chatInfo.setLocateMessage(ChatMessageBuilder.buildMessage(PublicMethodKt.getSerializableExtra(intent, "locateMessage", V2TIMMessage.class)));
        chatInfo.setAtInfoList((List) intent.getSerializableExtra("atInfoList"));
        chatInfo.setFaceUrl(intent.getStringExtra("faceUrl"));

        // Group-only fields are filled just for type 2, where chatInfo was created as a GroupInfo,
        // so the cast matches the object.
        if (chatType == 2) {
            GroupInfo groupInfo = (GroupInfo) chatInfo;
            groupInfo.setGroupName(intent.getStringExtra("groupName"));
            groupInfo.setGroupType(intent.getStringExtra("groupType"));
            groupInfo.setJoinType(intent.getIntExtra("joinType", 0));
            groupInfo.setMemberCount(intent.getIntExtra("memberCount", 0));
            groupInfo.setMessageReceiveOption(intent.getBooleanExtra("receiveOption", false));
            groupInfo.setNotice(intent.getStringExtra("notice"));
            groupInfo.setOwner(intent.getStringExtra("owner"));
            groupInfo.setMemberDetails((List) intent.getSerializableExtra("memberDetails"));
            groupInfo.setIconUrlList((List) intent.getSerializableExtra("faceUrlList"));
        }

        // The id check runs last, after all fields are set, so an empty or missing chatId still
        // yields null.
        if (TextUtils.isEmpty(chatInfo.getId())) {
            return null;
        }

        return chatInfo;
    }


    /**
     * 举报回调
     */
    @Override
    public void onReport() {
        // 举报提交后弹出举报成功提示
        final class ReportSuccessPrompt extends Lambda implements Function0 {
            ReportSuccessPrompt() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Function0 needs a return value, so Unit.INSTANCE is returned after the prompt is
                // shown.
                show();
                return Unit.INSTANCE;
            }

            /**
             * Same success prompt as ShowReportSuccessPrompt.
             */
            public final void show() {
                new PromptDialog().setConfirmListener(new ChatReportConfirmHandler())
                        .onShow(getSupportFragmentManager().beginTransaction());
            }
        }
        // The local ReportSuccessPrompt is handed to ReportDialog. When invoked, it shows a
        // PromptDialog whose text comes from ChatReportConfirmHandler.
        new ReportDialog(new ReportSuccessPrompt()).onShow(getSupportFragmentManager().beginTransaction());
    }

    @Override
    public void onUserAvatarClick(final String userID) {
        // This strips the prefix the same way as setupChatFragment: everything up to and including
        // the first underscore is dropped, or nothing when there is no underscore.
        PersonalActivity.Companion.start(this, userID.substring(userID.indexOf('_') + 1));
    }
}
