/*
 * Shows grade power entries as square tiles, each with an optional icon resource and a name label,
 * sized so three fit across the screen after 64 dp of spacing.
 */
package com.talrolia.social.activity.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.talrolia.social.business.entity.GradePowerVo;

import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.ScreenUtils;


import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class GradePowerAdapter extends BaseQuickAdapter<GradePowerVo, QuickViewHolder> {
   @Override
   public QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      QuickViewHolder viewHolder = new QuickViewHolder(R.layout.item_grade_power, viewGroup);
      // Example: a 1080 px wide screen at density 3 loses 192 px to the 64 dp, leaving 888, so
      // each tile is 296 px square; integer division drops any remainder.
      int itemWidth = (ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(64.0F)) / 3;
      viewHolder.itemView.getLayoutParams().width = itemWidth;
      viewHolder.itemView.getLayoutParams().height = itemWidth;
      return viewHolder;
   }

   public void onBindViewHolder(QuickViewHolder holder, int position, GradePowerVo item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      ImageView ivIcon = (ImageView)holder.getView(R.id.icon);
      TextView title = (TextView)holder.getView(R.id.title);
      // When the item or its icon is null the image view is not updated, so a reused holder keeps
      // whatever drawable it showed before.
      if (item != null) {
         Integer icon = item.getIcon();
         if (icon != null) {
            ivIcon.setImageResource(icon);
         }
      }

      // A null item or a null name shows an empty label.
      title.setText(item != null && item.getName() != null ? String.valueOf(item.getName()) : "");
   }
}
