package unnamed;

/** Values under one name: the compound key hash at the current group, and the rectangle shape. */
public final class Dimens {
    /** The setter of a layout node's compound key hash (see IntSlot, NodeSetter.KEY_HASH). */
    public static final IntSlot setKeyHash = new IntSlot((byte) NodeSetter.KEY_HASH);
    public static final RoundedCornerShape RECTANGLE = RoundedCornerShape.RECTANGLE;
    public static final RoundedCornerShape ROUNDED_BRUSH = RoundedCornerShape.RECTANGLE;
    /** The TV border's shape when none is given: the rectangle. */
    public static final RoundedCornerShape defaultShape = RoundedCornerShape.RECTANGLE;
    /** The now-line of the guide timeline (2 dp wide) and the profile rows' card: their shapes. */
    public static final RoundedCornerShape indicatorShape = RoundedCornerShape.of(1f);
    public static final RoundedCornerShape cardShape = RoundedCornerShape.of(16f);

    private Dimens() {
    }

    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /** Kotlin's roundToInt: half up, clamped to the int range; NaN cannot be rounded. */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    /** A disabled text button's content colour, drawn at disabledContentAlpha. */
    public static final ColorRole disabledContentRole = ColorRole.OnSurface;
    public static final float disabledContentAlpha = 0.38f;
}
