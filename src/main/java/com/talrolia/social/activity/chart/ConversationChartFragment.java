/*
 * Shows a message list in the chart conversation layout, backed by an adapter created on first
 * use. initView binds the list view, attaches the adapter and submits nine empty-string items.
 */
package com.talrolia.social.activity.chart;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.talrolia.social.R;
import com.talrolia.social.activity.chart.adapter.ConversationAdapter;
import com.talrolia.social.databinding.FragmentChartConversationBinding;

import kotlin.coroutines.Continuation;

import kotlin.Lazy;
import kotlin.Unit;
import qncx.external.common.base.BaseFragment;

import java.util.Arrays;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyKt;

public final class ConversationChartFragment extends BaseFragment<FragmentChartConversationBinding> {

    // Adapter of the message list, created on first use.
    private final Lazy mAdapter = LazyKt.lazy(ConversationAdapterFactory.INSTANCE);

    public final ConversationAdapter getMAdapter() {
        // The lazy value is built once by the factory, so this getter and initView share one
        // adapter.
        return (ConversationAdapter) this.mAdapter.getValue();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies no default creation extras to view model factories used by this fragment.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_conversation;
    }

    @Override
    public Object initView(Continuation continuation) {
        RecyclerView messageRv = getMBinding().messageRv;
        // A default LinearLayoutManager lays rows out in a single vertical column.
        messageRv.setLayoutManager(new LinearLayoutManager(getMContext()));
        getMBinding().messageRv.setAdapter(getMAdapter());
        // Submits a fixed list of nine empty strings; its size sets how many items the adapter
        // holds.
        getMAdapter().submitList(Arrays.asList(new String[]{"", "", "", "", "", "", "", "", ""}));
        // Returns Unit because initView is a suspend function seen from Java and completes without
        // suspending.
        return Unit.INSTANCE;
    }
}
