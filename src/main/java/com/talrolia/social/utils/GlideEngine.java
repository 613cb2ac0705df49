/*
 * Supplies the picture-selector library's ImageEngine by handing each image load to Glide. A
 * single instance is created lazily through a holder class. Every method first checks the context
 * with ActivityCompatHelper.assertValidRequest and returns without doing anything if the check
 * fails. This means no Glide request or pause/resume call is made with a context the helper
 * rejects.
 */
package com.talrolia.social.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talrolia.social.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
public class GlideEngine implements ImageEngine {

    /**
     * 方便异步回调中 context 为空，Glide 报错
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Loads the cover as a bitmap with a 180×180 target. sizeMultiplier 0.5 halves that to
        // about 90×90, which is then centre-cropped and given 8-pixel rounded corners, with the
        // placeholder shown until loading finishes.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid thumbnails get a fixed 200×200 target and are centre-cropped to fill the cell.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The caller's maximum width and height become Glide's target size, so the image is loaded
        // at no more than those bounds.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pausing and resuming act on the request manager Glide ties to this context, so they
        // affect only that context's requests.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);

    }

    private GlideEngine() {
    }

    /**
     * GlideEngine
     */
    public static GlideEngine createGlideEngine() {
        // The JVM initialises InstanceHolder on first access, so the instance is built once, on
        // the first call, with no explicit locking.
        return GlideEngine.InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        static final GlideEngine instance = new GlideEngine();

        private InstanceHolder() {
        }
    }
}
