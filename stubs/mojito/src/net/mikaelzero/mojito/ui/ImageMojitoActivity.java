// Stands in for Mojito's ImageMojitoActivity (not served here): a plain full-screen image viewer.
package net.mikaelzero.mojito.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import net.mikaelzero.mojito.MojitoBuilder;
import net.mikaelzero.mojito.MojitoView;
import net.mikaelzero.mojito.interfaces.IIndicator;
import net.mikaelzero.mojito.interfaces.IProgress;
import net.mikaelzero.mojito.interfaces.OnMojitoListener;
import net.mikaelzero.mojito.loader.InstanceLoader;

/** Pages through the images, opening at the tapped one; a tap closes it. The static fields are the viewer-wide settings the app sets. */
public class ImageMojitoActivity extends FragmentActivity {
    public static InstanceLoader<IProgress> progressLoader;
    public static OnMojitoListener mojitoListener;
    public static IIndicator iIndicator;

    private static final String EXTRA_URLS = "mojito_urls", EXTRA_POSITION = "mojito_position";
    private static final ExecutorService NET = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ViewPager2 pager;

    /** Opens the viewer on builder.urls at builder.position. */
    public static void start(Context context, MojitoBuilder builder) {
        ArrayList<String> urls = builder.getUrls() == null ? new ArrayList<>() : new ArrayList<>(builder.getUrls());
        Intent intent = new Intent(context, ImageMojitoActivity.class)
                .putStringArrayListExtra(EXTRA_URLS, urls).putExtra(EXTRA_POSITION, builder.getPosition());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) urls = new ArrayList<>();
        int start = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), urls.size() - 1));
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager2(this);
        pager.setAdapter(new Pages(urls));
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        IIndicator indicator = iIndicator;
        if (indicator != null) {
            root.addView(indicator.getIndicatorView(this), new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        setContentView(root);
        int total = urls.size();
        pager.setCurrentItem(start, false);
        if (indicator != null) indicator.onShow(start, total);
        if (mojitoListener != null) mojitoListener.onStartAnim(start);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onShow(position, total);
                if (mojitoListener != null) mojitoListener.onViewPageSelected(position);
            }
        });
    }

    private final class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> urls;

        Pages(List<String> urls) { this.urls = urls; }

        @Override
        public int getItemCount() { return urls.size(); }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MojitoView page = new MojitoView(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            return new RecyclerView.ViewHolder(page) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MojitoView page = (MojitoView) holder.itemView;
            String url = urls.get(position);
            page.setTag(url);
            page.imageView.setImageDrawable(null);
            if (page.getChildCount() > 1) page.removeViews(1, page.getChildCount() - 1);
            IProgress progress = progressLoader == null ? null : progressLoader.providerInstance();
            View spinner = progress == null ? null : progress.getProgressView(page.getContext());
            if (spinner != null) page.addView(spinner, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            page.imageView.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                OnMojitoListener l = mojitoListener;
                if (l != null) l.onClick(v, 0f, 0f, at);
                finish();
                if (l != null) l.onMojitoViewFinish(at);
            });
            page.imageView.setOnLongClickListener(v -> {
                if (mojitoListener != null) mojitoListener.onLongClick(ImageMojitoActivity.this, v, 0f, 0f, holder.getBindingAdapterPosition());
                return true;
            });
            Runnable load = () -> {
                Bitmap bitmap = decode(url);
                main.post(() -> {
                    if (!url.equals(page.getTag())) return;
                    if (spinner != null) page.removeView(spinner);
                    page.imageView.setImageBitmap(bitmap);
                });
            };
            // Local paths and content or file uris are decoded right here on the main thread,
            // while Mojito's registered loaders fetch every source in the background.
            if (url.startsWith("http://") || url.startsWith("https://")) NET.execute(load); else load.run();
        }
    }

    /** Decodes a web address, a content:// or file:// uri, or a plain path; null when it can't. */
    private Bitmap decode(String url) {
        // Each image is decoded whole at full size on every bind, with no cache or downsampling,
        // unlike Mojito, which loads pages through the image loader the app registers with it.
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(15000);
                c.setReadTimeout(30000);
                try (InputStream in = c.getInputStream()) { return BitmapFactory.decodeStream(in); } finally { c.disconnect(); }
            }
            if (url.startsWith("content://") || url.startsWith("file://")) {
                try (InputStream in = getContentResolver().openInputStream(Uri.parse(url))) { return BitmapFactory.decodeStream(in); }
            }
            return BitmapFactory.decodeFile(url);
        } catch (Exception e) {
            return null;
        }
    }
}
