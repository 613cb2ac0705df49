// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView: a user's avatar view wrapping a SynthesizedImageView.
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class UserIconView extends FrameLayout {
    private final SynthesizedImageView iconView;

    public UserIconView(Context context) { this(context, null); }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new SynthesizedImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDefaultImageResId(int resId) { iconView.defaultImage(resId); }
    public void setIconUrls(List<Object> iconUrls) { iconView.setImageUrls(iconUrls); }
    public SynthesizedImageView getIconView() { return iconView; }
}
