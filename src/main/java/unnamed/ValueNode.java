package unnamed;

/** A traversable node that names its traverse key as its value. */
public interface ValueNode extends TraversableNode {
    Object getValue();

    @Override
    default Object getTraverseKey() {
        return getValue();
    }
}
