/*
 * Resets the path builder with the product of both floats plus 180 and 90, then draws a line to
 * (product, 0).
 */
package app.shapes;

import z2.a_2;

public final class ArcShape extends a_2 {

    protected ArcShape() {
        super(0);
    }

    @Override
    public final void F(float from, float to, PathBuilder builder) {
        builder.reset(to * from, 180.0F, 90.0F);
        builder.lineTo(
                (float) (Math.sin(Math.toRadians(90.0F)) * (double) to * (double) from), (float) (Math.sin(Math.toRadians(0.0F)) * (double) to * (double) from));
    }
}
