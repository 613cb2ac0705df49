/*
 * Dispatches a view click to one of ten static click methods on SquareDynamicAdapter, chosen by
 * the index fixed at construction. Every branch passes the same owner, request and adapter
 * captured here, plus the clicked view.
 */
package com.talrolia.social.activity.square.adapter;

import android.view.View;

import com.talrolia.social.business.entity.TopicReq;

import f9.p_2;

public final class SquareDynamicActionListener implements View.OnClickListener {
   /**
    * Indexes 0 to 8 map, in order, to oneImgClick, twoImg1Click, twoImg2Click, threeImg1Click to
    * threeImg3Click, and fourImg1Click to fourImg3Click. Any other value, negatives included, goes
    * to fourImg4Click.
    */
   public final int index;
   public final SquareDynamicAdapter adapter;
   public final p_2 owner;
   public final TopicReq req;

   public SquareDynamicActionListener(p_2 owner, TopicReq req, SquareDynamicAdapter adapter, int index) {
      this.index = index;
      this.owner = owner;
      this.req = req;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      int index = this.index;
      p_2 owner = this.owner;
      SquareDynamicAdapter adapter = this.adapter;
      TopicReq req = this.req;
      // For example, index 4 reaches threeImg2Click, while index 9 or -1 falls to the default
      // branch.
      switch(index) {
      case 0:
         SquareDynamicAdapter.oneImgClick(owner, req, adapter, view);
         break;
      case 1:
         SquareDynamicAdapter.twoImg1Click(owner, req, adapter, view);
         break;
      case 2:
         SquareDynamicAdapter.twoImg2Click(owner, req, adapter, view);
         break;
      case 3:
         SquareDynamicAdapter.threeImg1Click(owner, req, adapter, view);
         break;
      case 4:
         SquareDynamicAdapter.threeImg2Click(owner, req, adapter, view);
         break;
      case 5:
         SquareDynamicAdapter.threeImg3Click(owner, req, adapter, view);
         break;
      case 6:
         SquareDynamicAdapter.fourImg1Click(owner, req, adapter, view);
         break;
      case 7:
         SquareDynamicAdapter.fourImg2Click(owner, req, adapter, view);
         break;
      case 8:
         SquareDynamicAdapter.fourImg3Click(owner, req, adapter, view);
         break;
      default:
         SquareDynamicAdapter.fourImg4Click(owner, req, adapter, view);
      }

   }
}
