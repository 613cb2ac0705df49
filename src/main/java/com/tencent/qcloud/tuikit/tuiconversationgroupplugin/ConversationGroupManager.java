/*
 * Keeps a map from group name to a bean with title, order weight and hidden flag. load fills the
 * map, and an IM conversation listener registered by start keeps it in step. load first fetches
 * saved order data as JSON, then the list of group names, and rebuilds the map from both.
 * groupNames sorts the beans with the comparator and returns the visible, non-default titles.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationGroupBean;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.callback.ConversationGroupProvider;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.ConversationGroupComparator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The user's conversation groups (title, order weight, hidden flag), kept in step with the IM groups. */
public class ConversationGroupManager {
    /**
     * Keyed by title, so putting a bean replaces any bean with the same title; the map keeps
     * insertion order, but groupNames sorts anyway.
     */
    public final Map<String, ConversationGroupBean> groupBeanMap = new LinkedHashMap<>();
    public final ConversationGroupProvider provider = new ConversationGroupProvider();

    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onConversationGroupCreated(String groupName, List<V2TIMConversation> conversationList) {
            // A new group is shown (not hidden) and gets weight map size + 1, and a name already
            // present is left as it is.
            if (!groupBeanMap.containsKey(groupName)) updateGroup(bean(groupName, groupBeanMap.size() + 1, false));
        }

        @Override
        public void onConversationGroupDeleted(String groupName) { groupBeanMap.remove(groupName); }

        @Override
        public void onConversationGroupNameChanged(String oldName, String newName) {
            // Removing under the old name and re-adding under the new one keeps the key equal to
            // the title, and weight and hidden flag carry over; an unknown old name is ignored.
            ConversationGroupBean bean = groupBeanMap.remove(oldName);
            if (bean != null) {
                bean.setTitle(newName);
                updateGroup(bean);
            }
        }
    };

    private static ConversationGroupBean bean(String title, int weight, boolean hide) {
        ConversationGroupBean bean = new ConversationGroupBean();
        bean.setTitle(title);
        bean.setWeight(weight);
        bean.setIsHide(hide);
        return bean;
    }

    /**
     * Until this runs, created, deleted and renamed groups do not reach the map.
     */
    public void start() { V2TIMManager.getConversationManager().addConversationListener(listener); }

    /** Reads the IM groups and the order data last saved; a group without saved order goes last. */
    public void load() {
        provider.getConversationGroupOrderData(new V2TIMValueCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Null or empty data means nothing was saved; otherwise the JSON is read as a map
                // from name to bean.
                Map<String, ConversationGroupBean> saved = data == null || data.toString().isEmpty() ? null
                        : new Gson().fromJson(data.toString(), new TypeToken<Map<String, ConversationGroupBean>>() {}.getType());
                provider.getConversationGroupList(new V2TIMValueCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> names) {
                        // Cleared only once the name list arrives, so a failed list fetch leaves
                        // the previous groups in place.
                        groupBeanMap.clear();
                        for (String name : names) {
                            ConversationGroupBean s = saved == null ? null : saved.get(name);
                            // Saved values are copied into a new bean; with none saved, weights
                            // are names.size() + map size + 1, so 3 names give 4, 5 and 6.
                            updateGroup(s != null ? bean(name, s.getWeight(), s.getIsHide()) : bean(name, names.size() + groupBeanMap.size() + 1, false));
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                // A failed order fetch is treated as having no saved data, so the group list still
                // loads.
                onSuccess(null);
            }
        });
    }

    public void updateGroup(ConversationGroupBean bean) { groupBeanMap.put(bean.getTitle(), bean); }

    /** The all-conversations group: first, never hidden. */
    public ConversationGroupBean getDefaultGroup() {
        ConversationGroupBean bean = groupBeanMap.get(GroupConstants.DEFAULT_GROUP_NAME);
        // When the map lacks the default group, a new bean that is shown and has weight 0 is
        // returned but not stored.
        return bean != null ? bean : bean(GroupConstants.DEFAULT_GROUP_NAME, 0, false);
    }

    /** The user's shown groups, in their order. */
    public List<String> groupNames() {
        List<ConversationGroupBean> beans = new ArrayList<>(groupBeanMap.values());
        beans.sort(new ConversationGroupComparator());
        List<String> out = new ArrayList<>();
        for (ConversationGroupBean b : beans) {
            // Hidden groups and the default group are left out, and the rest keep the comparator's
            // order.
            if (!b.getIsHide() && !GroupConstants.DEFAULT_GROUP_NAME.equals(b.getTitle())) out.add(b.getTitle());
        }
        return out;
    }
}
