package com.talrolia.social.activity.chart.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;
import com.talrolia.social.databinding.ItemConversationBinding;

import n2.Intrinsics;

import w4.BaseQuickAdapter;

import z4.a_2;

public final class ConversationAdapter extends BaseQuickAdapter<String, a_2> {

	@Override
	public void onBindViewHolder(a_2 holder, int position, String item) {
		Intrinsics.q(holder, "holder");
		// Null items leave the row exactly as it was last bound.
		if (item == null) {
			return;
		}
		ViewDataBinding holderBinding = holder.n;
		Intrinsics.p(holderBinding, "holder.binding");
		// This cast holds only while onCreateViewHolder inflates item_conversation for every view
		// type.
		ItemConversationBinding binding = (ItemConversationBinding) holderBinding;

	}

	@Override
	public a_2 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
		Intrinsics.q(context, "context");
		Intrinsics.q(parent, "parent");
		// Same layout for every viewType, which is what the binding cast in onBindViewHolder
		// relies on.
		return new a_2(parent, R.layout.item_conversation);
	}
}
