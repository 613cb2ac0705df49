/*
 * Draws progress as a line split by its percentage label: the reached segment from the left
 * padding, the text, then the unreached segment to the right padding. Colours, bar heights, text
 * size, text offset and text visibility come from XML. The measured height fits the taller of 1.3
 * times the text size and the bars, and setProgress clamps to 0..max and redraws.
 */
package com.talrolia.social.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.talrolia.social.R;

/** A horizontal bar: the reached part, the percentage text, then the unreached part. */
public class NumberProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int reachedColor, unreachedColor, textColor;
    private final float reachedHeight, unreachedHeight, textSize, textOffset;
    private final boolean textVisible;
    private int max, progress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberProgressBar);
        progress = a.getInt(R.styleable.NumberProgressBar_progress_current, 0);
        max = a.getInt(R.styleable.NumberProgressBar_progress_max, 100);
        reachedColor = a.getColor(R.styleable.NumberProgressBar_progress_reached_color, 0xFF70A800);
        unreachedColor = a.getColor(R.styleable.NumberProgressBar_progress_unreached_color, 0xFFCCCCCC);
        textColor = a.getColor(R.styleable.NumberProgressBar_progress_text_color, 0xFF70A800);
        reachedHeight = a.getDimension(R.styleable.NumberProgressBar_progress_reached_bar_height, 1.5f * density);
        unreachedHeight = a.getDimension(R.styleable.NumberProgressBar_progress_unreached_bar_height, 0.75f * density);
        textSize = a.getDimension(R.styleable.NumberProgressBar_progress_text_size, 10 * density);
        textOffset = a.getDimension(R.styleable.NumberProgressBar_progress_text_offset, 3 * density);
        // Attribute value 0 means shown; any other value hides the text and lets the two bars
        // meet.
        textVisible = a.getInt(R.styleable.NumberProgressBar_progress_text_visibility, 0) == 0;
        a.recycle();
        paint.setTextSize(textSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // E.g. text 20 px, bars 3 and 1.5 px, and padding 4 above and below give ceil(26) + 8 =
        // 34.
        int h = (int) Math.ceil(Math.max(textSize * 1.3f, Math.max(reachedHeight, unreachedHeight))) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        progress = Math.max(0, Math.min(value, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight(), cy = getHeight() / 2f;
        // Integer division truncates, so 2 of 3 gives 66%; a non-positive max shows 0%.
        String text = (max > 0 ? progress * 100 / max : 0) + "%";
        float textWidth = textVisible ? paint.measureText(text) : 0;
        // The reached bar's full length is the width left after reserving room for the text and an
        // offset on each side, so at 100% the text still fits before the right edge; e.g. width
        // 300, text 30, offset 5 and 50 of 100 give end = left + 130.
        float end = left + (right - left - textWidth - 2 * textOffset) * (max > 0 ? progress / (float) max : 0);
        paint.setColor(reachedColor);
        // A reached bar of zero length, as at progress 0, is skipped.
        if (end > left) canvas.drawRect(left, cy - reachedHeight / 2, end, cy + reachedHeight / 2, paint);
        // The unreached bar starts after the text and both offsets, or right at end when the text
        // is hidden.
        float start = end + (textVisible ? textWidth + 2 * textOffset : 0);
        if (textVisible) {
            paint.setColor(textColor);
            canvas.drawText(text, end + textOffset, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setColor(unreachedColor);
        // Skipped when nothing is left after the text, as at 100%.
        if (start < right) canvas.drawRect(start, cy - unreachedHeight / 2, right, cy + unreachedHeight / 2, paint);
    }
}
