/*
 * Holds the shared settings for a ShapeDrawable: tints, tint mode, alpha, opacity, scale, offsets,
 * radius, insets, padding, paint style and the appearance and model objects. The copy constructor
 * duplicates these values so a drawable can take its own state, and newDrawable builds a
 * ShapeDrawable on this state.
 */
package app.shapes;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import m5.a_2;

public class ShapeState extends Drawable.ConstantState {

    public float opacity = 1.0f;
    public float scale = 1.0f;
    /**
     * Starts at 255, which is full opacity on Drawable's 0–255 alpha scale.
     */
    public int alpha = 255;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public float radius = 0.0f;
    public ShapeAppearance shapeAppearance;
    public a_2 shapeModel;
    public float scaleFactor;
    public ColorStateList fillTint = null;
    public ColorStateList strokeTint = null;
    public ColorStateList rippleTint = null;
    public ColorStateList iconTint = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public int insetLeft = 0;
    public int insetTop = 0;
    public int insetRight = 0;
    public int insetBottom = 0;
    public boolean mutated = false;
    public Paint.Style style = Paint.Style.FILL_AND_STROKE;

    /**
     * shapeModel starts null and scaleFactor starts at 0. The other fields keep their declared
     * defaults.
     */
    public ShapeState(ShapeAppearance shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        this.shapeModel = null;
    }

    /**
     * Tints, appearance and model are copied as references and stay shared with orig. padding gets
     * a new Rect, so editing one state's padding leaves the other's alone, and a null padding
     * stays null.
     */
    public ShapeState(ShapeState orig) {
        shapeAppearance = orig.shapeAppearance;
        shapeModel = orig.shapeModel;
        scaleFactor = orig.scaleFactor;
        fillTint = orig.fillTint;
        strokeTint = orig.strokeTint;
        tintMode = orig.tintMode;
        iconTint = orig.iconTint;
        alpha = orig.alpha;
        opacity = orig.opacity;
        insetRight = orig.insetRight;
        insetLeft = orig.insetLeft;
        mutated = orig.mutated;
        scale = orig.scale;
        offsetX = orig.offsetX;
        offsetY = orig.offsetY;
        radius = orig.radius;
        insetTop = orig.insetTop;
        insetBottom = orig.insetBottom;
        rippleTint = orig.rippleTint;
        style = orig.style;
        if (orig.padding != null) {
            padding = new Rect(orig.padding);
        }
    }


    @Override
    public Drawable newDrawable() {
        ShapeDrawable drawable = new ShapeDrawable(this);
        // Every drawable made from this state starts with pathDirty set, whatever its previous
        // use.
        drawable.pathDirty = true;
        return drawable;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }
}
