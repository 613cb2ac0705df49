/*
 * Generic prompt dialog whose content is configured by the caller. bindView wraps the inflated
 * view in a PromptModel that finds the title, message, divider, text field and two buttons, and
 * attaches their click listeners. It then hands the dialog and the model to the
 * ConfirmHandleListener. The caller uses the model's chained setters to set texts and visibility.
 * setConfirmListener must therefore be called before the view is bound.
 */
package qncx.external.common.widget.dialog;

import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import qncx.external.common.R;
import qncx.external.common.databinding.DialogPromptBinding;

public final class PromptDialog extends BaseDialog<DialogPromptBinding> {

    /**
     * Stays null until setConfirmListener runs. bindView calls it without a check, so binding
     * without it throws a NullPointerException.
     */
    private PromptDialog.ConfirmHandleListener confirmHandle;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View bindView(View view) {
        // The listener receives both the dialog and a new PromptModel, letting it change texts,
        // read the EditText and close the prompt.
        PromptDialog.ConfirmHandleListener listener = this.confirmHandle;
        listener.bindView(this, new PromptDialog.PromptModel(view));
        return view;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_prompt;
    }

    /**
     * Returns this, so it can be chained after the constructor before the dialog is shown.
     */
    public final PromptDialog setConfirmListener(PromptDialog.ConfirmHandleListener confirmHandle) {
        this.confirmHandle = confirmHandle;
        return this;
    }

    public PromptDialog() {
        super(R.style.PromptDialogStyle);
    }

    public interface ConfirmHandleListener {
        void bindView(PromptDialog dialog, PromptDialog.PromptModel model);
    }

    /**
     * Inner class tied to the enclosing PromptDialog. The button listeners and setDismiss act on
     * that dialog.
     */
    public final class PromptModel {
        private final Button promptCancel;
        private final Button promptConfirm;
        private final TextView promptMsg;
        private final TextView promptTitle;
        private final View line;
        private final EditText editNick;

        public static void onCancelClicked(PromptDialog dialog, View view) {
            onCancelClicked$dismissOnCancel(dialog, view);
        }

        public static void onConfirmClicked(PromptDialog dialog, View view) {
            onConfirmClicked$dismissOnConfirm(dialog, view);
        }

        /**
         * Every id must exist in the view. A missing button leaves a null field, and the
         * setOnClickListener calls below then throw.
         */
        public PromptModel(View view) {
            super();

            View child = view.findViewById(R.id.prompt_title);
            this.promptTitle = (TextView) child;

            child = view.findViewById(R.id.prompt_msg);
            this.promptMsg = (TextView) child;

            child = view.findViewById(R.id.prompt_cancel);
            this.promptCancel = (Button) child;

            child = view.findViewById(R.id.prompt_confirm);
            this.promptConfirm = (Button) child;

            this.line = view.findViewById(R.id.line);

            child = view.findViewById(R.id.edit_nick);
            this.editNick = (EditText) child;

            // Cancel is given action 0 and confirm action 1.
            this.promptCancel.setOnClickListener(new PromptButtonListener(PromptDialog.this, 0));
            this.promptConfirm.setOnClickListener(new PromptButtonListener(PromptDialog.this, 1));

        }

        public final TextView getMsgTextView() {
            return this.promptMsg;
        }

        public final Button getPromptCancel() {
            return this.promptCancel;
        }

        public final EditText getEditNick() {
            return this.editNick;
        }

        public final Button getPromptConfirm() {
            return this.promptConfirm;
        }

        public final PromptDialog.PromptModel setShowCancel(boolean show) {
            byte visibility;
            // 0 is View.VISIBLE and 8 is View.GONE. GONE also removes the view's space, so the
            // confirm button can take the freed room.
            if (show) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            this.promptCancel.setVisibility(visibility);
            // The divider line follows the cancel button so no separator is left beside a lone
            // confirm button.
            this.line.setVisibility(visibility);
            return this;
        }

        public final PromptDialog.PromptModel setShowTitle(boolean show) {
            byte visibility;
            if (show) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            this.promptTitle.setVisibility(visibility);
            return this;
        }

        public final PromptDialog.PromptModel setCancelText(String cancelText) {
            this.promptCancel.setText(cancelText);
            return this;
        }

        public final PromptDialog.PromptModel setConfirmText(String confirmText) {
            this.promptConfirm.setText(confirmText);
            return this;
        }

        public final PromptDialog.PromptModel setMsgText(String msgText) {
            this.promptMsg.setText(msgText);
            return this;
        }

        public final PromptDialog.PromptModel setTitleText(String titleText) {
            this.promptTitle.setText(titleText);
            return this;
        }

        private static final void onCancelClicked$dismissOnCancel(PromptDialog this$0, View it) {
            // getDialog can be null when no dialog window exists, hence the check. The confirm
            // path below does exactly the same.
            Dialog dialog = this$0.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }

        }

        private static final void onConfirmClicked$dismissOnConfirm(PromptDialog this$0, View it) {
            Dialog dialog = this$0.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }

        }

        public final void setDismiss() {
            // Does nothing unless the dialog is currently visible, so calling it twice or before
            // showing is harmless.
            if (PromptDialog.this.isVisible()) {
                Dialog dialog = PromptDialog.this.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

        }
    }
}
