/*
 * Sends a click to BgColorOptionsDialog's cancel action for index 0 and to its confirm action for
 * any other index. bindView passes 0 for cancelBtn and 1 for confirmBtn.
 */
package com.talrolia.social.activity.turntable;

import android.view.View;

public final class BgColorClickListener implements View.OnClickListener {
   public final BgColorOptionsDialog dialog;
   public final int index;

   public BgColorClickListener(BgColorOptionsDialog dialog, int index) {
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(index) {
      case 0:
         BgColorOptionsDialog.onCancelClick(dialog, view);
         break;
      default:
         BgColorOptionsDialog.onConfirmClick(dialog, view);
      }

   }
}
