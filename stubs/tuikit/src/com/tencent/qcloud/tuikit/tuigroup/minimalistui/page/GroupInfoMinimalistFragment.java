// Stand-in for TUIGroup's com.tencent.qcloud.tuikit.tuigroup.minimalistui.page.GroupInfoMinimalistFragment, built in code: the group in argument "group_id" (name, introduction, members) and a Disband button for its owner that calls the app's OnGroupDisbandListener.
package com.tencent.qcloud.tuikit.tuigroup.minimalistui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupManager;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;

import java.util.Collections;
import java.util.List;

/** Views carry content descriptions group_name, group_introduction, group_members, group_disband. */
public class GroupInfoMinimalistFragment extends BaseFragment {
    /** The app's addition: the owner asked to disband the group. */
    public interface OnGroupDisbandListener {
        void onDisbandAction(String groupID);
    }

    private OnGroupDisbandListener disbandListener;
    private TextView name, introduction, members;
    private Button disband;

    public void setDisbandListener(OnGroupDisbandListener listener) { this.disbandListener = listener; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        name = text(root, "group_name");
        introduction = text(root, "group_introduction");
        members = text(root, "group_members");
        disband = new Button(requireContext());
        disband.setText("Disband");
        disband.setContentDescription("group_disband");
        disband.setVisibility(View.GONE);
        root.addView(disband);
        Bundle args = getArguments();
        String groupID = args == null ? null : args.getString("group_id", args.getString("chatId"));
        disband.setOnClickListener(v -> {
            if (disbandListener != null) disbandListener.onDisbandAction(groupID);
        });
        if (groupID != null) load(groupID);
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(root);
        return scroll;
    }

    private TextView text(LinearLayout root, String description) {
        TextView t = new TextView(root.getContext());
        t.setContentDescription(description);
        root.addView(t);
        return t;
    }

    private void load(String groupID) {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupID), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                V2TIMGroupInfoResult r = results.get(0);
                if (r.getResultCode() != 0) {
                    onError(r.getResultCode(), r.getResultMessage());
                    return;
                }
                V2TIMGroupInfo info = r.getGroupInfo();
                name.setText(info.getGroupName());
                introduction.setText(info.getIntroduction());
                disband.setVisibility(info.getOwner() != null && info.getOwner().equals(TUILogin.getLoginUser()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String desc) {
                name.setText(ErrorMessageConverter.convertIMError(code, desc));
            }
        });
        V2TIMManager.getGroupManager().getGroupMemberList(groupID, V2TIMGroupManager.V2TIM_GROUP_MEMBER_FILTER_ALL, 0,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        StringBuilder sb = new StringBuilder("Members (" + result.getMemberInfoList().size() + ")");
                        for (V2TIMGroupMemberFullInfo m : result.getMemberInfoList()) {
                            String nick = m.getNickName();
                            sb.append('\n').append(nick == null || nick.isEmpty() ? m.getUserID() : nick);
                        }
                        members.setText(sb);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }
}
