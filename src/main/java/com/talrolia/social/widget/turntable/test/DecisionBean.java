/*
 * Holds one titled list of decision entries, each a text with an integer weight, plus a weight
 * flag, a selection flag and a long stamp, all as plain getter and setter pairs with no checks.
 * Both classes are Serializable, so a bean can be passed or stored whole.
 */
package com.talrolia.social.widget.turntable.test;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this also writes the items list, so the list implementation and each entry must be
 * Serializable; DecisionItem is.
 */
public class DecisionBean implements Serializable {

    /**
     * Stored and returned by reference, so callers share one list; it is null until setItems is
     * called.
     */
    private List<DecisionItem> items;
    private String title;
    private boolean isWeightOpen;
    private long timeSample;
    private boolean isSelected;

    public List<DecisionItem> getItems() {
        return items;
    }

    public long getTimeSample() {
        return timeSample;
    }

    public String getTitle() {
        return title;
    }

    public boolean isWeightOpen() {
        return isWeightOpen;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setItems(List<DecisionItem> items) {
        this.items = items;
    }

    public void setWeightOpen(boolean weightOpen) {
        isWeightOpen = weightOpen;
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

    public static class DecisionItem implements Serializable {

        /**
         * Takes any values unchecked, including a null text or a zero or negative weight.
         */
        public DecisionItem(String decisionString, int weight) {
            this.decisionString = decisionString;
            this.weight = weight;
        }

        /**
         * Leaves decisionString null and weight 0 until the setters are called.
         */
        public DecisionItem(){}

        private String decisionString;
        private int weight;

        public String getDecisionString() {
            return decisionString;
        }

        public int getWeight() {

            return weight;
        }

        public void setDecisionString(String decisionString) {
            this.decisionString = decisionString;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        /**
         * Joins text and weight with no separator: "Yes" with weight 3 gives "Yes3", and a null
         * text gives "null3".
         */
        public String toString() {
            return decisionString + weight;
        }
    }
}
