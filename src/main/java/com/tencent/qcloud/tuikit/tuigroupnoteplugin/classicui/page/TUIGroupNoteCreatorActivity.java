/*
 * Sets up the note editor: a title bar above a ViewPager2 whose pages are a content fragment and a
 * settings fragment sharing one presenter. When the intent carries both a note bean and a message,
 * an existing note is edited: the presenter takes them and fetches the note's extensions,
 * reporting to a CreatorCallback. Otherwise a new note is started for the intent's groupID and the
 * pages are shown at once. The right title button saves through a SaveClickListener.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter.PagerAdapter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.page.ContentFragment;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.page.CreatorCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.page.SaveClickListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.page.SettingsFragment;

import java.util.Arrays;

/**
 * Creates a note in the chat's group ("groupID"), or lets its creator edit it ("group_note_bean", "message"): a content
 * page and a settings page; the title bar's right button saves.
 */
public class TUIGroupNoteCreatorActivity extends BaseLightActivity {
    public GroupNotePresenter presenter = new GroupNotePresenter();
    public TitleBarLayout titleBar;
    public ViewPager2 pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarLayout(this);
        titleBar.setTitle(getString(R.string.group_note_title), ITitleBarLayout.Position.MIDDLE);
        titleBar.setTitle(getString(android.R.string.ok), ITitleBarLayout.Position.RIGHT);
        titleBar.setOnLeftClickListener(v -> finish());
        titleBar.setOnRightClickListener(new SaveClickListener(this));
        pager = new ViewPager2(this);
        root.addView(titleBar);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        GroupNoteBean bean = (GroupNoteBean) getIntent().getSerializableExtra("group_note_bean");
        V2TIMMessage message = (V2TIMMessage) getIntent().getSerializableExtra("message");
        // Editing needs both extras; if either is missing, for example a bean with no message, the
        // page creates a new note instead.
        if (bean != null && message != null) {
            presenter.setNoteBean(bean);
            presenter.model.message = message;
            presenter.fetchNoteExtensions(message, bean.getOriginalMessageID(), bean.getOriginalMessageSequence(), new CreatorCallback(this));
        } else {
            presenter.model.note.setGroupID(getIntent().getStringExtra("groupID"));
            // A new note has nothing to fetch, so its pages appear at once; the edit branch above
            // does not set the pager's adapter itself.
            finishCreate();
        }
    }

    /** The note is ready: its pages are shown. */
    public void finishCreate() {
        PagerAdapter adapter = new PagerAdapter(this);
        // Both fragments get the same presenter, so changes made on either page go into one note
        // model.
        adapter.fragments = Arrays.<Fragment>asList(new ContentFragment(presenter), new SettingsFragment(presenter));
        pager.setAdapter(adapter);
    }
}
