/*
 * Bends list items along an arc by transforming each child from its vertical distance to the
 * parent's centre, which sets its rotation, sideways shift and scale.
 */
package com.talrolia.social.widget.circlerecycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CircularViewMode implements ItemViewMode {
    private int mCircleOffset = 500;
    private float mDegToRad = 0.017453294F;
    private float mScalingRatio = (float) 0.001d;
    private float mTranslationRatio = (float) 0.09d;

    public CircularViewMode() {

    }

    public CircularViewMode(int offset, float radToAngle, float scaleRatio, float translation) {
        mCircleOffset = offset;
        mDegToRad = radToAngle;
        mScalingRatio = scaleRatio;
        mTranslationRatio = translation;
    }

    @Override
    public void applyToView(View v, RecyclerView parent) {
        final  float y0 = 0.5f * v.getHeight();
        // p0 is the parent's centre minus the child's centre, positive above the middle; a centred
        // child gets rotation 0, translation 0 and scale 1.
        final float p0 =  0.5f * parent.getHeight() -y0- v.getY();
        v.setPivotX(0f);
        v.setPivotY(y0);
        v.setRotation(0.05f * p0);
        // The shift grows with distance. With the defaults and p0 = 100, the angle is 9 degrees, 1
        // - cos is about 0.0123, and times 500 that is about 6.2 px.
        final float t0 = (float)(1.0 - Math.cos((double) (mTranslationRatio * p0) * mDegToRad)) * mCircleOffset;
        v.setTranslationX(t0);
        // Scale falls linearly by mScalingRatio per pixel, e.g. 0.9 at p0 = 100 with the defaults.
        final float s0 = (float)(1.f - Math.abs(p0) * mScalingRatio);
        v.setScaleX(s0);
        v.setScaleY(s0);
    }
}
