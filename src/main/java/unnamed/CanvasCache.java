package unnamed;

import android.graphics.Canvas;

/** A canvas with no bitmap behind it, shared by code that needs a canvas before it has one to draw on. */
public final class CanvasCache {
    public static final Canvas canvas = new Canvas();

    private CanvasCache() {
    }
}
