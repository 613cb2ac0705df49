// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog: a confirm dialog built in code (title, positive and negative buttons, width as a share of the screen).
package com.tencent.qcloud.tuikit.timcommon.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TUIKitDialog {
    private final Context context;
    private Dialog dialog;
    private LinearLayout buttons;
    private TextView title;
    private float widthShare;

    public TUIKitDialog(Context context) { this.context = context; }

    public TUIKitDialog builder() {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        buttons = new LinearLayout(context);
        root.addView(title);
        root.addView(buttons);
        dialog.setContentView(root);
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public TUIKitDialog setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public TUIKitDialog setDialogWidth(float share) {
        widthShare = share;
        return this;
    }

    private TUIKitDialog button(String text, View.OnClickListener listener) {
        Button b = new Button(context);
        b.setText(text);
        b.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            dialog.dismiss();
        });
        buttons.addView(b);
        return this;
    }

    public TUIKitDialog setPositiveButton(String text, View.OnClickListener listener) { return button(text, listener); }
    /**
     * Each setter adds a new button in call order, with the same run-listener-then-dismiss
     * handler, so positive and negative differ only by position; TUIKit's dialog instead sets the
     * text of its own positive and negative buttons.
     */
    public TUIKitDialog setNegativeButton(String text, View.OnClickListener listener) { return button(text, listener); }

    public void show() {
        dialog.show();
        Window w = dialog.getWindow();
        if (w != null && widthShare > 0) {
            w.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * widthShare), w.getAttributes().height);
        }
    }

    public void dismiss() { if (dialog != null) dialog.dismiss(); }
}
