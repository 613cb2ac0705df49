/*
 * Handles the creator's save tap. A note already tied to a message is submitted at once. A new
 * note must pass three local checks before an ability check runs and CreateCheckCallback carries
 * on: the deadline is not in the past, there are fewer than 20 pending items, and a title or
 * description is present. On both paths, success finishes the activity, error code -2 opens the
 * login screen, and any other error is shown as a toast.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.page;

import android.text.TextUtils;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteCreatorActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.CreateCheckCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;

public class SaveClickListener implements View.OnClickListener {
    public final TUIGroupNoteCreatorActivity activity;

    public SaveClickListener(TUIGroupNoteCreatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GroupNotePresenter presenter = activity.presenter;
        // a note that already has an id is submitted directly
        if (presenter.model.message != null) {
            // The edit path skips every local check below.
            presenter.submitNote(new IUIKitCallback<Void>() {
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    if (errCode == -2) {
                        CallbackHelper.navigateToLogin(activity);
                    } else {
                        ToastUtil.toastShortMessage(errMsg);
                    }
                }

                @Override
                public void onSuccess(Void data) {
                    activity.finish();
                }
            });
            return;
        }

        // This callback is shared by every rejection below and by the ability check, so all
        // failures reach the user the same way.
        IUIKitCallback<Void> callback = new IUIKitCallback<Void>() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == -2) {
                    CallbackHelper.navigateToLogin(activity);
                } else {
                    ToastUtil.toastShortMessage(errMsg);
                }
            }

            @Override
            public void onSuccess(Void data) {
                activity.finish();
            }
        };

        // A deadline of 0 or less is not checked. Otherwise server seconds times 1000 are compared
        // with the millisecond deadline: at 1,000 s, a deadline of 999,999 ms is rejected.
        if (presenter.settings.getDeadline() > 0
                && V2TIMManager.getInstance().getServerTime() * 1000L
                > presenter.settings.getDeadline()) {
            // Local rejections use code -1, so they end in a toast rather than the login screen.
            CallbackHelper.callbackOnError(callback, -1,
                    TUILogin.getAppContext().getResources().getString(R.string.group_note_deadline_must_be_later));
            return;
        }

        // Having more than 19 pending items is rejected, so 19 passes and 20 fails.
        if (presenter.pendingItems.size() > 19) {
            CallbackHelper.callbackOnError(callback, -1,
                    TUILogin.getAppContext().getResources().getString(R.string.group_note_item_exceeded_max_count));
            return;
        }

        // Only the case where both are empty is rejected; a description alone is enough.
        if (TextUtils.isEmpty(presenter.model.note.getTitle())
                && TextUtils.isEmpty(presenter.model.note.getDescription())) {
            CallbackHelper.callbackOnError(callback, -1,
                    TUILogin.getAppContext()
                            .getResources()
                            .getString(R.string.group_note_title_cannot_be_empty));
            return;
        }

        // The check is made with the fixed value 8192. CreateCheckCallback receives the presenter
        // and the same callback, so its outcome is reported like the rejections above.
        CallbackHelper.checkGroupNoteAbility(
                8192L,
                new CreateCheckCallback(presenter, callback));
    }
}
