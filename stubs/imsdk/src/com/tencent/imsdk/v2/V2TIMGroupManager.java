// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMGroupManager: group profiles and member lists.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

import stubs.im.ImStore;

public class V2TIMGroupManager {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0, V2TIM_GROUP_MEMBER_FILTER_OWNER = 1;

    V2TIMGroupManager() {
    }

    /** One result per id: code 0 with the info, or 10010 for a group that does not exist. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager.run(callback, () -> {
            V2TIMManager.self();
            List<V2TIMGroupInfoResult> out = new ArrayList<>();
            for (String id : groupIDList) {
                ImStore.Group g = ImStore.get().group(id);
                out.add(g == null ? new V2TIMGroupInfoResult(10010, "group not found", null)
                        : new V2TIMGroupInfoResult(0, "", V2TIMGroupInfo.of(g)));
            }
            return out;
        });
    }

    /** Members in join order, 100 a page; {@code nextSeq} 0 starts, a result's 0 ends. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        V2TIMManager.run(callback, () -> {
            V2TIMManager.self();
            ImStore.Group g = ImStore.get().group(groupID);
            if (g == null) throw new ImStore.ImError(10010, "group not found");
            List<V2TIMGroupMemberFullInfo> all = new ArrayList<>();
            synchronized (ImStore.get()) {
                for (String id : g.members.keySet()) {
                    if (filter != V2TIM_GROUP_MEMBER_FILTER_OWNER || id.equals(g.owner)) all.add(V2TIMGroupMemberFullInfo.of(g, id));
                }
            }
            int from = (int) Math.min(nextSeq, all.size()), to = Math.min(from + 100, all.size());
            return new V2TIMGroupMemberInfoResult(to < all.size() ? to : 0, new ArrayList<>(all.subList(from, to)));
        });
    }
}
