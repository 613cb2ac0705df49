/*
 * Feeds a grid of chosen pictures that can include one add entry. The constructor registers two
 * view types, and itemTypeOf picks a type for each position from the item's isAdd flag. Both types
 * inflate the same item_square_img layout at the same square size. Photo rows load the item's
 * image path and show the close view. The add row swaps in the add icon at 64dp and sets the
 * card's elevation to zero.
 */
package com.talrolia.social.activity.square.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.talrolia.social.business.entity.ImgSelectMultiItem;
import com.talrolia.social.utils.PublicMethodKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import qncx.external.common.compat.ViewKt;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class EditDynamicImgAdapter extends BaseMultiItemAdapter<ImgSelectMultiItem> {
   /**
    * These ids are passed to addItemType, and itemTypeOf must return the same two values so each
    * row reaches a registered listener.
    */
   private static final int ITEM_TYPE = 0;
   public static final EditDynamicImgAdapter.Companion Companion = new EditDynamicImgAdapter.Companion((DefaultConstructorMarker)null);
   private static final int SECTION_TYPE = 1;

   public EditDynamicImgAdapter() {
      // Photo rows. RecyclerView reuses holders only within a view type, so the icon resizing done
      // for the add row never reaches these holders.
      this.addItemType(ITEM_TYPE, new BaseMultiItemAdapter.OnMultiItemAdapterListener<ImgSelectMultiItem, QuickViewHolder>() {
         @Override
         public QuickViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(parent, "parent");
            QuickViewHolder holder = new QuickViewHolder(R.layout.item_square_img, parent);
            int screenWidth = ScreenUtils.getScreenWidth();
            // The cell is a third of the screen width minus 16dp, in pixels, using integer
            // division. For example, a 1080 px screen at density 3 gives 360 - 48 = 312 px for
            // both width and height.
            int size = screenWidth / 3 - SizeUtils.dp2px(16.0F);
            // The existing layout params are edited in place before the holder is returned, which
            // makes every cell square.
            holder.itemView.getLayoutParams().width = size;
            holder.itemView.getLayoutParams().height = size;
            return holder;
         }

         @Override
         public void onBind(QuickViewHolder holder, int position, ImgSelectMultiItem item, List<?> payloads) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            // Payload updates get no separate path: each one rebinds the whole row.
            this.onBind(holder, position, item);
         }

         @Override
         public void onBind(QuickViewHolder holder, int position, ImgSelectMultiItem item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            ImageView close = (ImageView)holder.getView(R.id.close);
            String imgPath;
            // A null item passes a null path on to loadImgUrl.
            if (item != null) {
               imgPath = item.getImgPath();
            } else {
               imgPath = null;
            }

            PublicMethodKt.loadImgUrl((ImageView)holder.getView(R.id.square_icon), imgPath, 12);
            // Only photo rows touch the close view. On the add row it keeps whatever visibility
            // the layout gives it.
            ViewKt.visible(close);
         }

         @Override
         public boolean isFullSpanItem(int itemType) {
            // Neither type asks for a full-span row.
            return false;
         }

         @Override
         public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Returning false tells RecyclerView not to recycle a holder whose view still has
            // transient state.
            return false;
         }

         @Override
         public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
         }

         @Override
         public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
         }

         @Override
         public void onViewRecycled(RecyclerView.ViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
         }
      }).addItemType(SECTION_TYPE, new BaseMultiItemAdapter.OnMultiItemAdapterListener<ImgSelectMultiItem, QuickViewHolder>() {
         @Override
         public QuickViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(parent, "parent");
            QuickViewHolder holder = new QuickViewHolder(R.layout.item_square_img, parent);
            int screenWidth = ScreenUtils.getScreenWidth();
            // This is the same size as a photo cell, so the add button lines up with the pictures.
            int size = screenWidth / 3 - SizeUtils.dp2px(16.0F);
            holder.itemView.getLayoutParams().width = size;
            holder.itemView.getLayoutParams().height = size;
            return holder;
         }

         @Override
         public void onBind(QuickViewHolder holder, int position, ImgSelectMultiItem item, List<?> payloads) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            this.onBind(holder, position, item);
         }

         @Override
         public void onBind(QuickViewHolder holder, int position, ImgSelectMultiItem item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Add row: the icon gets the add image and a fixed 64dp size inside the cell, and the
            // card's elevation is set to zero. The item's fields are never read.
            CardView imgCard = (CardView)holder.getView(R.id.imgCard);
            ImageView icon = (ImageView)holder.getView(R.id.square_icon);
            icon.setImageResource(R.mipmap.ic_push_add);
            icon.getLayoutParams().width = SizeUtils.dp2px(64.0F);
            icon.getLayoutParams().height = SizeUtils.dp2px(64.0F);
            imgCard.setCardElevation(0.0F);
         }

         @Override
         public boolean isFullSpanItem(int itemType) {
            return false;
         }

         @Override
         public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            return false;
         }

         @Override
         public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
         }

         @Override
         public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
         }

         @Override
         public void onViewRecycled(RecyclerView.ViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
         }
      }).onItemViewType((position, list) -> EditDynamicImgAdapter.itemTypeOf(position, list));
   }

   // Items marked as the "add" entry use the add-button layout.
   public static int itemTypeOf(int position, List list) {
      Intrinsics.checkNotNullParameter(list, "list");
      // position must be a valid index into list, or get throws. A null item falls through to
      // ITEM_TYPE.
      ImgSelectMultiItem item = (ImgSelectMultiItem)list.get(position);
      int type;
      // areEqual against Boolean.TRUE treats a null isAdd as false, so only an explicit true
      // selects SECTION_TYPE.
      if (item != null && Intrinsics.areEqual(item.isAdd(), Boolean.TRUE)) {
         type = SECTION_TYPE;
      } else {
         type = ITEM_TYPE;
      }

      return type;
   }

   /**
    * Holds no state. The constructor that takes the marker only forwards to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
