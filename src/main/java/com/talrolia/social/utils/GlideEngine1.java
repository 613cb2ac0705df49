package com.talrolia.social.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.talrolia.social.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import h4.h_2;
import h4.y_2;

/**
 * Image loading for the picture selector. A single shared instance comes from createGlideEngine.
 */
public class GlideEngine1 implements ImageEngine {

    /**
     * 方便异步回调中 context 为空，Glide 报错
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // When the check fails, the call returns without touching imageView, which keeps whatever
        // it showed before.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        b_2.c(context).f(context)
                .a()
                .I(url)
                .m(180, 180)
                .t()
                .y(new h_2(), new y_2(8))
                .n(R.drawable.ps_image_placeholder)
                .E(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        b_2.c(context).f(context)
                .e(url)
                .m(200, 200)
                .b()
                .n(R.drawable.ps_image_placeholder)
                .E(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        b_2.c(context).f(context)
                .e(url)
                .m(maxWidth, maxHeight)
                .E(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        b_2.c(context).f(context).f();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Resume runs the same check, so if the context became invalid after pausing, resume is
        // skipped.
        b_2.c(context).f(context).g();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        b_2.c(context).f(context).e(url).E(imageView);

    }

    private GlideEngine1() {
    }

    /**
     * GlideEngine
     */
    public static GlideEngine1 createGlideEngine() {
        // The holder class is initialized on the first call, so the instance is created lazily and
        // only once, even across threads.
        return GlideEngine1.InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        static final GlideEngine1 instance = new GlideEngine1();

        private InstanceHolder() {
        }
    }
}
