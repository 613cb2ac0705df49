/*
 * Vertical RecyclerView that owns a PollCreatorAdapter for the poll creator's option list. Every
 * constructor configures the list and creates the adapter; setPresenter then registers that
 * adapter as a presenter listener and gives it the presenter, which is how option changes reach
 * the rows.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollCreatorPresenter;
import com.tencent.qcloud.tuikit.tuipollplugin.adapter.PollCreatorAdapter;

public class PollCreatorListLayout extends RecyclerView {
    public PollCreatorAdapter adapter;

    public PollCreatorListLayout(Context context) {
        super(context);
        initRecyclerView();
    }

    public PollCreatorListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView();
    }

    public PollCreatorListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRecyclerView();
    }

    public final void initRecyclerView() {
        // A cache size of 0 sends off-screen rows to the recycled pool, so they are rebound when
        // they scroll back rather than reused as cached.
        setItemViewCacheSize(0);
        // Tells RecyclerView that adapter content changes do not alter the list's own size,
        // avoiding a full relayout on each change.
        setHasFixedSize(true);
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);
        // The default item animator extends SimpleItemAnimator, so this cast holds because no
        // other animator has been set yet.
        SimpleItemAnimator itemAnimator =
                (SimpleItemAnimator) getItemAnimator();
        // Turn off change animations so item updates do not flicker
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }

        adapter = new PollCreatorAdapter();
        super.setAdapter(adapter);
    }

    public void setPresenter(PollCreatorPresenter presenter){
        if (presenter != null) {
            // Null is ignored; otherwise the adapter starts receiving the presenter's option
            // callbacks and can query it while binding.
            presenter.addListener(adapter);
            adapter.presenter = presenter;
        }
    }
}
