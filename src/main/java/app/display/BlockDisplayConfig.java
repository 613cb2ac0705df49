/*
 * Holds the display scale range, 1.0 to 1.75 by default, plus start and last x/y positions.
 */
package app.display;

public final class BlockDisplayConfig {

    public static final float[] DEFAULT_SCALES = {1.0F, 1.75F};

    public float minScale = 1.0F;

    public float maxScale = 1.75F;

    public float[] scales = DEFAULT_SCALES;

    public float startX;

    public float startY;

    public float lastX;

    public float lastY;
}
