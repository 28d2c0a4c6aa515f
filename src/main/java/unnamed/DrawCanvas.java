package unnamed;

import android.graphics.Path;
import android.graphics.Region;

/**
 * The canvas that draw scopes hand to drawing code (see CanvasHolder, which puts it on an
 * android.graphics.Canvas). A clip op of 0 cuts the rectangle out, 1 keeps only its inside.
 */
public interface DrawCanvas {
    android.graphics.Canvas nativeCanvas();

    default void save() {
        nativeCanvas().save();
    }

    default void restore() {
        nativeCanvas().restore();
    }

    default void drawPath(Path path, HighlightPaint paint) {
        nativeCanvas().drawPath(path, paint.paint);
    }

    default void clipBounds(float left, float top, float right, float bottom, int clipOp) {
        nativeCanvas().clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    /** Keeps later drawing inside bounds. */
    static void clipTo(DrawCanvas canvas, BoundsRect bounds) {
        canvas.clipBounds(bounds.left, bounds.top, bounds.right, bounds.bottom, 1);
    }
}
