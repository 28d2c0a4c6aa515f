package unnamed;

/**
 * A gesture node that other nodes find by traversal under its own key; y is the value it holds,
 * which the visiting predicate tests.
 */
public class nd1 extends ModifierNode implements TraversableNode {
    /** The traverse key of gesture nodes. */
    public static final Object TRAVERSE_KEY = "unnamed.GestureNode";

    public Object y;

    @Override
    public final Object getTraverseKey() {
        return TRAVERSE_KEY;
    }
}
