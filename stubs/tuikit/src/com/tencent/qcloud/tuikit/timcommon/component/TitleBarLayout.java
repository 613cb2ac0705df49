// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout: a title bar built in code (left back icon and title, middle title, right title and icon); the left side finishes the activity unless told otherwise.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final LinearLayout leftGroup, rightGroup;
    private final ImageView leftIcon, rightIcon;
    private final TextView leftTitle, middleTitle, rightTitle;

    public TitleBarLayout(Context context) { this(context, null); }
    public TitleBarLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftGroup = new LinearLayout(context);
        leftIcon = new ImageView(context);
        // The left icon defaults to the platform's ic_media_previous drawable, whereas TUIKit's
        // title bar shows its own back-arrow image.
        leftIcon.setImageResource(android.R.drawable.ic_media_previous);
        leftTitle = new TextView(context);
        leftGroup.addView(leftIcon);
        leftGroup.addView(leftTitle);
        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        rightGroup = new LinearLayout(context);
        rightTitle = new TextView(context);
        rightIcon = new ImageView(context);
        rightGroup.addView(rightTitle);
        rightGroup.addView(rightIcon);
        addView(leftGroup);
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightGroup);
        setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) ((Activity) getContext()).finish();
        });
    }

    @Override
    public void setTitle(String title, Position position) {
        (position == Position.LEFT ? leftTitle : position == Position.RIGHT ? rightTitle : middleTitle).setText(title);
    }

    @Override
    public void setOnLeftClickListener(View.OnClickListener listener) { leftGroup.setOnClickListener(listener); }

    @Override
    public void setOnRightClickListener(View.OnClickListener listener) { rightGroup.setOnClickListener(listener); }
    public void setLeftIcon(int resId) { leftIcon.setImageResource(resId); }
    public void setRightIcon(int resId) { rightIcon.setImageResource(resId); }
    public LinearLayout getLeftGroup() { return leftGroup; }
    public LinearLayout getRightGroup() { return rightGroup; }
    public ImageView getLeftIcon() { return leftIcon; }
    public ImageView getRightIcon() { return rightIcon; }
    public TextView getLeftTitle() { return leftTitle; }
    public TextView getMiddleTitle() { return middleTitle; }
    public TextView getRightTitle() { return rightTitle; }
}
