package com.talrolia.social.activity.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.talrolia.social.utils.PublicMethodKt;

import n2.b_2;

import w4.m_2;

import z4.c_2;

/**
 * Shows image URLs as a grid of fixed-size cells. Every cell gets the same width and height,
 * whatever the item layout declares.
 */
public final class DynamicImgAdapter extends m_2 {
   @Override
   public c_2 onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
      b_2.q(context, "context");
      b_2.q(viewGroup, "parent");
      c_2 viewHolder = new c_2(viewGroup, R.layout.item_square_img);
      // The same value sets both width and height, so each cell is always square.
      int imgWh = com.bumptech.glide.c_2.w(94.0F);
      viewHolder.itemView.getLayoutParams().width = imgWh;
      viewHolder.itemView.getLayoutParams().height = imgWh;
      return viewHolder;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
      // The casts are unchecked. Items must be Strings and holders c_2, or binding throws
      // ClassCastException.
      onBindViewHolder((c_2) holder, position, (String) item);
   }

   public void onBindViewHolder(c_2 holder, int position, String imgUrl) {
      b_2.q(holder, "holder");
      PublicMethodKt.loadImgUrl((ImageView) holder.a(R.id.square_icon), imgUrl, 12);
   }
}
