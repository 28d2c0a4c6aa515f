package unnamed;

/** The layout node's property setters and the top-start alignment as the scaffold names them (see NodeSetter). */
public final class ScopeFlags {
    public static final Alignment TOP_START = Alignment.TOP_START;
    public static final NodeSetter CURSOR = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SELECTION_HANDLE = NodeSetter.SET_LOCALS;
    public static final KeyHashSetter ZERO_INSETS = KeyHashSetter.INSTANCE;
    public static final NodeSetter FOCUS_RING = NodeSetter.SET_MODIFIER;

    private ScopeFlags() {
    }

    /** The TV surface's default borders (see ButtonBar.border). */
    public static ClickableSurfaceBorder createBorderStroke(Border border, Border focusedBorder, Composer composer, int defaults) {
        return ButtonBar.border(border, focusedBorder, composer, defaults);
    }
}
