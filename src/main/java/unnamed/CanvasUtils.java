package unnamed;

import android.graphics.Canvas;

/** The android.graphics.Canvas under a DrawCanvas, for views drawn inside a composition. */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    public static Canvas nativeCanvas(DrawCanvas canvas) {
        return canvas.nativeCanvas();
    }
}
