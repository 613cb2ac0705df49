/*
 * Hosts the poll creation screen: sets a centred title, hides the right icon, closes the activity
 * on left click, then creates a fresh PollCreatorPresenter, stores the launching intent's
 * "groupID" extra on its poll bean and hands the presenter to the creator layout.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.classicui.page;

import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuipollplugin.R;
import com.tencent.qcloud.tuikit.tuipollplugin.classicui.widget.PollCreatorLayout;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollCreatorPresenter;
import com.tencent.qcloud.tuikit.tuipollplugin.ui.page.ActivityCloseListener;

public class TUIPollCreatorActivity extends BaseLightActivity {
    public TitleBarLayout titleBar;
    public PollCreatorLayout creatorLayout;

    public PollCreatorPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_poll_creator_layout);
        titleBar = findViewById(R.id.poll_title_bar);
        titleBar.setTitle(getResources().getString(R.string.poll_create_new), ITitleBarLayout.Position.MIDDLE);
        titleBar.getRightIcon().setVisibility(View.GONE);
        titleBar.setOnLeftClickListener(new ActivityCloseListener(this));

        creatorLayout = findViewById(R.id.poll_creator_layout);
        presenter = new PollCreatorPresenter();
        // If the extra is absent, getStringExtra returns null and that null is stored as the group
        // ID.
        presenter.model.pollBean.setGroupID(getIntent().getStringExtra("groupID"));
        // The layout wires this presenter into its option list and public-results switch, so it
        // must already hold the group ID.
        creatorLayout.setPresenter(presenter);
    }
}
