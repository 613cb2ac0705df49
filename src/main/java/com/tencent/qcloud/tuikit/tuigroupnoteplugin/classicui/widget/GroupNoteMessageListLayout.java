/*
 * A vertical RecyclerView that lists a group note's items inside a message bubble. Every
 * constructor calls initView, which sets up the layout manager and the list's own
 * GroupNoteMessageAdapter. setPresenter links a presenter with that adapter both ways: the adapter
 * holds the presenter, and the presenter takes the adapter as its view and as a deadline listener.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter.GroupNoteMessageAdapter;

public class GroupNoteMessageListLayout extends RecyclerView {

    public GroupNoteMessageListLayout(Context context) {
        super(context);
        initView();
    }

    public GroupNoteMessageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GroupNoteMessageListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public GroupNoteMessageAdapter adapter;

    public final void initView() {
        // With no cached off-screen views and change animations off, changed rows are rebound in
        // place without a cross-fade.
        setItemViewCacheSize(0);
        // A fixed size lets content changes skip re-measuring the list itself.
        setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }

        adapter = new GroupNoteMessageAdapter();
        // The adapter is set once here; setPresenter swaps only the presenter behind it.
        super.setAdapter(adapter);
    }

    public GroupNotePresenter getPresenter() {
        if (adapter == null) {
            return null;
        }
        return adapter.presenter;
    }

    public void setPresenter(GroupNotePresenter presenter) {
        // A null presenter is ignored, so the adapter keeps its earlier presenter.
        if(presenter == null) {
            return;
        }
        presenter.addDeadlineListener(adapter);
        adapter.presenter = presenter;
        presenter.setView(adapter);
    }
}
