/*
 * Holds a list of drawable ids. Each addFavor adds an ImageView at the bottom centre showing a
 * random one of them, grows it from 0.4 to full scale over the enter duration, then moves it up by
 * the view's height with a random sideways drift while fading it out. When that ends, the image is
 * removed. Durations come from XML and default to 300 ms and 2000 ms.
 */
package com.talrolia.social.widget.likeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talrolia.social.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** A like burst: each addFavor() floats one of the like images up from the bottom, fading out. */
public class KsgLikeView extends FrameLayout {
    /**
     * Duplicates are kept, so an id added twice is picked twice as often.
     */
    private final List<Integer> images = new ArrayList<>();
    private final Random random = new Random();
    private final int enterDuration, curveDuration;

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KsgLikeView);
        enterDuration = a.getInt(R.styleable.KsgLikeView_ksg_enter_duration, 300);
        curveDuration = a.getInt(R.styleable.KsgLikeView_ksg_curve_duration, 2000);
        a.recycle();
    }

    public void addLikeImages(List<Integer> resIds) {
        images.addAll(resIds);
    }

    public void addFavor() {
        if (images.isEmpty()) return;
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(images.get(random.nextInt(images.size())));
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        heart.setScaleX(0.4f);
        heart.setScaleY(0.4f);
        // The drift stays within a quarter of the width either way, since the random factor lies
        // in -0.5..0.5 and is multiplied by half the width; removing the view at the end keeps
        // finished images from piling up as children.
        heart.animate().scaleX(1f).scaleY(1f).setDuration(enterDuration).withEndAction(() ->
                heart.animate().translationY(-getHeight()).translationX((random.nextFloat() - 0.5f) * getWidth() / 2)
                        .alpha(0f).setDuration(curveDuration).withEndAction(() -> removeView(heart)));
    }
}
