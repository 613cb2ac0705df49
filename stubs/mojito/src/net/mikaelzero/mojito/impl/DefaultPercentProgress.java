// Stands in for Mojito's DefaultPercentProgress: a spinning progress bar.
package net.mikaelzero.mojito.impl;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import net.mikaelzero.mojito.interfaces.IProgress;

public class DefaultPercentProgress implements IProgress {
    @Override
    public View getProgressView(Context context) {
        return new ProgressBar(context);
    }
}
