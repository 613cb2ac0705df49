/*
 * Thickens text slightly: before every draw it switches the view's text paint to fill-and-stroke
 * with a 0.8px stroke, then lets the TextView draw as usual.
 */
package qncx.external.common.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView drawn half-bold: the glyphs are filled and thinly stroked. */
public class MediumBoldTextView extends AppCompatTextView {
    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The width is in pixels, not dp, so the extra weight looks lighter on denser screens.
        paint.setStrokeWidth(0.8f);
        super.onDraw(canvas);
    }
}
