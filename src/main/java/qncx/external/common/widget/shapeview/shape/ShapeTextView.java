/*
 * A text view given ShapeBuilder's rounded solid background when created, unless its layout sets
 * one. The builder is discarded, so there is no handle for changing the colour later.
 */
package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import qncx.external.common.widget.shapeview.helper.ShapeBuilder;

/** An AppCompatTextView on a solid rounded background (see ShapeBuilder). */
public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBuilder.init(this, attrs);
    }
}
