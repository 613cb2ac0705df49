/*
 * Hosts the group information screen and carries out a group disband in two stages. The hosted
 * fragment reports a disband request through the listener, which stores the group ID and asks the
 * view model to delete the group. The view model's delete result is observed, and only a
 * successful result goes on to dismiss the group in the IM SDK. A failed delete shows a warning
 * dialog, while a successful IM dismissal closes the screen. Every close goes through finish,
 * which sets result code 1001 first.
 */
package com.talrolia.social.activity.chart;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import com.talrolia.social.R;
import com.talrolia.social.business.chat.ChatViewModel;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseMinimalistLightActivity;
import com.tencent.qcloud.tuikit.tuigroup.minimalistui.page.GroupInfoMinimalistFragment;

import com.blankj.utilcode.util.LogUtils;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import qncx.external.common.base.Resource;
import qncx.external.common.base.SimpleObserver;
import qncx.external.common.widget.view.TipsDialog;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
public final class ChatGroupInfoActivity extends BaseMinimalistLightActivity implements GroupInfoMinimalistFragment.OnGroupDisbandListener {
    /**
     * Holds one property reference, used as the key when the view model delegate is read or
     * written.
     */
    static final KProperty[] $$delegatedProperties;

    private GroupInfoMinimalistFragment fragment;
    private String groupID;

    // Backing delegate of the mChatViewModel property.
    private final ReadWriteProperty mChatViewModel;

    // Describes the delegated properties so the delegate can report which one it serves.
    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(ChatGroupInfoActivity.class, "mChatViewModel", "getMChatViewModel()Lcom/talrolia/social/business/chat/ChatViewModel;", 0);
        $$delegatedProperties = new KProperty[]{propertyReference1Impl};
    }

    public ChatGroupInfoActivity() {
        // The notNull delegate throws IllegalStateException if the view model is read before
        // onCreate sets it.
        this.mChatViewModel = Delegates.INSTANCE.notNull();
    }

    private final ChatViewModel getMChatViewModel() {
        return (ChatViewModel) this.mChatViewModel.getValue(this, $$delegatedProperties[0]);
    }

    private final void setMChatViewModel(ChatViewModel chatViewModel) {
        this.mChatViewModel.setValue(this, $$delegatedProperties[0], chatViewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info);
        // The view model must be set here, before the observer below reads it, since the delegate
        // has no default value.
        setMChatViewModel(new ViewModelProvider(this).get(ChatViewModel.class));
        GroupInfoMinimalistFragment groupInfoFragment = new GroupInfoMinimalistFragment();
        this.fragment = groupInfoFragment;
        // Registering this activity as the listener routes the fragment's disband action to
        // onDisbandAction.
        groupInfoFragment.setDisbandListener(this);
        GroupInfoMinimalistFragment argumentsFragment = this.fragment;
        if (argumentsFragment != null) {
            // The fragment receives the activity's intent extras unchanged as its arguments.
            argumentsFragment.setArguments(getIntent().getExtras());
        }
        GroupInfoMinimalistFragment hostedFragment = this.fragment;
        if (hostedFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.group_manager_base, hostedFragment).commit();
        }
        // Observes the delete request started in onDisbandAction; the IM dismissal runs only after
        // this request succeeds.
        getMChatViewModel().getGroupDeleteResult().observe(this, new SimpleObserver<Object>() {
            @Override
            public void onError(Resource<Object> resource) {
                super.onError(resource);
                // No dialog appears unless both the resource and its throwable are present; the
                // throwable's message is shown, or a fixed fallback text when it has none.
                if (resource != null) {
                    Throwable throwable = resource.getThrowable();
                    if (throwable != null) {
                        ChatGroupInfoActivity chatGroupInfoActivity = ChatGroupInfoActivity.this;
                        new TipsDialog.Builder(chatGroupInfoActivity).setIcon(qncx.external.common.R.drawable.tips_warning_ic).setMessage(throwable.getMessage() == null ? "解散失败" : throwable.getMessage()).show();
                    }
                }
            }

            @Override
            public void onSuccess(Resource<Object> resource) {
                super.onSuccess(resource);
                // Reads the group ID stored by onDisbandAction; if it were still null,
                // String.valueOf would pass the text "null".
                V2TIMManager.getInstance().dismissGroup(String.valueOf(ChatGroupInfoActivity.this.getGroupID()), new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        Intrinsics.checkNotNullParameter(desc, "desc");
                        // Error code 10010 closes the screen as a success does; every error,
                        // including that one, is then logged with its converted description.
                        if (code == 10010) {
                            ChatGroupInfoActivity.this.finish();
                        }
                        Object[] messages = {"code: " + code + "|desc: " + ErrorMessageConverter.convertIMError(code, desc)};
                        LogUtils.e(messages);
                    }

                    @Override
                    public void onSuccess() {
                        ChatGroupInfoActivity.this.finish();
                    }
                });
            }
        });
    }

    @Override
    public void finish() {
        // The result code is set before super.finish, so every call to finish on this screen
        // returns 1001 to the caller.
        setResult(1001);
        super.finish();
    }

    public final GroupInfoMinimalistFragment getFragment() {
        return this.fragment;
    }

    public final String getGroupID() {
        return this.groupID;
    }

    @Override
    public void onDisbandAction(String groupID) {
        // The ID must be stored before posting the delete, because the success observer reads it
        // back to dismiss the same group.
        this.groupID = groupID;
        getMChatViewModel().postGroupDelete(groupID);
    }

    public final void setFragment(GroupInfoMinimalistFragment fragment) {
        this.fragment = fragment;
    }

    public final void setGroupID(String groupID) {
        this.groupID = groupID;
    }
}
