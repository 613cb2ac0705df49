// Stands in for uCrop's UCrop (PictureSelector's uCrop fork, not served here): crops without a crop screen.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/** Crops each picked image to the asked aspect ratio, centred, writes it to the destination and answers the fragment
 * the way PictureSelector reads a crop (request code, RESULT_OK, the output Uri and the crop's size and offsets). */
public final class UCrop {
    /** Result code of a failed crop (the Throwable goes under "…Error"). */
    private static final int RESULT_ERROR = 96;
    private static final String EXTRA = "com.yalantis.ucrop.";
    private static final int MAX_SIDE = 4096;

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private float ratioX, ratioY;
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    /** dataSource: every picked image when more than one is cropped (the first is {@code source}). */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    /** Kept for a crop screen; this stand-in decodes by itself and shows none. */
    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public UCrop withOptions(Options options) {
        ratioX = options.ratioX;
        ratioY = options.ratioY;
        return this;
    }

    /** Crops on the next main-loop turn and hands the result to fragment.onActivityResult(requestCode, …). */
    public void start(Context context, Fragment fragment, int requestCode) {
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent data = new Intent();
            int result = Activity.RESULT_OK;
            try {
                if (dataSource == null || dataSource.size() <= 1) {
                    int[] c = crop(app, source, destination);
                    data.putExtra(MediaStore.EXTRA_OUTPUT, destination).putExtra(EXTRA + "CropAspectRatio", c[0] / (float) c[1])
                            .putExtra(EXTRA + "ImageWidth", c[0]).putExtra(EXTRA + "ImageHeight", c[1])
                            .putExtra(EXTRA + "OffsetX", c[2]).putExtra(EXTRA + "OffsetY", c[3]);
                } else { // several pictures: PictureSelector reads a JSON array under the same key
                    JSONArray outputs = new JSONArray();
                    File dir = new File(destination.getPath()).getParentFile();
                    for (int i = 0; i < dataSource.size(); i++) {
                        String path = dataSource.get(i);
                        Uri in = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
                        Uri out = i == 0 ? destination : Uri.fromFile(new File(dir, "CROP_" + i + "_" + System.currentTimeMillis() + ".jpg"));
                        int[] c = crop(app, in, out);
                        outputs.put(new JSONObject().put("outPutPath", out.getPath()).put("imageWidth", c[0]).put("imageHeight", c[1])
                                .put("offsetX", c[2]).put("offsetY", c[3]).put("aspectRatio", c[0] / (double) c[1]));
                    }
                    data.putExtra(MediaStore.EXTRA_OUTPUT, outputs.toString());
                }
            } catch (Exception e) {
                result = RESULT_ERROR;
                data = new Intent().putExtra(EXTRA + "Error", e);
            }
            if (fragment != null && fragment.isAdded()) fragment.onActivityResult(requestCode, result, data);
        });
    }

    /** Writes the centred crop of {@code in} to {@code out}; returns its width, height and offsets in the decoded image. */
    private int[] crop(Context context, Uri in, Uri out) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream s = open(context, in)) { BitmapFactory.decodeStream(s, null, bounds); }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > MAX_SIDE) opts.inSampleSize *= 2;
        Bitmap src;
        try (InputStream s = open(context, in)) { src = BitmapFactory.decodeStream(s, null, opts); }
        if (src == null) throw new IOException("cannot decode " + in);
        int w = src.getWidth(), h = src.getHeight(), cw = w, ch = h;
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (w > h * ratio) cw = Math.max(1, Math.round(h * ratio)); else ch = Math.max(1, Math.round(w / ratio));
        }
        int x = (w - cw) / 2, y = (h - ch) / 2;
        Bitmap cropped = Bitmap.createBitmap(src, x, y, cw, ch);
        boolean isFile = "file".equals(out.getScheme()) || out.getScheme() == null;
        if (isFile && new File(out.getPath()).getParentFile() != null) new File(out.getPath()).getParentFile().mkdirs();
        try (OutputStream os = isFile ? new FileOutputStream(out.getPath()) : context.getContentResolver().openOutputStream(out)) {
            boolean png = String.valueOf(out.getPath()).toLowerCase().endsWith(".png");
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
        }
        return new int[] {cw, ch, x, y};
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) return new FileInputStream(uri.getPath());
        InputStream s = context.getContentResolver().openInputStream(uri);
        if (s == null) throw new IOException("cannot open " + uri);
        return s;
    }

    /** The crop settings the app gives. */
    public static final class Options {
        float ratioX, ratioY;

        public void withAspectRatio(float x, float y) {
            ratioX = x;
            ratioY = y;
        }
    }
}
