/*
 * TextView that rotates its canvas about a chosen pivot before the normal text drawing, once
 * setDegrees has stored an angle and pivot and asked for a redraw.
 */
package com.talrolia.social.widget.turntable.test;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class RotateTextView extends AppCompatTextView {
    //旋转角度
    private float degrees;
    // 旋转中心x
    private float pivotX;
    // 旋转中心y
    private float pivotY;

    /**
     * Stays false until setDegrees is called, so the view draws unrotated by default.
     */
    private boolean needRotate;

    public RotateTextView(Context context) {
        this(context, null);
    }

    public RotateTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {

    }

    @Override
    public void onDraw(Canvas canvas) {
        if (needRotate) {
            // A y of -1 means vertical center, resolved here after measuring and then kept for
            // later draws.
            if (pivotY == -1) {
                pivotY = getMeasuredHeight() / 2;
            }
            // Rotating before super.onDraw makes the text draw in rotated coordinates.
            canvas.rotate(degrees, pivotX, pivotY);
        }
        super.onDraw(canvas);
    }

    public void setDegrees(float degrees, int x, int y) {
        this.degrees = degrees;
        this.pivotX = x;
        this.pivotY = y;
        needRotate = true;
        invalidate();
    }
}
