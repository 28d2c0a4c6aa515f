package unnamed;

/**
 * Shape tokens of the theme (Material's shape keys): a fully rounded corner (a pill or circle)
 * and the extra small corner of 4dp. ShapeResolver turns a token into its shape.
 */
public final class CornerSize {
    public static final CornerSize CornerFull = new CornerSize(RoundedCornerShape.CIRCLE);
    public static final CornerSize CornerExtraSmall = new CornerSize(RoundedCornerShape.of(4f));

    public final RoundedCornerShape shape;

    private CornerSize(RoundedCornerShape shape) {
        this.shape = shape;
    }
}
