/*
 * Runs a color picker dialog at the bottom of the screen that starts from a given color and
 * returns the chosen one as a "#RRGGBB" string. bindView seeds the picker, both color panels and
 * the label from oldColor, then registers the dialog as the picker's listener. Each onColorChanged
 * call updates the new-color panel and the hex label. Confirm formats the new-color panel's color,
 * passes it to the callback and dismisses, while cancel only dismisses.
 */
package com.talrolia.social.activity.turntable;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.talrolia.social.databinding.DialogColorOptionsBinding;
import com.talrolia.social.widget.colorPicker.ColorPickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import qncx.external.common.R;
import qncx.external.common.widget.dialog.BaseDialog;

public final class BgColorOptionsDialog extends BaseDialog<DialogColorOptionsBinding> implements ColorPickerView.OnColorChangedListener {
   /**
    * Called with the confirmed color string. Cancel never calls it.
    */
   private Function1<? super String, Unit> block;
   /**
    * Must be a string Color.parseColor accepts, such as "#RRGGBB", or bindView throws
    * IllegalArgumentException. Setting it after bindView does not update the views already seeded.
    */
   private String oldColor;

   public BgColorOptionsDialog(String oldColor, Function1<? super String, Unit> block) {
      super(R.style.BottomDialogs);
      Intrinsics.checkNotNullParameter(oldColor, "oldColor");
      Intrinsics.checkNotNullParameter(block, "block");
      this.oldColor = oldColor;
      this.block = block;
   }

   private static final void cancel(BgColorOptionsDialog dialog, View view) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.dismiss();
   }

   private static final void confirmColor(BgColorOptionsDialog dialog, View view) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      String format = "#%06X";
      // Masking with 0xFFFFFF drops the alpha byte, and %06X pads to six upper-case hex digits.
      // For example, 0xFF0A1B2C becomes "#0A1B2C", and any alpha in the start color is lost.
      Object[] args = new Object[]{dialog.getMBinding().newColorPanel.getColor() & 0xFFFFFF};
      String color = String.format(format, args);
      Intrinsics.checkNotNullExpressionValue(color, "format(format, *args)");
      dialog.block.invoke(color);
      dialog.dismiss();
   }

   public static void onCancelClick(BgColorOptionsDialog dialog, View view) {
      cancel(dialog, view);
   }

   public static void onConfirmClick(BgColorOptionsDialog dialog, View view) {
      confirmColor(dialog, view);
   }

   @Override
   public View bindView(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.setCanTouchCancel(false);
      this.getMBinding().cancelBtn.setOnClickListener(new BgColorClickListener(this, 0));
      this.getMBinding().confirmBtn.setOnClickListener(new BgColorClickListener(this, 1));
      Context context = this.getContext();
      if (context != null) {
         // The picker's border is set to the transparent color only when a context is available.
         this.getMBinding().colorPicker.setBorderColor(ContextCompat.getColor(context, R.color.transparent));
      }

      this.getMBinding().colorPicker.setColor(Color.parseColor(this.oldColor), true);
      this.getMBinding().oldColorPanel.setColor(Color.parseColor(this.oldColor));
      this.getMBinding().newColorPanel.setColor(Color.parseColor(this.oldColor));
      // At first the label shows oldColor exactly as given. Later updates show the upper-case
      // "#RRGGBB" form.
      this.getMBinding().valueTv.setText(this.oldColor);
      // The listener is registered only after seeding, so the setColor calls above do not reach
      // this dialog's onColorChanged.
      this.getMBinding().colorPicker.setOnColorChangedListener(this);
      return view;
   }

   public final Function1<? super String, Unit> getBlock() {
      return this.block;
   }

   @Override
   public CreationExtras getDefaultViewModelCreationExtras() {
      return CreationExtras.Empty.INSTANCE;
   }

   @Override
   public int getLayoutRes() {
      return com.talrolia.social.R.layout.dialog_color_options;
   }

   public final String getOldColor() {
      return this.oldColor;
   }

   @Override
   public void onColorChanged(int color) {
      this.getMBinding().newColorPanel.setColor(color);
      TextView valueTv = this.getMBinding().valueTv;
      String format = "#%06X";
      // The value is read back from the panel rather than taken from color, so the label matches
      // what confirm will return.
      Object[] args = new Object[]{this.getMBinding().newColorPanel.getColor() & 0xFFFFFF};
      String value = String.format(format, args);
      Intrinsics.checkNotNullExpressionValue(value, "format(format, *args)");
      valueTv.setText(value);
   }

   @Override
   public void onStart() {
      // Gets the same window setup as BatchOptionsDialog: full width (-1), a fixed height when
      // getHeight is positive or else WRAP_CONTENT (-2), and gravity 80, which is Gravity.BOTTOM.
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
         params.width = -1;
      }

      int height;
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
         params.gravity = 80;
      }

      if (window != null) {
         window.setAttributes(params);
      }

   }

   public final void setBlock(Function1<? super String, Unit> block) {
      Intrinsics.checkNotNullParameter(block, "<set-?>");
      this.block = block;
   }

   public final void setOldColor(String oldColor) {
      Intrinsics.checkNotNullParameter(oldColor, "<set-?>");
      this.oldColor = oldColor;
   }
}
