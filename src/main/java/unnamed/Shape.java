package unnamed;

import android.graphics.Path;

/** A shape's outline for a given size: rectangles, rounded corners, circles. */
public interface Shape extends Brush2 {
    Path outline(float width, float height, float density, boolean rtl);
}
