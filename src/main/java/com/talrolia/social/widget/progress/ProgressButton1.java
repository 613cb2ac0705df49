/*
 * Button that can show a filled progress bar drawn under its text. Colors, corner radius, inner
 * margin and the progress range come from XML attributes when the button is built. setProgress
 * stores the value, swaps the background to the progress track and forces a redraw. onDraw paints
 * a rounded fill whose width is proportional to progress within the min–max range. Once a draw
 * sees progress equal to max, it restores the normal button background and locks further updates
 * until reset is called.
 */
package com.talrolia.social.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.talrolia.social.R;

import com.blankj.utilcode.util.LogUtils;

import androidx.core.content.ContextCompat;

public class ProgressButton1 extends AppCompatButton {


    //自己本身的背景
    private GradientDrawable mDrawableButton;
    //进度条的背景
    private GradientDrawable mDrawableProgressBackground;
    //进度条布局
    private GradientDrawable mDrawableProgress;

    //进度条距离边框的距离
    private float mProgressMargin = 0;
    //背景圆角
    private float mCornerRadius = 0;
    //最大进度
    private int mMaxProgress = 100;
    //最小进度
    private int mMinProgress = 0;
    //当前进度
    private int mProgress;

    /**
     * Set by onDraw when progress reaches max. While true, setProgress does nothing and no fill is
     * painted.
     */
    private boolean mFinish;

    public ProgressButton1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public ProgressButton1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        this.mDrawableProgressBackground = new GradientDrawable();
        this.mDrawableProgress = new GradientDrawable();
        this.mDrawableButton = new GradientDrawable();

        int defaultButtonColor = ContextCompat.getColor(context, R.color.color_3397E6);
        int defaultProgressColor = ContextCompat.getColor(context, qncx.external.common.R.color.transparent);
        int defaultProgressBackColor = ContextCompat.getColor(context, R.color.color_3397E6);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton1);

        try {
            this.mProgressMargin = typedArray.getDimension(R.styleable.ProgressButton1_progressMargin, mProgressMargin);
            this.mCornerRadius = typedArray.getDimension(R.styleable.ProgressButton1_cornerRadius, mCornerRadius);

            int colorButton = typedArray.getColor(R.styleable.ProgressButton1_buttonColor, defaultButtonColor);
            mDrawableButton.setColor(colorButton);

            int colorProgressBackground = typedArray.getColor(R.styleable.ProgressButton1_progressBackColor, defaultProgressBackColor);
            mDrawableProgressBackground.setColor(colorProgressBackground);

            int colorProgress = typedArray.getColor(R.styleable.ProgressButton1_progressColor, defaultProgressColor);
            mDrawableProgress.setColor(colorProgress);

            this.mProgress = typedArray.getInteger(R.styleable.ProgressButton1_progress, mProgress);

            this.mMinProgress = typedArray.getInteger(R.styleable.ProgressButton1_minProgress, mMinProgress);
            this.mMaxProgress = typedArray.getInteger(R.styleable.ProgressButton1_maxProgress, mMaxProgress);

        } finally {
            typedArray.recycle();
        }

        mDrawableButton.setCornerRadius(mCornerRadius);
        mDrawableProgressBackground.setCornerRadius(mCornerRadius);
        // The fill's radius is reduced by the margin so its corners follow the outer curve, inset
        // by that margin.
        mDrawableProgress.setCornerRadius(mCornerRadius - mProgressMargin);

        // The button starts with its plain background. The track background appears only after the
        // first setProgress call.
        setBackgroundDrawable(mDrawableButton);
        mFinish = false;
    }

    public int getmProgress() {
        return mProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The fill is drawn only when progress is strictly above min and at most max. At min, or
        // outside the range, only the plain button content is drawn.
        if (mProgress > mMinProgress && mProgress <= mMaxProgress && !mFinish) {
            // Example: min 0, max 100, progress 25 gives percent 0.25, so on a button 400 px wide
            // progressWidth is 100. Because progress must exceed min, max can never equal min
            // here, so this never divides by zero.
            float percent = (float) (mProgress - (float) mMinProgress) / ((float) mMaxProgress - mMinProgress);
            float progressWidth = getMeasuredWidth() * percent;
            LogUtils.d("进度===", progressWidth);
            // The fill is inset by the margin on every side. With a margin of 4 and progressWidth
            // 100, the bounds are (4, 4, 96, height - 4).
            mDrawableProgress.setBounds((int) (mProgressMargin), (int) (mProgressMargin),
                    (int) (progressWidth - mProgressMargin),
                    getMeasuredHeight() - (int) mProgressMargin);
            mDrawableProgress.draw(canvas);
            // Reaching max ends the run: the plain background comes back, and mFinish stops later
            // draws and setProgress calls.
            if (mProgress == mMaxProgress) {
                setBackgroundDrawable(mDrawableButton);
                mFinish = true;
            }
        }
        // The superclass draws after the fill, so the button text stays on top of the bar.
        super.onDraw(canvas);
    }


    /**
     * Neither range setter redraws. A new range takes effect on the next draw.
     */
    public void setMaxProgress(int max) {
        this.mMaxProgress = max;
    }


    public void setMinProgress(int min) {
        this.mMinProgress = min;
    }


    /**
     * 设置当前的进度
     */
    public void setProgress(int progress) {
        // Calls are ignored after completion until reset clears the flag.
        if (!mFinish) {
            this.mProgress = progress;
            setBackgroundDrawable(mDrawableProgressBackground);
            invalidate();
        }
    }

    /**
     * 重置控件
     */
    public void reset() {
        // Reset does not invalidate, so the view keeps its current look until something else
        // triggers a redraw.
        this.mFinish = false;
        this.mProgress = mMinProgress;
    }
}
