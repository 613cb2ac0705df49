/*
 * Serves as the creator's settings page: it inflates the settings layout and gives it the
 * presenter supplied at construction. A fragment built through the empty constructor passes a null
 * presenter to the layout.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteCreatorSettingsLayout;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;

public class SettingsFragment extends BaseFragment {
    public GroupNotePresenter               presenter;
    public View                             settingsView;
    public GroupNoteCreatorSettingsLayout settingsLayout;

    public SettingsFragment() {}

    public SettingsFragment(GroupNotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        settingsView = inflater.inflate(R.layout.fragment_group_note_creator_settings, container, false);
        settingsLayout = settingsView.findViewById(R.id.create_group_note_settings_layout);
        // setPresenter runs on every view creation, so a recreated view is wired to the same
        // presenter again; settingsLayout stays null until the first call.
        settingsLayout.setPresenter(presenter);

        return settingsView;
    }
}
