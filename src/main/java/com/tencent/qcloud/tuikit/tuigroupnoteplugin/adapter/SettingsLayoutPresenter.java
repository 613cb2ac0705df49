/*
 * Passes deadline changes from the settings screen straight to the settings layout's deadline
 * text, and ignores enabled and state changes. Unlike the content presenter, it does not check the
 * deadline against server time.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteCreatorSettingsLayout;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.DeadlineListener;

public class SettingsLayoutPresenter implements DeadlineListener {
    public final GroupNoteCreatorSettingsLayout layout;

    public SettingsLayoutPresenter(GroupNoteCreatorSettingsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onDeadlineChanged(long deadline) {
        layout.updateDeadlineText(deadline);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
    }

    @Override
    public void onStateChanged(boolean state) {
    }
}
