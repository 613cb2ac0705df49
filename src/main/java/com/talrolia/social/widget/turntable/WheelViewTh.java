/*
 * Draws a round prize wheel as equal pie slices, one per item in prizeList, and spins the whole
 * view onto a chosen slice. setData swaps the list and forces a redraw. onDraw and spinToItem both
 * derive the slice angle from the current list size, so the list should be set before spinning.
 * spinToItem animates the view's own rotation property, so the drawing code never tracks the
 * angle.
 */
package com.talrolia.social.widget.turntable;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public final class WheelViewTh extends View {
    /**
     * Shared by every slice, with its colour reset for each item before drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint;
    private final RectF rectF = new RectF();
    /**
     * Holds the last started spin so that a new spin can cancel it first.
     */
    private AnimatorSet animator;

    private List<WheelItem> prizeList = new ArrayList<>();

    public WheelViewTh(Context context, AttributeSet attrs) {
        super(context, attrs);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(50.0f);
        this.textPaint = paint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = ((float) getWidth()) / 2.0f;
        float centerY = ((float) getHeight()) / 2.0f;
        // The wheel fits the smaller dimension, so an 800x600 view gives centre (400,300) and
        // radius 300.
        float radius = Math.min(centerX, centerY);
        // With 4 items each slice spans 90 degrees; with an empty list the loop below draws
        // nothing.
        float degreePerSection = 360.0f / ((float) this.prizeList.size());
        int length = this.prizeList.size();
        // In Canvas angles, which grow clockwise, -90 degrees points straight up, so the first
        // slice starts at 12 o'clock.
        float startAngle = -90.0f;
        for (int i = 0; i < length; i++) {
            WheelItem wheelItem = this.prizeList.get(i);
            Integer bgColor = wheelItem.getBgColor();
            this.paint.setColor(bgColor != null ? bgColor : Color.BLACK);
            canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, startAngle, degreePerSection, true, this.paint);

            // Label is placed at half the radius, rotated to the middle angle of its slice.
            float d = 2;
            float textAngle = (degreePerSection / d) + startAngle;
            float radians = (float) Math.toRadians(textAngle);
            float halfRadius = radius / d;
            double d2 = radians;
            float textX = centerX + (((float) Math.cos(d2)) * halfRadius);
            float textY = centerY + (halfRadius * ((float) Math.sin(d2)));
            canvas.save();
            canvas.rotate(textAngle, textX, textY);
            String label = String.valueOf(wheelItem.getTitle());
            // Ascent is negative, so the sum is usually negative and subtracting half of it
            // centres the text vertically on textY.
            float baseline = this.textPaint.descent() + this.textPaint.ascent();
            canvas.drawText(label, textX, textY - (baseline / d), this.textPaint);
            canvas.restore();
            startAngle += degreePerSection;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.rectF.set(0.0f, 0.0f, (float) w, (float) h);
    }

    public final void setData(ArrayList<WheelItem> arrayList) {
        // The caller's list is kept by reference, not copied.
        this.prizeList = arrayList;
        invalidate();
    }

    public final void spinToItem(int i) {
        AnimatorSet animatorSet = this.animator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // Four full turns at constant speed, then decelerate back onto the target slice.
        float f = (360.0f / ((float) this.prizeList.size())) * ((float) i);
        // Both animators read the rotation before starting, so they share one base angle, and the
        // angle keeps growing over repeated spins because it is never wrapped to 0-360.
        ObjectAnimator spin1 = ObjectAnimator.ofFloat(this, "rotation", getRotation(), getRotation() + (4.0f * 360.0f));
        spin1.setDuration(1000);
        spin1.setInterpolator(new LinearInterpolator());
        ObjectAnimator spin2 = ObjectAnimator.ofFloat(this, "rotation", getRotation() + (4.0f * 360.0f), getRotation() - f + (4.0f * 360.0f));
        spin2.setDuration(2000);
        spin2.setInterpolator(new DecelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(spin1, spin2);
        set.start();
        this.animator = set;
    }
}
