package unnamed;

/**
 * A property of a layout node that composables set after creating or reusing it: the measure
 * policy, the composition-local map, the compound key hash, or the modifier.
 */
public class NodeSetter implements ComposeSlot, oe, NodeUpdate, Key {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(MEASURE_POLICY);
    public static final NodeSetter SET_LOCALS = new NodeSetter(LOCALS);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(KEY_HASH);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(MODIFIER);

    public final int kind;

    protected NodeSetter(int kind) {
        this.kind = kind;
    }

    public void set(UiNode node, Object value) {
        switch (kind) {
            case MEASURE_POLICY:
                node.setMeasurePolicy((MeasurePolicy) value);
                return;
            case LOCALS:
                node.M = (ea0) value;
                node.locals = value;
                return;
            case KEY_HASH:
                node.keyHash = ((Number) value).intValue();
                return;
            default:
                node.setModifier((Modifier) value);
        }
    }
}
