// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction: one entry of a pop-up menu (name, weight, icon, click listener).
package com.tencent.qcloud.tuikit.timcommon.component.action;

public class PopMenuAction {
    private String actionName;
    private int weight, iconResId;
    private PopActionClickListener actionClickListener;

    public String getActionName() { return actionName; }
    public void setActionName(String actionName) { this.actionName = actionName; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }
    public int getIconResId() { return iconResId; }
    public void setIconResId(int iconResId) { this.iconResId = iconResId; }
    public PopActionClickListener getActionClickListener() { return actionClickListener; }

    public void setActionClickListener(PopActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
