package unnamed;

import android.graphics.Canvas;

/**
 * A picture Modifier.paint draws (Compose's Painter): it has a size of its own, or none, and draws
 * at any size it is given.
 */
public interface PainterSource {
    /**
     * The picture's own size, packed as float bits (width high, height low); 0x7FC000007FC00000 (both
     * NaN, "unspecified") when it has none.
     */
    long intrinsicSize();

    /** Draws the picture over width x height from the canvas origin, at alpha, through filter when not null. */
    void draw(Canvas canvas, float width, float height, float alpha, ColorFilterSpec filter);
}
