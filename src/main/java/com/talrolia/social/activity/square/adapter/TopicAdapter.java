/*
 * Lists topic types as tag buttons, each showing its content between two '#' marks in a text color
 * taken from a list of hex strings. Rows at layout positions 0 to 4 use the color at their bind
 * position. Later rows draw a random index from 0 to 4 on every bind, so their color can change
 * whenever they are rebound.
 */
package com.talrolia.social.activity.square.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.talrolia.social.business.entity.TopicType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

import kotlin.ranges.RangesKt;


import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class TopicAdapter extends BaseQuickAdapter<TopicType, QuickViewHolder> {
   /**
    * Each entry goes through Color.parseColor, so it must be a string that method accepts, such as
    * "#RRGGBB". Indexes up to 4 are read, so a replacement list needs at least five entries.
    */
   private ArrayList<String> colors;

   public TopicAdapter() {
      this.colors = new ArrayList<>(java.util.Arrays.asList("#92DDE2", "#C692E2", "#F899BE", "#F7DC6A", "#7B7BF0"));
   }

   public void onBindViewHolder(QuickViewHolder holder, int position, TopicType type) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      ShapeButton title = (ShapeButton)holder.getView(R.id.topic_title);
      StringBuilder builder = (new StringBuilder()).append('#');
      String text;
      if (type != null) {
         text = type.getContent();
      } else {
         text = null;
      }

      // A null type appends "null", giving "#null#".
      text = builder.append(text).append('#').toString();
      title.setText(text);
      ArrayList<String> colors;
      if (holder.getLayoutPosition() < 5) {
         colors = this.colors;
      } else {
         colors = this.colors;
         IntRange range = new IntRange(0, 4);
         // IntRange is inclusive, so the index runs from 0 to 4. For example, index 2 gives
         // "#F899BE".
         position = RangesKt.random(range, Random.Default);
      }

      title.setTextColor(Color.parseColor(colors.get(position)));
   }

   @Override
   public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new QuickViewHolder(R.layout.item_topic_list, parent);
   }

   public final ArrayList<String> getColors() {
      return this.colors;
   }

   public final void setColors(ArrayList<String> colors) {
      Intrinsics.checkNotNullParameter(colors, "<set-?>");
      this.colors = colors;
   }
}
