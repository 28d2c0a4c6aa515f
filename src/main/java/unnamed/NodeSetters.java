package unnamed;

/** The layout node setters and a Column's start alignment as the episode rows name them (see NodeSetter). */
public final class NodeSetters {
    public static final NodeSetter MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter LOCAL_MAP = NodeSetter.SET_LOCALS;
    public static final NodeSetter MODIFIER = NodeSetter.SET_MODIFIER;
    public static final HashKeySetter COMPOSITE_KEY = HashKeySetter.INSTANCE;
    public static final Alignment ALIGN_START = Alignment.START;

    private NodeSetters() {
    }
}
