/*
 * Shows a list of image URL strings as square tiles, each sized once when its holder is created
 * and filled from its URL on every bind.
 */
package com.talrolia.social.activity.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.talrolia.social.utils.PublicMethodKt;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class DynamicImgAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
   @Override
   public QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      QuickViewHolder viewHolder = new QuickViewHolder(R.layout.item_square_img, viewGroup);
      // The side is fixed at 94 dp whatever the layout file sets, so tiles stay square; at density
      // 3 that is about 282 pixels.
      int imgWh = com.blankj.utilcode.util.SizeUtils.dp2px(94.0F);
      viewHolder.itemView.getLayoutParams().width = imgWh;
      viewHolder.itemView.getLayoutParams().height = imgWh;
      return viewHolder;
   }

   /**
    * Only the image view is touched: position is unused, and the URL is passed on as is, even when
    * null.
    */
   public void onBindViewHolder(QuickViewHolder holder, int position, String imgUrl) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      PublicMethodKt.loadImgUrl((ImageView) holder.getView(R.id.square_icon), imgUrl, 12);
   }
}
