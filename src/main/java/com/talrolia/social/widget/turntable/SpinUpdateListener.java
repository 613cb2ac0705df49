/*
 * Relays each frame of a value animation to one of two static WheelView handlers, passing along
 * the stored view and l_2 value, with the handler fixed by the id given at construction.
 */
package com.talrolia.social.widget.turntable;

import android.animation.ValueAnimator;

import e9.l_2;

public final class SpinUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int listenerId;
    public final WheelView view;
    public final l_2 function;

    public SpinUpdateListener(WheelView view, l_2 function1, int i) {
        this.listenerId = i;
        this.view = view;
        this.function = function1;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Id 0 selects updateHighlightFromRotation, and every other id, including negatives, falls
        // through to the alternate handler.
        switch (this.listenerId) {
            case 0:
                WheelView.updateHighlightFromRotation(this.view, this.function, valueAnimator);
                break;
            default:
                WheelView.updateHighlightFromRotationAlt(this.view, this.function, valueAnimator);
                break;
        }
    }
}
