// Stands in for Mojito's IIndicator: the page indicator over the viewer.
package net.mikaelzero.mojito.interfaces;

import android.content.Context;
import android.view.View;

public interface IIndicator {
    View getIndicatorView(Context context);

    /** Called at open and on each page change; position counts from 0. */
    void onShow(int position, int total);
}
