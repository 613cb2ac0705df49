/*
 * Shows a list of strings as topic tags. Each row inflates the item_dynamic_type layout and puts
 * the item, prefixed with "# ", into its topic_type_title text.
 */
package com.talrolia.social.activity.square.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;

import kotlin.jvm.internal.Intrinsics;


import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class DynamicTypeAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
   public void onBindViewHolder(QuickViewHolder holder, int position, String item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      ((TextView)holder.getView(R.id.topic_type_title)).setText("# " + item);
   }

   @Override
   public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Every view type uses this one layout, so viewType is ignored.
      return new QuickViewHolder(R.layout.item_dynamic_type, parent);
   }
}
