/*
 * Drawable that fills its bounds with a translucent color, then tiles the given labels as a
 * rotated text watermark. Each tile stacks every label 50 px apart vertically. Alternate rows are
 * shifted by one label width so the text is staggered.
 */
package com.talrolia.social.widget.progress;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;

import java.util.List;

public final class WaterMarkBg extends Drawable {
    private final List<String> labels;
    private final int degrees;
    private final Paint paint;
    private final int fontSize;

    public WaterMarkBg(List<String> labels, int degrees, int fontSize) {
        this.labels = labels;
        this.degrees = degrees;
        this.paint = new Paint();
        this.fontSize = fontSize;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The right and bottom edges serve as width and height, so the bounds are treated as
        // starting at zero.
        int width = this.getBounds().right;
        int height = this.getBounds().bottom;

        //背景色
        canvas.drawColor(Color.parseColor("#40F3F5F9"));
        paint.setColor(Color.parseColor("#50AEAEAE"));
        paint.setAntiAlias(true);
        paint.setTextSize(SizeUtils.dp2px(fontSize));
        //倾斜度
        canvas.save();
        canvas.rotate(degrees);
        // The width of the first label sets the horizontal spacing, so the labels list must not be
        // empty.
        float textWidth = paint.measureText(labels.get(0));
        //每行间距
        int mLineSpace = height / 10;
        int mLineHeight = 80;
        int lineCount = 0;

        for (int y = mLineSpace; y <= height; y += mLineSpace + mLineHeight) {
            float margin = lineCount % 2 * textWidth;
            lineCount++;

            // Columns start at negative width and step by two label widths, leaving a gap equal to
            // one label between tiles.
            for (float x = margin + -width; x < (float) width; x += 2 * textWidth) {
                int j = 0; // 纵向偏移
                for (String string : labels) {
                    canvas.drawText(string, x, (float) (y + j), paint);
                    j += 50;
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
