package com.talrolia.social.activity.square.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;

import kotlin.jvm.internal.Intrinsics;

import w4.m_2;

import z4.c_2;

/**
 * Shows each topic type string as one title row with a "# " prefix.
 */
public final class DynamicTypeAdapter extends m_2 {
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
      onBindViewHolder((c_2)holder, position, (String)item);
   }

   /**
    * A null item is shown as "# null", because string concatenation turns null into that text.
    */
   public void onBindViewHolder(c_2 holder, int position, String item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      ((TextView)holder.a(R.id.topic_type_title)).setText("# " + item);
   }

   @Override
   public c_2 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new c_2(parent, R.layout.item_dynamic_type);
   }
}
