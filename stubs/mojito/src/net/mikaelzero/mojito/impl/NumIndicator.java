// Stands in for Mojito's NumIndicator: "3/9" at the top of the viewer.
package net.mikaelzero.mojito.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import net.mikaelzero.mojito.interfaces.IIndicator;

public class NumIndicator implements IIndicator {
    private TextView text;

    @Override
    public View getIndicatorView(Context context) {
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    @Override
    public void onShow(int position, int total) {
        if (text != null) text.setText((position + 1) + "/" + total);
    }
}
