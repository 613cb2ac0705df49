/*
 * Draws max five-pointed stars in a row and fills the first rating of them, sizing each star to
 * fit the view. XML sets max, min, the starting rating, whether touch edits the rating, and the
 * gap after each star. Touch input goes through setRating, which clamps the value to min..max and
 * redraws.
 */
package com.talrolia.social.widget.heart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talrolia.social.R;

/** A row of stars, the first {@code rating} of them filled; a tap sets the rating when drbManually is on. */
public class RatingStar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int max, min;
    private final boolean manually;
    private final float padding;
    private int rating;

    public RatingStar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        max = a.getInt(R.styleable.RatingBar_drbMax, 5);
        min = a.getInt(R.styleable.RatingBar_drbMin, 0);
        // The XML rating is stored as read, without the clamp that setRating applies; it defaults
        // to max, so all stars start filled.
        rating = a.getInt(R.styleable.RatingBar_drbRating, max);
        manually = a.getBoolean(R.styleable.RatingBar_drbManually, true);
        padding = a.getDimension(R.styleable.RatingBar_drbDrawablePadding, 4 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int value) {
        rating = Math.max(min, Math.min(value, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        // Asks for 20dp stars, each followed by the padding; e.g. max 5, density 2 and padding 8
        // px give width 5 * (40 + 8) = 240 and height 40.
        setMeasuredDimension(resolveSize((int) (max * (size + padding)), widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    private float cell() {
        // Star size is the width share per star minus the padding, capped by the height; e.g.
        // width 240, max 5 and padding 8 give 40.
        return Math.min(getHeight(), getWidth() / (float) max - padding);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!manually || !isEnabled()) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Maps x to the star under it, counting from 1: with cell 40 and padding 8, x = 100
            // gives 100 / 48 = 2, so rating 3; a drag past the end is clamped to max.
            setRating((int) (event.getX() / (cell() + padding)) + 1);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = cell(), r = size / 2f;
        for (int i = 0; i < max; i++) {
            float cx = i * (size + padding) + r, cy = getHeight() / 2f;
            star.reset();
            // Ten points alternate between the outer radius and 0.4 of it, starting straight up at
            // -90 degrees and stepping 36 degrees each.
            for (int k = 0; k < 10; k++) {
                double angle = Math.PI / 5 * k - Math.PI / 2;
                float rr = k % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (rr * Math.cos(angle)), y = cy + (float) (rr * Math.sin(angle));
                if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            // Stars with index below rating are filled, so rating 0 leaves them all grey.
            paint.setColor(i < rating ? 0xFFFFB400 : 0xFFDDDDDD);
            canvas.drawPath(star, paint);
        }
    }
}
