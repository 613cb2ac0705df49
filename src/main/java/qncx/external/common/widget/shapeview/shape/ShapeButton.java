/*
 * A button that takes ShapeBuilder's rounded background when created and keeps the builder, so
 * callers can change its colour and apply it again with into.
 */
package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import qncx.external.common.widget.shapeview.helper.ShapeBuilder;

/** An AppCompatButton on a solid rounded background (see ShapeBuilder). */
public class ShapeButton extends AppCompatButton {

    private final ShapeBuilder shapeBuilder;

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.init(this, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
