package com.talrolia.social.activity.square.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.talrolia.social.utils.PublicMethodKt;

import kotlin.jvm.internal.Intrinsics;

import utils.AppHelper;

import w4.m_2;

import z4.c_2;

/**
 * Grid of image URLs in square cells.
 */
public final class SquareImgAdapter extends m_2 {
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
      onBindViewHolder((c_2)holder, position, (String)item);
   }

   public void onBindViewHolder(c_2 holder, int position, String url) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // A null url is passed to loadImgUrl unchanged.
      PublicMethodKt.loadImgUrl((ImageView)holder.a(R.id.square_icon), url, 12);
   }

   @Override
   public c_2 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(parent, "parent");
      c_2 holder = new c_2(parent, R.layout.item_square_img);
      int screenWidth = AppHelper.getScreenWidth();
      // One third of the screen width minus c_2.w(32.0F). These cells come out smaller than those
      // in EditDynamicImgAdapter, which subtracts c_2.w(16.0F).
      int size = screenWidth / 3 - com.bumptech.glide.c_2.w(32.0F);
      holder.itemView.getLayoutParams().width = size;
      holder.itemView.getLayoutParams().height = size;
      return holder;
   }
}
