/*
 * Draws a fixed heartbeat-shaped polyline across the screen's vertical middle and animates it by
 * sliding a repeating gradient along the stroke. A background thread advances an offset about
 * every 20 ms. It rebuilds the paint's path effect and shader while holding a lock on the paint,
 * then posts an invalidate. draw strokes the path with that paint under the same lock. The thread
 * starts in the constructor, is interrupted on detach, and a new one is started on attach only if
 * none is held.
 */
package com.talrolia.social.widget.heart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DiscretePathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.talrolia.social.R;

import shared.Defaults;

import colors.ColorResolver;

import display.AppHelper;

/**
 * 心跳View
 */
public class HeartBeatView extends View {
    /**
     * Created on the constructing thread, so the posted invalidate calls run on that thread's
     * looper.
     */
    private Handler mHandler = new Handler();
    /**
     * Grows by 5 each tick and never wraps; the REPEAT tile mode keeps the gradient periodic
     * anyway.
     */
    private int mOffset = 0;
    private Paint mPaint = new Paint();
    private Runnable mTicker;
    private Thread mThread;
    /**
     * Screen size, not view size, read once in the constructor; height/2 is the path's baseline
     * and width its last x.
     */
    private int mWindowHeight;
    private int mWindowWidth;

    public HeartBeatView(Context context) {
        this(context, null);
    }

    public HeartBeatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartBeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(5);
        mPaint.setAntiAlias(true);
        // Reading the static field makes sure Defaults is initialized before the color is resolved
        Object value = Defaults.value;
        // Two almost transparent stops, then the resolved color; with null positions the three
        // stops are spread evenly.
        final int[] colors = {Color.argb(0, 0, 0, 0), Color.argb(3, 0, 0, 0), ColorResolver.getColor(getContext(), R.color.color_ff3e3d)};
        mTicker = new Runnable() {
            @Override
            public void run() {
                // Thread.sleep clears the interrupt flag when it throws, so the catch returns
                // rather than relying on this check.
                while (!Thread.currentThread().isInterrupted()) {
                    mOffset += 5;
                    DiscretePathEffect discretePathEffect = new DiscretePathEffect(1, 1);
                    CornerPathEffect cornerPathEffect = new CornerPathEffect(90);

                    PathEffect pathEffect = new ComposePathEffect(cornerPathEffect, discretePathEffect);
                    synchronized (mPaint) {
                    mPaint.setPathEffect(pathEffect);
                    // The gradient spans x from offset to offset+800. At offset 100 it runs from
                    // 100 to 900, moving 5 px per tick, about 250 px per second.
                    mPaint.setShader(new LinearGradient(mOffset, 0, mOffset + 800, 15, colors, null, Shader.TileMode.REPEAT));
                    }

                    // invalidate is sent to the handler's thread instead of being called from the
                    // ticker.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            invalidate();
                        }
                    });

                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        };
        mThread = new Thread(mTicker);
        mThread.start();

        mWindowWidth = AppHelper.getScreenWidth();
        mWindowHeight = AppHelper.getScreenHeight();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already started a thread, so this only runs after a detach has cleared
        // it.
        if (mThread == null) {
            mThread = new Thread(mTicker);
            mThread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
        // Drops pending invalidate posts so none run after detach.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The x coordinates are fixed pixels, so the peaks lie within 0–800 and a straight line
        // then runs to the screen width.
        Path path = new Path();
        path.moveTo(0, mWindowHeight / 2);
        path.lineTo(100, mWindowHeight / 2);
        path.lineTo(150, mWindowHeight / 2 - 50);
        path.lineTo(200, mWindowHeight / 2 + 50);
        path.lineTo(250, mWindowHeight / 2 - 20);
        path.lineTo(300, mWindowHeight / 2 + 50);
        path.lineTo(350, mWindowHeight / 2 - 100);
        path.lineTo(400, mWindowHeight / 2 + 70);
        path.lineTo(450, mWindowHeight / 2 - 60);
        path.lineTo(500, mWindowHeight / 2 + 70);
        path.lineTo(550, mWindowHeight / 2 - 80);
        path.lineTo(600, mWindowHeight / 2 + 50);
        path.lineTo(650, mWindowHeight / 2 - 40);
        path.lineTo(700, mWindowHeight / 2 + 50);
        path.lineTo(750, mWindowHeight / 2 - 50);
        path.lineTo(800, mWindowHeight / 2);
        path.lineTo(900, mWindowHeight / 2);
        path.lineTo(mWindowWidth, mWindowHeight / 2);
        // Holding the paint's lock stops the ticker from replacing the shader in the middle of a
        // draw.
        synchronized (mPaint) {
            canvas.drawPath(path, mPaint);
        }
    }
}
