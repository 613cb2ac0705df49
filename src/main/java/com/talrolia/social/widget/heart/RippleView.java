package com.talrolia.social.widget.heart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.talrolia.social.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Circles that spread from the centre while the view is shown (styleable mRippleView: cColor, cDensity = px the
 * circles grow per frame and spacing between them / 10, cIsAlpha = fade as they grow, cIsFill, cSpeed = ms per frame).
 */
public class RippleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> radii = new ArrayList<>();
    private final int color, density, speed;
    private final boolean alpha;

    public RippleView(Context context) { this(context, null); }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.mRippleView);
        color = a.getColor(R.styleable.mRippleView_cColor, 0xFF4F7BFF);
        density = Math.max(1, a.getInt(R.styleable.mRippleView_cDensity, 10));
        alpha = a.getBoolean(R.styleable.mRippleView_cIsAlpha, true);
        paint.setStyle(a.getBoolean(R.styleable.mRippleView_cIsFill, false) ? Paint.Style.FILL : Paint.Style.STROKE);
        speed = Math.max(1, a.getInt(R.styleable.mRippleView_cSpeed, 16));
        a.recycle();
        paint.setStrokeWidth(3f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float max = Math.min(getWidth(), getHeight()) / 2f;
        if (max <= 0) return;
        if (radii.isEmpty() || radii.get(radii.size() - 1) > density * 10) radii.add(0f);
        for (int i = radii.size() - 1; i >= 0; i--) {
            float r = radii.get(i);
            if (r > max) {
                radii.remove(i);
                continue;
            }
            paint.setColor(color);
            if (alpha) paint.setAlpha((int) (255 * (1 - r / max)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
            radii.set(i, r + density / 10f + 1);
        }
        if (getVisibility() == VISIBLE) postInvalidateDelayed(speed);
    }
}
