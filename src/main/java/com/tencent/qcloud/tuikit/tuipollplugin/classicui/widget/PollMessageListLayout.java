/*
 * Vertical RecyclerView that lists a poll's options through its own PollOptionAdapter, which each
 * constructor creates. setPresenter later links presenter and adapter in both directions.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.tuipollplugin.adapter.PollOptionAdapter;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollCreatorPresenter;

public class PollMessageListLayout extends RecyclerView {
    public PollMessageListLayout(Context context) {
        super(context);
        initView();
    }

    public PollMessageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PollMessageListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        // Sets no view cache, a fixed size and no change animations, so rows update in place when
        // options change.
        setItemViewCacheSize(0);
        setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(linearLayoutManager);
        // Disable change animations
        SimpleItemAnimator defaultItemAnimator = (SimpleItemAnimator) getItemAnimator();
        if (defaultItemAnimator != null) {
            defaultItemAnimator.setSupportsChangeAnimations(false);
        }

        adapter = new PollOptionAdapter();
        super.setAdapter(adapter);
    }

    public PollOptionAdapter adapter;

    /**
     * Every constructor sets adapter, so null is returned only if the public field was cleared.
     */
    public PollCreatorPresenter getPresenter() {
        if (adapter == null) {
            return null;
        }
        return adapter.presenter;
    }

    public void setPresenter(PollCreatorPresenter presenter) {
        // A null presenter is ignored, which leaves any earlier presenter on the adapter.
        if (presenter != null) {
            presenter.setAdapter(adapter);
            adapter.presenter = presenter;
        }
    }
}
