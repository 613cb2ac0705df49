/*
 * A ConstraintLayout whose constructor hands itself to ShapeBuilder. It gets the rounded solid
 * background unless its layout XML sets one, and the builder is not kept.
 */
package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import qncx.external.common.widget.shapeview.helper.ShapeBuilder;

/** A ConstraintLayout on a solid rounded background (see ShapeBuilder). */
public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBuilder.init(this, attrs);
    }
}
