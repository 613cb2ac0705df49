// Stands in for the QQ open SDK's TDialog: a plain dialog telling that QQ is missing, with where to get it.
package com.tencent.open;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import com.tencent.connect.auth.QQToken;

public class TDialog extends Dialog {
    public TDialog(Context context, String url, QQToken token) {
        super(context);
        TextView text = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText("QQ is not installed.\n" + url);
        setContentView(text);
        setCanceledOnTouchOutside(true);
    }
}
