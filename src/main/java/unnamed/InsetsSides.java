package unnamed;

/**
 * Insets of a window in pixels on each side (Compose's WindowInsets), read with the measure scope
 * that converts dp; left and right may depend on the layout direction.
 */
public interface InsetsSides {
    /** No insets on any side. */
    InsetsSides NONE = new ModifierWrapper(null, null);

    int getLeft(MeasuringScope density, LayoutDirection direction);

    int getTop(MeasuringScope density);

    int getRight(MeasuringScope density, LayoutDirection direction);

    int getBottom(MeasuringScope density);
}
