/*
 * Keeps one colour as HSV in a three-float array that touch handling, setColor and onDraw all
 * share. The left part of the view is a saturation/value square and the rightmost eighth is a hue
 * bar. A touch on either one changes the matching HSV parts, redraws, and reports the rebuilt RGB
 * colour to the listener. setColor can update the state silently or with the callback.
 */
package com.talrolia.social.widget.colorPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** An HSV picker: a saturation/value square for the current hue, and a hue bar at its right. */
public class ColorPickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Hue in degrees from 0 to 360, then saturation and value from 0 to 1; it starts as pure red
     * at full saturation and value.
     */
    private final float[] hsv = {0f, 1f, 1f};
    private int borderColor = 0xFF6E6E6E;
    private OnColorChangedListener listener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public void setOnColorChangedListener(OnColorChangedListener l) {
        listener = l;
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    /**
     * colorToHSV overwrites all three parts, and the callback reports the colour rebuilt from HSV,
     * which is always fully opaque whatever alpha the argument had.
     */
    public void setColor(int color, boolean callback) {
        Color.colorToHSV(color, hsv);
        invalidate();
        if (callback && listener != null) listener.onColorChanged(Color.HSVToColor(hsv));
    }

    private float barWidth() {
        return getWidth() / 8f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The square ends one and a half bar widths from the right, leaving a half-bar gap before
        // the bar, and a touch in that gap also sets hue; e.g. width 400 gives bar 50, square 0 to
        // 325, bar drawn at 350 to 400, so x 330 sets hue.
        float square = getWidth() - barWidth() * 1.5f;
        // Clamped into the view, so a drag outside it still maps to an edge value.
        float x = Math.max(0, Math.min(event.getX(), getWidth())), y = Math.max(0, Math.min(event.getY(), getHeight()));
        // Hue grows from top to bottom, so y at half the height gives 180 degrees; in the square,
        // saturation grows left to right and value falls from top to bottom.
        if (x > square) hsv[0] = 360f * y / getHeight();
        else { hsv[1] = x / square; hsv[2] = 1 - y / getHeight(); }
        invalidate();
        if (listener != null) listener.onColorChanged(Color.HSVToColor(hsv));
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bar = barWidth(), square = getWidth() - bar * 1.5f, h = getHeight();
        Shader sat = new LinearGradient(0, 0, square, 0, Color.WHITE, Color.HSVToColor(new float[]{hsv[0], 1f, 1f}), Shader.TileMode.CLAMP);
        Shader val = new LinearGradient(0, 0, 0, h, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        paint.setStyle(Paint.Style.FILL);
        // Multiplying the white-to-black vertical gradient by the white-to-hue horizontal one
        // gives the square: the top-right corner is the pure hue and the bottom row is black.
        paint.setShader(new ComposeShader(val, sat, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0, 0, square, h, paint);
        int[] hues = new int[7];
        // Seven stops at 0, 60, …, 360 degrees run through the hues and back to red at the bottom,
        // matching hue = 360 * y / height in onTouchEvent.
        for (int i = 0; i < 7; i++) hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        paint.setShader(new LinearGradient(0, 0, 0, h, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(getWidth() - bar, 0, getWidth(), h, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        canvas.drawRect(0, 0, square, h, paint);
        canvas.drawRect(getWidth() - bar, 0, getWidth(), h, paint);
        paint.setColor(Color.BLACK);
        // The markers are drawn with the stroke style still set: a ring of radius 8 at the current
        // saturation and value, and a 4-pixel band at the hue's height.
        canvas.drawCircle(hsv[1] * square, (1 - hsv[2]) * h, 8, paint);
        canvas.drawRect(getWidth() - bar, hsv[0] / 360f * h - 2, getWidth(), hsv[0] / 360f * h + 2, paint);
    }
}
