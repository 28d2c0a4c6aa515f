package unnamed;

/** How far a node takes touches beyond its bounds, packed by BoundsPacker (Compose's TouchBoundsExpansion). */
public final class TouchBoundsExpansion {
    /** No expansion. */
    public static final long NONE = 0L;
    /** No flag bits: start and end are read as left and right. */
    public static final int DEFAULT_FLAGS = 0;

    private TouchBoundsExpansion() {
    }
}
