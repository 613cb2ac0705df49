package com.talrolia.social.activity.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.talrolia.social.business.entity.GradePowerVo;

import n2.b_2;

import util.AppHelper;

import w4.m_2;

import z4.c_2;

/**
 * Shows grade items as three square cells per row across the screen width.
 */
public final class GradePowerAdapter extends m_2 {
   @Override
   public c_2 onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
      b_2.q(context, "context");
      b_2.q(viewGroup, "parent");
      c_2 viewHolder = new c_2(viewGroup, R.layout.item_grade_power);
      // Subtracts c_2.w(64.0F) from the screen width and divides by three. Integer division drops
      // the remainder: for a 1080 screen and a w result of 168, (1080 - 168) / 3 = 304.
      int itemWidth = (AppHelper.getScreenWidth() - com.bumptech.glide.c_2.w(64.0F)) / 3;
      viewHolder.itemView.getLayoutParams().width = itemWidth;
      viewHolder.itemView.getLayoutParams().height = itemWidth;
      return viewHolder;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
      onBindViewHolder((c_2) holder, position, (GradePowerVo) item);
   }

   public void onBindViewHolder(c_2 holder, int position, GradePowerVo item) {
      b_2.q(holder, "holder");
      View ivIcon = holder.a(R.id.icon);
      TextView title = (TextView)holder.a(R.id.title);
      // A null item or a null icon skips setImageResource, so the view keeps whatever image it
      // already held.
      if (item != null) {
         Integer icon = item.getIcon();
         if (icon != null) {
            ((ImageView)ivIcon).setImageResource(icon);
         }
      }

      // String.valueOf turns a null item or a null name into the text "null", not an empty label.
      title.setText(String.valueOf(item != null ? item.getName() : null));
   }
}
