// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener: click of a pop-up menu action.
package com.tencent.qcloud.tuikit.timcommon.component.action;

public interface PopActionClickListener {
    void onActionClick(int index, Object data);
}
