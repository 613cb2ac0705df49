/*
 * Takes the result of a group-info lookup, stores the first result's group info in the poll, and
 * passes it on. An empty or failed lookup becomes an error under the module "TUIPoll".
 */
package com.tencent.qcloud.tuikit.tuipollplugin.model;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.GroupInfoResultCallback;

import java.util.List;

/** The poll's group: kept in the poll (its member count is the number invited). */
public class PollGroupInfoCallback implements V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
    public final PollData data;
    public final GroupInfoResultCallback callback;

    public PollGroupInfoCallback(PollData data, GroupInfoResultCallback callback) {
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<V2TIMGroupInfoResult> results) {
        // Only the first result is read. An empty list and a nonzero result code both report code
        // -1, and in both cases the poll's stored group info stays unchanged.
        if (results.isEmpty() || results.get(0).getResultCode() != 0) {
            callback.onError("TUIPoll", -1, "getGroupsInfo failed");
            return;
        }
        // The info is stored before the callback runs, so code run from onSuccess already finds it
        // in the poll.
        data.pollBean.setV2TIMGroupInfo(results.get(0).getGroupInfo());
        callback.onSuccess(results.get(0).getGroupInfo());
    }

    @Override
    public void onError(int code, String desc) {
        callback.onError("TUIPoll", code, desc);
    }
}
