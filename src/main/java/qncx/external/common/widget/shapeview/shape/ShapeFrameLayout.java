package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import qncx.external.common.widget.shapeview.helper.ShapeBuilder;

/** A FrameLayout on a solid rounded background (see ShapeBuilder). */
public class ShapeFrameLayout extends FrameLayout {

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBuilder.init(this, attrs);
    }
}
