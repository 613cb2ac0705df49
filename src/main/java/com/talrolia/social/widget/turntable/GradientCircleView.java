/*
 * Fills the largest centred circle that fits the view with a radial gradient from a pale centre
 * colour to a deeper rim colour.
 */
package com.talrolia.social.widget.turntable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/** The disc behind the turntable wheel: a circle shaded from a light centre to a darker rim. */
public class GradientCircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GradientCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        // Skipped while the view has no size, since RadialGradient needs a positive radius.
        if (r <= 0) return;
        // The shader is rebuilt on each draw so it follows the current size.
        paint.setShader(new RadialGradient(getWidth() / 2f, getHeight() / 2f, r, 0xFFFFF3D6, 0xFFFFB74D, Shader.TileMode.CLAMP));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
