package qncx.external.common.widget.dialog;

import android.view.View;

/**
 * Routes a prompt button click: index 0 is cancel, any other index is confirm.
 */
final class PromptButtonListener implements View.OnClickListener {
    private final PromptDialog dialog;
    private final int index;

    PromptButtonListener(PromptDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            PromptDialog.PromptModel.onCancelClicked(dialog, view);
        } else {
            PromptDialog.PromptModel.onConfirmClicked(dialog, view);
        }
    }
}
