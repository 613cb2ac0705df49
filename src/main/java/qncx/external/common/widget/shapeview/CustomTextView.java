/*
 * A menu row: the icon is a left compound drawable, and an optional right string is painted by
 * hand over the normal text with the same paint. setRightString stores the string and invalidates,
 * so onDraw repaints with it.
 */
package qncx.external.common.widget.shapeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A menu row: icon and text on the left, an optional string drawn at the right edge. */
public class CustomTextView extends AppCompatTextView {
    private String rightString;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Puts 8dp between icon and text, converted to pixels by the screen density.
        setCompoundDrawablePadding((int) (8 * getResources().getDisplayMetrics().density));
    }

    public void setLeftIcon(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setLeftString(String text) {
        setText(text);
    }

    public void setRightString(String text) {
        rightString = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rightString == null) return;
        Paint paint = getPaint();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getWidth() - getPaddingRight() - paint.measureText(rightString);
        // Centres the glyphs vertically: with ascent -30 and descent 8, the baseline lands 11px
        // below the middle, so the text reaches 19px above and below it.
        canvas.drawText(rightString, x, getHeight() / 2f - (fm.ascent + fm.descent) / 2, paint);
    }
}
