package unnamed;

/** The node setters and one-axis alignments as ProgramInfoContent names them. */
public final class LayoutSupport {
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetter.SET_LOCALS;
    public static final KeyHashSetter setKeyHash = KeyHashSetter.INSTANCE;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final VerticalAlign centerVertically = Alignment.CENTER_VERTICALLY;
    public static final HorizontalAlign startHorizontally = Alignment.START;

    private LayoutSupport() {
    }
}
