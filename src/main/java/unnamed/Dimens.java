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
    /** Node setters and alignments as the film cards name them (see NodeSetter, Alignment). */
    public static final NodeSetter setPolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final Alignment start = Alignment.START;
    public static final Alignment contentAlign = Alignment.TOP_START;
    public static final Alignment defaultAlign = Alignment.TOP_START;
    public static final Alignment overlayAlign = Alignment.BOTTOM_START;
    public static final Alignment centerVertically = Alignment.CENTER_VERTICALLY;

    private Dimens() {
    }

    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
