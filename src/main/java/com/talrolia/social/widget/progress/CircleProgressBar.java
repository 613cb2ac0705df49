/*
 * Draws progress as a ring: a full unreached circle, then the reached arc clockwise from the top,
 * with the rounded percentage centred inside. Progress and max start from XML and can be changed
 * through setters that each redraw. onDraw clamps the ratio, so out-of-range values still draw.
 */
package com.talrolia.social.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talrolia.social.R;

/** A ring: the reached arc over the unreached ring, with the percentage in the middle. */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int reachedColor, unreachedColor, textColor;
    private final float textSize;
    private int max, progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        progress = a.getInt(R.styleable.CircleProgressBar_circle_progress_current, 0);
        max = a.getInt(R.styleable.CircleProgressBar_circle_progress_max, 100);
        reachedColor = a.getColor(R.styleable.CircleProgressBar_circle_reached_color, 0xFF3397E6);
        unreachedColor = a.getColor(R.styleable.CircleProgressBar_circle_unreached_color, 0xFFCCCCCC);
        textColor = a.getColor(R.styleable.CircleProgressBar_circle_text_color, 0xFF3397E6);
        textSize = a.getDimension(R.styleable.CircleProgressBar_circle_text_size, 12 * density);
        a.recycle();
    }

    public void setMaxProgress(int maxProgress) {
        max = maxProgress;
        invalidate();
    }

    public void setProgress(int value) {
        progress = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke is a twelfth of the smaller side, at least 2 px, and the radius takes off a whole
        // stroke so the outer half of the stroke stays inside the view; e.g. a 120 px square gives
        // stroke 10 and radius 50.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 12f);
        float r = Math.min(getWidth(), getHeight()) / 2f - stroke;
        oval.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(unreachedColor);
        canvas.drawOval(oval, paint);
        // Clamped to 0..1, and 0 when max is zero or negative, which avoids dividing by zero; e.g.
        // 150 of 100 draws a full ring and 100%.
        float ratio = max > 0 ? Math.min(1f, Math.max(0f, progress / (float) max)) : 0f;
        paint.setColor(reachedColor);
        // -90 degrees is the top, and the positive sweep makes the arc grow clockwise.
        canvas.drawArc(oval, -90, 360 * ratio, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // Subtracting the mean of ascent and descent moves the baseline so the glyphs sit centred
        // vertically; Math.round makes 2 of 3 show as 67%.
        canvas.drawText(Math.round(ratio * 100) + "%", getWidth() / 2f, getHeight() / 2f - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
