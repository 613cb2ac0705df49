/*
 * Sets up a vertical list of note items backed by a GroupNoteListAdapter created at construction,
 * and connects that adapter to a presenter when one is given.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter.GroupNoteListAdapter;

public class GroupNoteListLayout extends RecyclerView {
    public GroupNoteListAdapter adapter;

    public GroupNoteListLayout(Context context) {
        super(context);
        initList();
    }

    public GroupNoteListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initList();
    }

    public GroupNoteListLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initList();
    }

    public final void initList() {
        // No off-screen view cache, so every item that scrolls back in is rebound from the
        // adapter.
        setItemViewCacheSize(0);
        setHasFixedSize(true);

        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);

        SimpleItemAnimator animator = (SimpleItemAnimator) this.getItemAnimator();
        if (animator != null) {
            // Disables the change cross-fade so an updated item is redrawn in place instead of
            // fading between old and new content.
            animator.setSupportsChangeAnimations(false);
        }

        adapter = new GroupNoteListAdapter();
        super.setAdapter(adapter);
    }

    /**
     * A null presenter is ignored. Otherwise the adapter is registered as a deadline listener,
     * given the presenter, and set as the presenter's view.
     */
    public void setPresenter(GroupNotePresenter presenter) {
        if (presenter != null) {
            presenter.addDeadlineListener(adapter);
            adapter.presenter = presenter;
            presenter.setView(adapter);
        }
    }
}
