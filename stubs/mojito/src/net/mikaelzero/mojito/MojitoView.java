// Stands in for Mojito's MojitoView: one page of the viewer, the image fitted to the screen.
package net.mikaelzero.mojito;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MojitoView extends FrameLayout {
    public final ImageView imageView;

    public MojitoView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
