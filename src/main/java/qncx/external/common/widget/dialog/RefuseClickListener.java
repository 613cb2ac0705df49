package qncx.external.common.widget.dialog;

import android.view.View;

/**
 * Routes a refusal-dialog button click: index 0 is "disagree", any other index is "agree".
 */
final class RefuseClickListener implements View.OnClickListener {
    private final RefuseDialog dialog;
    private final int index;

    RefuseClickListener(RefuseDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            RefuseDialog.onDisagreeClicked(dialog, view);
        } else {
            RefuseDialog.onAgreeClicked(dialog, view);
        }
    }
}
