/*
 * Listens for extension changes and applies only those on the presenter's original note message.
 * It merges them into the model, sets the note bean again, tells each change listener, then binds
 * the current view again so it redraws.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.GroupNoteSettingsView;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.GroupNoteUpdateListener;

import java.util.List;

/** Changed extensions of this presenter's original note message are merged (sequence wins) and shown. */
public class GroupNotePresenterObserver implements GroupNoteSettingsView {
    public final GroupNotePresenter presenter;

    public GroupNotePresenterObserver(GroupNotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateExtensions(String msgID, List<V2TIMMessageExtension> extensions, boolean changed) {
        // Updates for any other message are ignored, because each observer follows the one note
        // its presenter holds.
        if (!TextUtils.equals(msgID, presenter.model.note.getOriginalMessageID())) return;
        presenter.model.mergeExtensions(extensions);
        presenter.setNoteBean(presenter.model.note);
        for (GroupNoteUpdateListener l : presenter.changeListeners) l.onGroupNoteChanged();
        if (presenter.view != null) presenter.setView(presenter.view);
    }
}
