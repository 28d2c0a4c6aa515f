package unnamed;

import android.graphics.Path;

/** A shape as the buttons, surfaces and borders type it: every Shape is one. */
public interface Brush2 {
    /**
     * The outline of this shape for a size packed as float bits (width high, height low), laid out
     * right to left when the node at the coordinates is; null when this is no Shape.
     */
    default Path createOutline(long size, Config coordinates, Density density) {
        if (!(this instanceof Shape)) {
            return null;
        }
        boolean rtl = coordinates != null && coordinates.node != null && coordinates.node.scope().rtl;
        return ((Shape) this).outline(Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) size), density.getDensity(), rtl);
    }
}
