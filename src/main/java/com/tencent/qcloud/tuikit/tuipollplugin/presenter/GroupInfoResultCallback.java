/*
 * Once the group info arrives, pages through the group's full member list and stores each member
 * in the poll's members map by user ID. It then tells every poll message listener about the group
 * info, and finally the caller. A failed page ends the paging but still ends in success, keeping
 * the members read so far. Only an error in the group-info step reaches the caller's onError.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.presenter;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupManager;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

/** The poll's group is known: its members (the voters' names) are read, then listeners and the caller hear it. */
public class GroupInfoResultCallback extends IUIKitCallback<V2TIMGroupInfo> {
    public final PollCreatorPresenter presenter;
    public final IUIKitCallback callback;

    public GroupInfoResultCallback(PollCreatorPresenter presenter, IUIKitCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSuccess(V2TIMGroupInfo info) {
        // Paging starts at sequence 0, the value the SDK takes for the first page.
        loadMembers(info, 0);
    }

    private void loadMembers(V2TIMGroupInfo info, long seq) {
        V2TIMManager.getGroupManager().getGroupMemberList(info.getGroupID(), V2TIMGroupManager.V2TIM_GROUP_MEMBER_FILTER_ALL, seq,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        for (V2TIMGroupMemberFullInfo m : result.getMemberInfoList()) presenter.model.pollBean.members.put(m.getUserID(), m);
                        // A nextSeq of 0 marks the last page; any other value requests the next
                        // page with it. For example, pages ending with nextSeq 100 and then 0 make
                        // two requests. Each page's callback starts the next request, so pages
                        // load one after another.
                        if (result.getNextSeq() != 0) {
                            loadMembers(info, result.getNextSeq());
                        } else {
                            done(info);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        done(info);
                    }
                });
    }

    private void done(V2TIMGroupInfo info) {
        // Listeners are iterated over an array copy, so a listener that adds or removes listeners
        // while being told does not disturb the loop.
        for (Object l : presenter.pollMessageListeners.toArray()) ((com.tencent.qcloud.tuikit.tuipollplugin.interfaces.PollMessageListener) l).onGroupInfoChanged(info);
        // The caller's callback is used without a null check, here and in onError, so it must be
        // non-null.
        callback.onSuccess(info);
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        callback.onError(module, errCode, errMsg);
    }
}
