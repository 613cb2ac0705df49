/*
 * Serves as the creator's content page: it inflates the content layout and hands it the presenter
 * given at construction. When the fragment is recreated by the system through the empty
 * constructor, the presenter stays null and the layout receives null.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteCreatorContentLayout;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;

public class ContentFragment extends BaseFragment {
    public GroupNotePresenter     presenter;
    public View                   contentView;
    public GroupNoteCreatorContentLayout contentLayout;

    public ContentFragment() {}

    public ContentFragment(GroupNotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_group_note_creator_content, container, false);
        contentLayout = contentView.findViewById(R.id.create_group_note_content_layout);
        // The layout is wired only in onCreateView, so contentLayout is null before the view
        // exists; each new view is given the same presenter again.
        contentLayout.setPresenter(presenter);

        return contentView;
    }
}
