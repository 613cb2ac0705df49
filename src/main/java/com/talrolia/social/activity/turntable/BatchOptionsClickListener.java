/*
 * Sends a click to BatchOptionsDialog's cancel action for index 0 and to its confirm action for
 * any other index. bindView passes 0 for cancelBtn and 1 for confirmBtn.
 */
package com.talrolia.social.activity.turntable;

import android.view.View;

public final class BatchOptionsClickListener implements View.OnClickListener {
   public final BatchOptionsDialog dialog;
   public final int index;

   public BatchOptionsClickListener(BatchOptionsDialog dialog, int index) {
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(index) {
      case 0:
         BatchOptionsDialog.onCancelClick(dialog, view);
         break;
      default:
         BatchOptionsDialog.onConfirmClick(dialog, view);
      }

   }
}
