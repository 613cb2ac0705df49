/*
 * Shows a bottom-anchored report sheet with one cancel button and three report buttons. bindView
 * attaches a ReportDialogClickListener with an index to each button, and the listener routes the
 * click back to one of the static handlers here. Cancel only dismisses the sheet. Each of the
 * three report buttons dismisses it and then runs the stored no-argument callback, which is not
 * told which button was pressed. onStart resizes and places the window each time the dialog
 * starts.
 */
package com.talrolia.social.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talrolia.social.databinding.DialogReportBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import qncx.external.common.R;
import qncx.external.common.widget.dialog.BaseDialog;

public final class ReportDialog extends BaseDialog<DialogReportBinding> {

    /**
     * Runs after any of the three report buttons. The handlers read this field at click time, so a
     * value set through setBlock applies to later clicks.
     */
    private Function0 block;

    @Override // qncx.external.common.widget.dialog.BaseDialog
    public int getLayoutRes() {
        return com.talrolia.social.R.layout.dialog_report;
    }

    public ReportDialog(Function0 function0) {
        super(R.style.BottomDialogs);
        this.block = function0;
    }

    public final Function0 getBlock() {
        return this.block;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public final void setBlock(Function0 function0) {
        this.block = function0;
    }

    @Override
    public void onStart() {
        Window window;
        Window window2;
        super.onStart();
        Dialog dialog = getDialog();
        // The attributes are edited in place. They stay null when there is no dialog or window,
        // and then every step below is skipped.
        WindowManager.LayoutParams attributes = (dialog == null || (window2 = dialog.getWindow()) == null) ? null : window2.getAttributes();
        if (attributes != null) {
            attributes.dimAmount = getDimAmount();
        }
        if (attributes != null) {
            // -1 is MATCH_PARENT. Further down, -2 is WRAP_CONTENT, used when getHeight() is not
            // positive, and 80 is Gravity.BOTTOM.
            attributes.width = -1;
        }
        if (getHeight() > 0) {
            if (attributes != null) {
                attributes.height = getHeight();
            }
        } else if (attributes != null) {
            attributes.height = -2;
        }
        if (attributes != null) {
            attributes.gravity = 80;
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            window.setAttributes(attributes);
        }
    }

    @Override
    public View bindView(View view) {
        // btn4 takes index 0, the cancel path, and btn1 to btn3 take indexes 1 to 3.
        getMBinding().btn4.setOnClickListener(new ReportDialogClickListener(this, 0));
        getMBinding().btn1.setOnClickListener(new ReportDialogClickListener(this, 1));
        getMBinding().btn2.setOnClickListener(new ReportDialogClickListener(this, 2));
        getMBinding().btn3.setOnClickListener(new ReportDialogClickListener(this, 3));
        return view;
    }

    public static final void onCancelClick(ReportDialog reportDialog, View view) {
        reportDialog.dismiss();
    }

    public static final void onSpamClick(ReportDialog reportDialog, View view) {
        reportDialog.dismiss();
        reportDialog.block.invoke();
    }

    public static final void onAbuseClick(ReportDialog reportDialog, View view) {
        reportDialog.dismiss();
        reportDialog.block.invoke();
    }

    public static final void onOtherClick(ReportDialog reportDialog, View view) {
        reportDialog.dismiss();
        reportDialog.block.invoke();
    }
}
