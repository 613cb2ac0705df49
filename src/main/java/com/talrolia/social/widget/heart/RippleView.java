/*
 * Animates rings that grow from the centre out to the inscribed radius, redrawing about every 16
 * ms while visible. Radius and alpha come from the uptime clock rather than stored state, so each
 * frame is worked out afresh. XML sets the colour, ring count, speed, fading, and fill or stroke.
 */
package com.talrolia.social.widget.heart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.talrolia.social.R;

/** Concentric rings that grow from the centre and fade out, repeating while the view is shown. */
public class RippleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color, density, speed;
    private final boolean isAlpha;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.mRippleView);
        color = a.getColor(R.styleable.mRippleView_cColor, 0xFF3397E6);
        // Count and speed are raised to at least 1, so at least one ring is drawn and the phase
        // keeps moving.
        density = Math.max(1, a.getInt(R.styleable.mRippleView_cDensity, 3));
        speed = Math.max(1, a.getInt(R.styleable.mRippleView_cSpeed, 1));
        isAlpha = a.getBoolean(R.styleable.mRippleView_cIsAlpha, true);
        boolean fill = a.getBoolean(R.styleable.mRippleView_cIsFill, false);
        a.recycle();
        paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxR = Math.min(getWidth(), getHeight()) / 2f;
        // Phase runs from 0 to 1 over 3000 / speed ms; e.g. speed 3 gives a one-second cycle.
        float phase = (SystemClock.uptimeMillis() * speed % 3000) / 3000f;
        for (int i = 0; i < density; i++) {
            // Rings are evenly spaced: with density 3, their fractions are phase, phase + 1/3 and
            // phase + 2/3, wrapped into 0..1, and radius and (when fading) opacity follow that
            // fraction.
            float f = (phase + i / (float) density) % 1f;
            paint.setColor(color);
            if (isAlpha) paint.setAlpha((int) (255 * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxR * f, paint);
        }
        // The loop is kept going only from here, so once the view is hidden no further frame is
        // posted until something invalidates it again.
        if (getVisibility() == VISIBLE) postInvalidateDelayed(16);
    }
}
