/*
 * Binds a list of String items to rows inflated from item_conversation, each held in a
 * DataBindingHolder typed to ItemConversationBinding.
 */
package com.talrolia.social.activity.chart.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;
import com.talrolia.social.databinding.ItemConversationBinding;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;

public final class ConversationAdapter extends BaseQuickAdapter<String, DataBindingHolder<ItemConversationBinding>> {

	@Override
	public void onBindViewHolder(DataBindingHolder<ItemConversationBinding> holder, int position, String item) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// A null item ends binding at once, so a recycled holder keeps whatever its views showed
		// before.
		if (item == null) {
			return;
		}
		ViewDataBinding holderBinding = holder.getBinding();
		Intrinsics.checkNotNullExpressionValue(holderBinding, "holder.binding");
		ItemConversationBinding binding = (ItemConversationBinding) holderBinding;

	}

	@Override
	public DataBindingHolder<ItemConversationBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(parent, "parent");
		// The holder inflates item_conversation into the parent itself, so the context argument is
		// only null-checked.
		return new DataBindingHolder<>(R.layout.item_conversation, parent);
	}
}
