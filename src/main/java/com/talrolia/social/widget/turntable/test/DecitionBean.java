package com.talrolia.social.widget.turntable.test;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this also writes the items list, so the list implementation and each entry must be
 * Serializable; DecitionItem is.
 */
public class DecitionBean implements Serializable {

    private List<DecitionItem> items;
    private String title;
    private boolean isOpenQuanZhong;
    private long timeSample;
    private boolean isSelected;

    public List<DecitionItem> getItems() {
        return items;
    }

    public long getTimeSample() {
        return timeSample;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOpenQuanZhong() {
        return isOpenQuanZhong;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setItems(List<DecitionItem> items) {
        this.items = items;
    }

    public void setOpenQuanZhong(boolean openQuanZhong) {
        isOpenQuanZhong = openQuanZhong;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTimeSample(long timeSample) {
        this.timeSample = timeSample;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class DecitionItem implements Serializable {

        public DecitionItem(String decitionString, int quanzhong) {
            this.decitionString = decitionString;
            this.quanzhong = quanzhong;
        }

        /**
         * Leaves decitionString null and quanzhong 0 until the setters are called.
         */
        public DecitionItem(){}

        private String decitionString;
        private int quanzhong;

        public String getDecitionString() {
            return decitionString;
        }

        public int getQuanzhong() {

            return quanzhong;
        }

        public void setDecitionString(String decitionString) {
            this.decitionString = decitionString;
        }

        public void setQuanzhong(int quanzhong) {
            this.quanzhong = quanzhong;
        }

        /**
         * Joins the two fields with no separator: "A" with 3 gives "A3", and a null string with 3
         * gives "null3".
         */
        public String toString() {
            return decitionString + quanzhong;
        }
    }
}
