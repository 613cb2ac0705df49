/*
 * Serializable model of a group note: its identity, texts, creator, the message it came from, its
 * settings and its list of entries. GroupNoteSettings holds the submission, notification and
 * deadline options. GroupNoteItem is one entry; items are ordered by timestamp and identified by
 * keys built from user ID, timestamp and sequence. parseWholeKey reverses getWholeKey, so an
 * item's identity can be rebuilt from the string key alone. String fields start empty rather than
 * null, and the item list is recreated if it was set to null.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupNoteBean implements Serializable {

    private String businessID = "";
    private String groupID    = "";
    private String title       = "";
    private String description = "";
    private String format      = "";
    private int    showLineNum = 0;

    private String originalMessageID = "";
    private long originalMessageSequence = 0;

    private String creator = "";
    /**
     * Has no initial value, so it stays null until setCreatorUserFullInfo is called.
     */
    private V2TIMUserFullInfo creatorUserFullInfo;

    private GroupNoteSettings groupNoteSettings = new GroupNoteSettings();

    private List<GroupNoteItem> itemList = new ArrayList<>();

    private boolean hasGetExtensions = false;
    private boolean isExpandAll      = false;

    public String getBusinessID () {
        return businessID;
    }
    public String getCreator() {
        return creator;
    }
    public V2TIMUserFullInfo getCreatorUserFullInfo() {
        return creatorUserFullInfo;
    }
    public String getDescription() {
        return description;
    }
    public String getFormat() {
        return format;
    }
    public String getGroupID() {
        return groupID;
    }
    public GroupNoteSettings getGroupNoteSettings() {
        return groupNoteSettings;
    }
    public List<GroupNoteItem> getItemList() {
        // Replaces a null list set through setItemList, so callers never receive null.
        if(itemList == null) {
            itemList = new ArrayList<>();
        }

        return itemList;
    }
    public String getOriginalMessageID() {
        return originalMessageID;
    }
    public long getOriginalMessageSequence() {
        return originalMessageSequence;
    }
    public int getShowLineNum() {
        return showLineNum;
    }
    public String getTitle() {
        return title;
    }
    public boolean isExpandAll() {
        return isExpandAll;
    }
    public boolean isHasGetExtensions() {
        return hasGetExtensions;
    }

    public void setBusinessID(String description) {
        this.businessID = description;
    }
    public void setCreator(String creator) {
        this.creator = creator;
    }
    public void setCreatorUserFullInfo(V2TIMUserFullInfo userInfo) {
        this.creatorUserFullInfo = userInfo;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setExpandAll(boolean expandAll) {
        this.isExpandAll = expandAll;
    }
    public void setFormat(String format) {
        this.format = format;
    }
    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }
    public void setGroupNoteSettings(GroupNoteSettings settings) {
        this.groupNoteSettings = settings;
    }
    public void setHasGetExtensions(boolean hasGetExtensions) {
        this.hasGetExtensions = hasGetExtensions;
    }
    public void setItemList(List<GroupNoteItem> itemList) {
        this.itemList = itemList;
    }
    public void setOriginalMessageID(String originalMessageID) {
        this.originalMessageID = originalMessageID;
    }
    public void setOriginalMessageSequence(long sequence) {
        this.originalMessageSequence = sequence;
    }
    public void setShowLineNum(int showLineNum) {
        this.showLineNum = showLineNum;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public static class GroupNoteSettings implements Serializable {
        /**
         * By default multiple submissions and notifications are allowed, and the deadline is 0
         * until it is set.
         */
        private boolean enableMultipleSubmission = true;
        private boolean enableNotification       = true;
        private long deadline;

        public long getDeadline() {
            return deadline;
        }
        public boolean isEnableMultipleSubmission() {
            return enableMultipleSubmission;
        }
        public boolean isEnableNotification() {
            return enableNotification;
        }

        public void setDeadline(long deadline) {
            this.deadline = deadline;
        }
        public void setEnableMultipleSubmission(boolean isEnable) {
            this.enableMultipleSubmission = isEnable;
        }
        public void setEnableNotification(boolean isEnable) {
            this.enableNotification = isEnable;
        }
    }

    public static class GroupNoteItem implements Serializable, Comparable<GroupNoteItem> {

        /**
         * An item whose content equals this string counts as deleted in isDeletedItem.
         */
        public static final String TYPE_DELETED_ITEM = "__kTUIKit_GroupNoteDeleted__";
        public static final String TYPE_EXPAND_ITEM  = "...Expand...";

        private int    showIndex = 0;
        private String userID = "";
        private long   timestamp = 0;
        private String content   = "";
        private int    sequence  = 0;

        @Override
        public int compareTo(GroupNoteItem item) {
            // Maps the long difference to -1, 0 or 1 instead of casting it to int, which could
            // overflow and flip the sign. Timestamps 5 and 9 give -1, so sorting puts the older
            // entry first.
            long timeDiff = this.timestamp - item.timestamp;
            int  compared = timeDiff > 0 ? 1 : (timeDiff < 0 ? -1 : 0);
            return compared;
        }

        public String getContent() {
            return content;
        }
        public int getSequence() {
            return sequence;
        }
        public int getShowIndex() {
            return showIndex;
        }
        public long getTimestamp() {
            return timestamp;
        }
        public String getUserID() {
            return userID;
        }

        /**
         * Key without the sequence: user u and timestamp 42 give u_42.
         */
        public String getUserIDTimestampKey() {
            return userID + "_" + timestamp;
        }
        public String getWholeKey() {
            // An item without a user has no whole key; user u, timestamp 42 and sequence 3 give
            // u_42_3.
            if(TextUtils.isEmpty(userID)) {
                return null;
            }
            return userID + "_" + timestamp + "_" + sequence;
        }

        public boolean isDeletedItem() {
            return TextUtils.equals(content, TYPE_DELETED_ITEM);
        }

        public void parseWholeKey(String key) {
            if(TextUtils.isEmpty(key)) {
                return;
            }
            // Parts are read from the end, so a user ID containing underscores survives. For
            // example, a_b_42_3 splits into four parts, giving sequence 3 and timestamp 42, and
            // the user ID a_b is everything before the underscore that precedes 42.
            String[] array = key.split("_");
            // An empty key, or one with fewer than three parts, leaves the item unchanged;
            // non-numeric trailing parts throw NumberFormatException from the parse calls.
            if(array.length < 3) {
                return;
            }

            sequence = Integer.parseInt(array[array.length - 1]);
            timestamp = Long.parseLong(array[array.length - 2]);
            userID = key.substring(0, key.lastIndexOf(String.valueOf(timestamp)) - 1);
        }

        public void setContent(String content) {
            this.content = content;
        }
        public void setSequence(int sequence) {
            this.sequence = sequence;
        }
        public void setShowIndex(int showIndex) {
            this.showIndex = showIndex;
        }
        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
        public void setUserID(String userID) {
            this.userID = userID;
        }
    }
}
