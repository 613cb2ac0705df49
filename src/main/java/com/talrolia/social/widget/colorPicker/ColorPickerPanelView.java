/*
 * Draws a colour swatch. A grey rectangle fills the whole view, and the chosen colour is drawn
 * over it inset by one pixel, which leaves a one-pixel grey border; setColor stores the value and
 * redraws.
 */
package com.talrolia.social.widget.colorPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A swatch: the colour filling a bordered rectangle. */
public class ColorPickerPanelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = 0xFF000000;

    public ColorPickerPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int value) {
        color = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF6E6E6E);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(color);
        // Drawn one pixel in from each edge, so a view two pixels wide or less shows only grey.
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, paint);
    }
}
