// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView: an avatar image (the default image; the avatar URLs are kept, not downloaded).
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class SynthesizedImageView extends ImageView {
    private final List<Object> urls = new ArrayList<>();
    private int defaultImageResId = android.R.drawable.ic_menu_myplaces;

    public SynthesizedImageView(Context context) { this(context, null); }

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(defaultImageResId);
    }

    public void defaultImage(int resId) {
        if (resId == 0) return;
        defaultImageResId = resId;
        setImageResource(resId);
    }

    /**
     * Keeps the URLs and shows only the default image, whereas TIMCommon's view loads the avatars
     * from them.
     */
    public void setImageUrls(List<Object> list) {
        urls.clear();
        if (list != null) urls.addAll(list);
        setContentDescription(urls.isEmpty() ? null : String.valueOf(urls.get(0)));
        setImageResource(defaultImageResId);
    }

    public List<Object> getImageUrls() { return urls; }
}
