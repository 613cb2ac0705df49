// Stand-in for TUIConversation's com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils: width a list needs for its widest row.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ConversationUtils {
    public static int getListUnspecifiedWidth(ListAdapter adapter, ListView listView) {
        int max = 0, spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(spec, spec);
            max = Math.max(max, row.getMeasuredWidth());
        }
        return max;
    }
}
