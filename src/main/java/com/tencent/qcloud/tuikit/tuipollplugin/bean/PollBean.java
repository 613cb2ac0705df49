/*
 * Holds one poll's setup as carried in its message, together with the tally derived from the
 * original message's extensions. Callers first fill the extensions map, then call countVotes.
 * countVotes rebuilds the per-option counts, the voter lists, the participant list and the closed
 * flag from that map, using parseIndexes to turn each voter's value into option indexes. The
 * members map links user IDs to group member info so voters can be shown by name.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.bean;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A poll: what its message carries, plus the votes read from the original message's extensions and the group's members. */
public class PollBean implements Serializable {
    /**
     * The presenter writes businessID into every poll message it sends, so the default
     * "group_poll" is what goes out unless it is changed first.
     */
    private String businessID = "group_poll", groupID, title, originalMessageID;
    private long originalMessageSequence;
    private List<PollOptionItem> pollOptionItemList = new ArrayList<>();
    /**
     * The closed flag has no setter in this class; only countVotes changes it, from the "closed"
     * extension.
     */
    private boolean enablePublic, enableAnonymous, enableMultiVote, showSomeOptions, hasGetExtensions, closed;
    /**
     * These lists are final and are cleared and refilled in place, so a reference obtained from a
     * getter keeps seeing later recounts.
     */
    private final List<Integer> selectOptionIndexList = new ArrayList<>();
    private final List<String> participantList = new ArrayList<>();
    private V2TIMGroupInfo v2TIMGroupInfo;
    /** The original message's extensions: one key per voter (value: the chosen option indexes), and "closed". */
    public final Map<String, String> extensions = new LinkedHashMap<>();
    /**
     * Filled with one entry per user ID as group member pages load; a LinkedHashMap keeps the
     * order in which members arrived.
     */
    public final Map<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();

    /**
     * Options are ordered by optionIndex alone, so sorting puts them in 1, 2, 3 order whatever
     * their content. countVotes rebuilds count and userIDList.
     */
    public static class PollOptionItem implements Comparable<PollOptionItem>, Serializable {
        private int optionIndex, count;
        private String content;
        private final List<String> userIDList = new ArrayList<>();

        public int getOptionIndex() { return optionIndex; }
        public void setOptionIndex(int optionIndex) { this.optionIndex = optionIndex; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        public List<String> getUserIDList() { return userIDList; }

        @Override
        public int compareTo(PollOptionItem o) { return Integer.compare(optionIndex, o.optionIndex); }
    }

    public String getBusinessID() { return businessID; }
    public void setBusinessID(String businessID) { this.businessID = businessID; }
    public String getGroupID() { return groupID; }
    public void setGroupID(String groupID) { this.groupID = groupID; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getOriginalMessageID() { return originalMessageID; }
    public void setOriginalMessageID(String id) { this.originalMessageID = id; }
    public long getOriginalMessageSequence() { return originalMessageSequence; }
    public void setOriginalMessageSequence(long seq) { this.originalMessageSequence = seq; }
    public List<PollOptionItem> getPollOptionItemList() { return pollOptionItemList; }
    public void setPollOptionItemList(List<PollOptionItem> list) { this.pollOptionItemList = list; }
    public boolean isEnablePublic() { return enablePublic; }
    public void setEnablePublic(boolean b) { enablePublic = b; }
    public boolean isEnableAnonymous() { return enableAnonymous; }
    public void setEnableAnonymous(boolean b) { enableAnonymous = b; }
    public boolean isEnableMultiVote() { return enableMultiVote; }
    public void setEnableMultiVote(boolean b) { enableMultiVote = b; }
    public boolean isShowSomeOptions() { return showSomeOptions; }
    public void setShowSomeOptions(boolean b) { showSomeOptions = b; }
    public boolean isHasGetExtensions() { return hasGetExtensions; }
    public void setHasGetExtensions(boolean b) { hasGetExtensions = b; }
    public boolean isClosed() { return closed; }
    public List<Integer> getSelectOptionIndexList() { return selectOptionIndexList; }
    public List<String> getParticipantList() { return participantList; }
    public V2TIMGroupInfo getV2TIMGroupInfo() { return v2TIMGroupInfo; }
    public void setV2TIMGroupInfo(V2TIMGroupInfo info) { v2TIMGroupInfo = info; }

    /**
     * Recounts from the extensions: each voter's indexes add one vote to those options; "closed" = "1" ends the poll.
     * The user's own vote becomes the selection.
     */
    public void countVotes(String self) {
        // Only the exact value "1" closes the poll; any other value, or a missing key, leaves it
        // open.
        closed = "1".equals(extensions.get("closed"));
        // Counts, voters and participants are reset before the loop, so recounting the same
        // extensions twice gives the same totals instead of doubled ones.
        participantList.clear();
        for (PollOptionItem item : pollOptionItemList) {
            item.count = 0;
            item.userIDList.clear();
        }
        for (Map.Entry<String, String> e : extensions.entrySet()) {
            // Values that fail to parse, or that are an empty array, are skipped, so their key is
            // not counted as a participant.
            if ("closed".equals(e.getKey())) continue;
            List<Integer> chosen = parseIndexes(e.getValue());
            if (chosen.isEmpty()) continue;
            participantList.add(e.getKey());
            // For example, extensions {"u1":"[1,3]","u2":"[3]"} give option 1 a count of 1 with
            // voters [u1], option 3 a count of 2 with voters [u1,u2], and participants [u1,u2]. An
            // index that matches no option adds nothing.
            for (PollOptionItem item : pollOptionItemList) {
                if (chosen.contains(item.optionIndex)) {
                    item.count++;
                    item.userIDList.add(e.getKey());
                }
            }
            // Only the caller's own entry replaces the selection. If that user has no valid entry,
            // the list keeps whatever it held before.
            if (e.getKey().equals(self)) {
                selectOptionIndexList.clear();
                selectOptionIndexList.addAll(chosen);
            }
        }
    }

    /** "[1,3]" → [1, 3]; anything else → empty. */
    public static List<Integer> parseIndexes(String value) {
        // Any exception empties the whole result rather than keeping what was read so far. A
        // non-array value fails, and so does a non-numeric element: "[1,\"x\"]" gives [] even
        // though 1 was already read.
        List<Integer> out = new ArrayList<>();
        try {
            org.json.JSONArray array = new org.json.JSONArray(value);
            for (int i = 0; i < array.length(); i++) out.add(array.getInt(i));
        } catch (Exception ignored) {
            out.clear();
        }
        return out;
    }
}
