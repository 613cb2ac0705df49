/*
 * Completes note creation for the creator activity. A non-null result bean is stored in the
 * presenter, and the activity finishes creating either way. On error, the message is logged, shown
 * as a toast, and the activity is closed.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.page;


import com.tencent.imsdk.common.IMLog;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteCreatorActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

public class CreatorCallback extends IUIKitCallback {
    public final TUIGroupNoteCreatorActivity activity;

    public CreatorCallback(TUIGroupNoteCreatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        GroupNoteBean bean = (GroupNoteBean) data;
        if (bean != null) {
            activity.presenter.setNoteBean(bean);
        }

        // finishCreate runs even when the bean is null, and in that case the presenter keeps its
        // previous note.
        activity.finishCreate();
    }

    @Override
    public void onError(String module, int errorCode, String errorMessage) {
        IMLog.e(CallbackHelper.tag("TUIGroupNoteCreatorActivity"),
                "convert to group note error:" + errorCode + ", msg:" + errorMessage);
        ToastUtil.toastShortMessage(errorMessage);
        activity.finish();
    }
}
