/*
 * Reacts to changes reported from the note creator's content screen. A new deadline is checked
 * against the server clock before the layout shows it. An enabled change refreshes the add icon in
 * the list footer from the presenter's submit state.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteCreatorContentLayout;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.DeadlineListener;

public class ContentLayoutPresenter implements DeadlineListener {
    public final GroupNoteCreatorContentLayout layout;

    public ContentLayoutPresenter(GroupNoteCreatorContentLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onDeadlineChanged(long deadline) {
        // Server time is in seconds, so it is scaled by 1000 before being compared with the
        // millisecond deadline; at 1,000 s a deadline of 999,999 ms is rejected with a toast,
        // while 1,000,000 ms is shown.
        if (V2TIMManager.getInstance().getServerTime() * 1000L > deadline) {
            ToastUtil.toastShortMessage(
                    layout.getResources().getString(R.string.group_note_deadline_must_be_later));
        } else {
            layout.updateDeadline(deadline);
        }
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        GroupNoteListAdapter adapter = layout.listLayout.adapter;
        // The enabled flag itself is not used; the icon state is recomputed from canSubmit so that
        // it matches the presenter.
        adapter.footerHolder.setAddIconState(adapter.presenter.canSubmit());
    }

    @Override
    public void onStateChanged(boolean state) {
    }
}
