/*
 * Shows image URLs as square thumbnails, each loaded into the square_icon view of the
 * item_square_img layout.
 */
package com.talrolia.social.activity.square.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.talrolia.social.utils.PublicMethodKt;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;


public final class SquareImgAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
   @Override
   public void onBindViewHolder(QuickViewHolder holder, int position, String url) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The url is passed on unchanged, null included, so handling of a missing image is left to
      // loadImgUrl.
      PublicMethodKt.loadImgUrl((ImageView)holder.getView(R.id.square_icon), url, 12);
   }

   @Override
   public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(parent, "parent");
      QuickViewHolder holder = new QuickViewHolder(R.layout.item_square_img, parent);
      int screenWidth = ScreenUtils.getScreenWidth();
      // The cell is a third of the screen width minus 32dp. On a 1080 px screen at density 3 that
      // is 360 - 96 = 264 px, which is smaller than the 16dp-margin cells that
      // EditDynamicImgAdapter builds from the same layout.
      int size = screenWidth / 3 - SizeUtils.dp2px(32.0F);
      holder.itemView.getLayoutParams().width = size;
      holder.itemView.getLayoutParams().height = size;
      return holder;
   }
}
