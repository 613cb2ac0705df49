/*
 * Gives a view a solid, rounded background. init sets an 8dp radius and applies the shape at once,
 * unless the XML already sets android:background. The returned builder can change the colour and
 * apply it again through into.
 */
package qncx.external.common.widget.shapeview.helper;

import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/** The shape views' background: a solid rounded rectangle, applied where the layout sets no background. */
public class ShapeBuilder {
    private int solidColor = 0xFFF2F2F2;
    private float radius;

    public static ShapeBuilder init(View view, AttributeSet attrs) {
        ShapeBuilder builder = new ShapeBuilder();
        builder.radius = 8 * view.getResources().getDisplayMetrics().density;
        // Only the attribute in the android namespace counts, and a view built without attrs
        // always gets the shape.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            builder.into(view);
        }
        return builder;
    }

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
