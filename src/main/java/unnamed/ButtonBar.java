package unnamed;

/**
 * The node setters and start alignment as the app's UI kit names them, and null-safe equality.
 */
public final class ButtonBar {
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.SET_LOCALS;
    public static final KeyHashSetter setKeyHash = KeyHashSetter.INSTANCE;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final HorizontalAlign startAlignment = Alignment.START;

    private ButtonBar() {
    }

    /** Both null, or equal. */
    public static boolean safeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean areEqual(Object a, Object b) {
        return safeEquals(a, b);
    }
}
