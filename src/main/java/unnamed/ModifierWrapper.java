package unnamed;

/**
 * The union of two insets (either may be null, for none): on each side the larger of the two.
 * An insets padding node gives it to its content as the insets consumed so far: those consumed
 * above it together with its own.
 */
public final class ModifierWrapper implements InsetsSides {
    public final InsetsSides first;
    public final InsetsSides second;

    public ModifierWrapper(InsetsSides first, InsetsSides second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getLeft(MeasuringScope density, LayoutDirection direction) {
        return Math.max(first == null ? 0 : first.getLeft(density, direction), second == null ? 0 : second.getLeft(density, direction));
    }

    @Override
    public int getTop(MeasuringScope density) {
        return Math.max(first == null ? 0 : first.getTop(density), second == null ? 0 : second.getTop(density));
    }

    @Override
    public int getRight(MeasuringScope density, LayoutDirection direction) {
        return Math.max(first == null ? 0 : first.getRight(density, direction), second == null ? 0 : second.getRight(density, direction));
    }

    @Override
    public int getBottom(MeasuringScope density) {
        return Math.max(first == null ? 0 : first.getBottom(density), second == null ? 0 : second.getBottom(density));
    }
}
