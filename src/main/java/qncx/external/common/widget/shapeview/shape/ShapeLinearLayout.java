package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import qncx.external.common.widget.shapeview.helper.ShapeBuilder;

/** A LinearLayout on a solid rounded background (see ShapeBuilder). */
public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBuilder.init(this, attrs);
    }
}
