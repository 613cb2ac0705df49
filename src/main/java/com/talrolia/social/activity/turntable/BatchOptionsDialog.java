/*
 * Runs a dialog at the bottom of the screen where options are typed one per line. On confirm, the
 * cleaned list is handed to the callback given at construction. bindView wires both buttons
 * through BatchOptionsClickListener, which calls the static onCancelClick or onConfirmClick.
 * Confirming warns on empty input or on any option over 15 characters; otherwise it invokes the
 * callback and dismisses. onStart sizes the window, and both teardown paths hide the soft
 * keyboard.
 */
package com.talrolia.social.activity.turntable;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.talrolia.social.databinding.DialogBatchOptionsBinding;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import qncx.external.common.R;
import qncx.external.common.widget.dialog.BaseDialog;
import qncx.external.common.widget.view.TipsDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
public final class BatchOptionsDialog extends BaseDialog<DialogBatchOptionsBinding> {
   /**
    * Receives the option list only after validation passes. Cancel and warnings never call it.
    */
   private Function1<? super List<String>, Unit> block;

   public BatchOptionsDialog(Function1<? super List<String>, Unit> block) {
      super(R.style.BottomDialogs);
      Intrinsics.checkNotNullParameter(block, "block");
      this.block = block;
   }

   private static final void cancel(BatchOptionsDialog dialog, View view) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.dismiss();
   }

   private static final void confirmOptions(BatchOptionsDialog dialog, View view) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      String content = StringsKt.trim(dialog.getMBinding().content.getText().toString()).toString();
      // Trimming first makes whitespace-only input count as empty and drops blank lines at both
      // ends.
      if (content.length() == 0) {
         Activity activity = ActivityUtils.getTopActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "getTopActivity()");
         new TipsDialog.Builder(activity).setIcon(R.drawable.tips_warning_ic).setMessage("请输入选项内容").show();
      } else {
         String formatted = StringUtils.null2Length0(content);
         // One option per line.
         List<String> lines = StringsKt.split(formatted, new String[]{"\n"}, false, 0);
         // Kotlin split with limit 0 has no limit and keeps empty pieces, so a blank line becomes
         // an empty piece. Those empty pieces are removed before the options are used.
         List<String> options = CollectionsKt.toMutableList(lines);
         // Only pieces that are exactly empty are removed, so a line of spaces stays as an option.
         // For example, "a\n\nb" becomes ["a", "b"].
         options.removeAll(Collections.singleton(""));
         String tooLong = null;

         for (String option : options) {
            // Exactly 15 characters is allowed. When several options are too long, the warning
            // names the last one found.
            if (option.length() > 15) {
               tooLong = option;
            }
         }

         if (tooLong != null && tooLong.length() != 0) {
            Activity activity = ActivityUtils.getTopActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "getTopActivity()");
            new TipsDialog.Builder(activity).setIcon(R.drawable.tips_warning_ic).setMessage(tooLong + "\n选项已超出长度").show();
         } else {
            // The callback receives the mutable list built here and runs before dismiss.
            dialog.block.invoke(options);
            dialog.dismiss();
         }

      }
   }

   public static void onConfirmClick(BatchOptionsDialog dialog, View view) {
      confirmOptions(dialog, view);
   }

   public static void onCancelClick(BatchOptionsDialog dialog, View view) {
      cancel(dialog, view);
   }

   @Override
   public View bindView(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.setCanTouchCancel(false);
      // These indexes must match BatchOptionsClickListener's switch: 0 cancels, and anything else
      // confirms.
      this.getMBinding().cancelBtn.setOnClickListener(new BatchOptionsClickListener(this, 0));
      this.getMBinding().confirmBtn.setOnClickListener(new BatchOptionsClickListener(this, 1));
      return view;
   }

   public final Function1<? super List<String>, Unit> getBlock() {
      return this.block;
   }

   @Override
   public CreationExtras getDefaultViewModelCreationExtras() {
      return CreationExtras.Empty.INSTANCE;
   }

   @Override
   public int getLayoutRes() {
      return com.talrolia.social.R.layout.dialog_batch_options;
   }

   @Override
   public void onDestroyView() {
      // Hides the soft keyboard while the window still exists, before the base class tears the
      // view down.
      Dialog dialog = this.getDialog();
      Window window;
      if (dialog != null) {
         window = dialog.getWindow();
      } else {
         window = null;
      }

      if (window != null) {
         KeyboardUtils.hideSoftInput(window);
      }

      super.onDestroyView();
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      // Dismissal hides the keyboard the same way. Both paths skip this step when the dialog or
      // its window is null.
      Dialog currentDialog = this.getDialog();
      Window window;
      if (currentDialog != null) {
         window = currentDialog.getWindow();
      } else {
         window = null;
      }

      if (window != null) {
         KeyboardUtils.hideSoftInput(window);
      }

      super.onDismiss(dialog);
   }

   @Override
   public void onStart() {
      // The attributes are changed after super.onStart and then written back with setAttributes.
      super.onStart();
      Dialog dialog = this.getDialog();
      Window window;
      if (dialog != null) {
         window = dialog.getWindow();
      } else {
         window = null;
      }

      WindowManager.LayoutParams params;
      if (window != null) {
         params = window.getAttributes();
      } else {
         params = null;
      }

      if (params != null) {
         params.dimAmount = this.getDimAmount();
      }

      if (params != null) {
         // -1 is MATCH_PARENT, so the dialog spans the full width.
         params.width = -1;
      }

      int height;
      // A positive getHeight becomes a fixed pixel height. Zero or less falls back to -2, which is
      // WRAP_CONTENT.
      if (this.getHeight() > 0) {
         if (params != null) {
            height = this.getHeight();
            params.height = height;
         }
      } else if (params != null) {
         height = -2;
         params.height = height;
      }

      if (params != null) {
         // 80 is Gravity.BOTTOM.
         params.gravity = 80;
      }

      if (window != null) {
         window.setAttributes(params);
      }

   }

   public final void setBlock(Function1<? super List<String>, Unit> block) {
      Intrinsics.checkNotNullParameter(block, "<set-?>");
      this.block = block;
   }
}
