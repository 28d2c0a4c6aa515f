package unnamed;

/** The node setters and one-axis alignments as ProgramInfoContent names them. */
public final class LayoutSupport {
    /** Box alignments as the channel menu names them. */
    public static final Alignment center = Alignment.CENTER;
    public static final Alignment bottomCenter = Alignment.BOTTOM_CENTER;
    public static final Alignment topStart = Alignment.TOP_START;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetter.SET_LOCALS;
    public static final KeyHashSetter setKeyHash = KeyHashSetter.INSTANCE;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final VerticalAlign centerVertically = Alignment.CENTER_VERTICALLY;
    public static final HorizontalAlign startHorizontally = Alignment.START;

    private LayoutSupport() {
    }
}
