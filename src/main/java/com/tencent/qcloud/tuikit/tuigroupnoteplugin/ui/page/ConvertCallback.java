/*
 * Receives the result of turning data into a GroupNoteBean for the group note activity. On
 * success, the bean is stored in the activity's presenter, and that presenter is then bound to the
 * view. Failures are only logged.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.page;


import com.tencent.imsdk.common.IMLog;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

public class ConvertCallback extends IUIKitCallback {
    public final TUIGroupNoteActivity activity;

    public ConvertCallback(TUIGroupNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        GroupNoteBean bean = (GroupNoteBean) data;
        // A null result passes the cast and takes the logging branch, so the view is left unbound.
        if (bean != null) {
            // Storing the bean first means the view is handed a presenter that already holds the
            // note.
            activity.presenter.setNoteBean(bean);
            activity.view.setPresenter(activity.presenter);
        } else {
            IMLog.e(
                    CallbackHelper.tag("TUIGroupNoteActivity"), "convert to group note error");
        }
    }

    @Override
    public void onError(String module, int errorCode, String errorMessage) {
        IMLog.e(CallbackHelper.tag("TUIGroupNoteActivity"),
                "convert to group note error:" + errorCode + ", msg:" + errorMessage);
    }
}
