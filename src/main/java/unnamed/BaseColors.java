package unnamed;

/** Plain colours as packed longs (see ColorConstants), as some screens name them. */
public final class BaseColors {
    public static final long TRANSPARENT = ColorConstants.TRANSPARENT;
    public static final long WHITE = ColorConstants.WHITE;
    public static final long BLACK = ColorConstants.BLACK;

    private BaseColors() {
    }
}
