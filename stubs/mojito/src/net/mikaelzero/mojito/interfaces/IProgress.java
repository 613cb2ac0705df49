// Stands in for Mojito's IProgress: the loading indicator a page shows while its image loads.
package net.mikaelzero.mojito.interfaces;

import android.content.Context;
import android.view.View;

public interface IProgress {
    View getProgressView(Context context);
}
