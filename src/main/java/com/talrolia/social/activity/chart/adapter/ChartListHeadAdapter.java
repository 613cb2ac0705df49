/*
 * Provides the single header row above a chat list. onCreateViewHolder inflates chart_list_head,
 * and onBindViewHolder wires its paradise and msgBtn views to start ParadiseActivity or
 * MessageActivity. Each click passes through a public static entry point to a private helper,
 * which starts the activity from the adapter's own context.
 */
package com.talrolia.social.activity.chart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.talrolia.social.activity.chart.MessageActivity;
import com.talrolia.social.activity.paradise.ParadiseActivity;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import qncx.external.common.utils.ComponentsKt;

import com.chad.library.adapter4.BaseSingleItemAdapter;

public final class ChartListHeadAdapter extends BaseSingleItemAdapter<String, ChartListHeadAdapter.VH> {

	public static final class VH extends RecyclerView.ViewHolder {

		public VH(View view) {
			super(view);
			Intrinsics.checkNotNullParameter(view, "view");
		}
	}

	// Entry points used by the click listener set in onBindViewHolder.
	public static void onMessagesClick(ChartListHeadAdapter adapter, View view) {
		// Forwards to the private helper. The adapter is passed explicitly because the helpers are
		// static.
		openMessages(adapter, view);
	}

	public static void onParadiseClick(ChartListHeadAdapter adapter, View view) {
		openParadise(adapter, view);
	}

	@Override
	public void onBindViewHolder(final VH holder, String item) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// The bound String item is not read. Each bind looks up both views again and replaces
		// their listeners, so rebinding a recycled holder still leaves one listener per view.
		View paradise = holder.itemView.findViewById(R.id.paradise);
		View msgBtn = holder.itemView.findViewById(R.id.msgBtn);
		paradise.setOnClickListener(v -> onParadiseClick(this, v));
		msgBtn.setOnClickListener(v -> onMessagesClick(this, v));
	}

	@Override
	public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Inflates against the parent with attachToRoot false, so the RecyclerView adds the row
		// rather than this call. The parent's context is used instead of the context argument.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chart_list_head, parent, false);
		Intrinsics.checkNotNullExpressionValue(view, "view");
		return new VH(view);
	}

	private static final void openMessages(ChartListHeadAdapter this$0, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// The activity is started from the adapter's context, not from the clicked view's.
		Context context = this$0.getContext();
		context.startActivity(
				ComponentsKt.getIntent(Reflection.getOrCreateKotlinClass(MessageActivity.class)));

	}

	private static final void openParadise(ChartListHeadAdapter this$0, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Context context = this$0.getContext();
		context.startActivity(
				ComponentsKt.getIntent(Reflection.getOrCreateKotlinClass(ParadiseActivity.class)));

	}
}
