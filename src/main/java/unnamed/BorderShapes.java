package unnamed;

/** The shape a TV surface border is drawn in by default (the same as Border's default). */
public final class BorderShapes {
    public static final Brush2 DEFAULT = Dimens.defaultShape;

    private BorderShapes() {
    }
}
