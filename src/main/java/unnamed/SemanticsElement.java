package unnamed;

/**
 * Modifier.semantics: the node's semantics properties, which the block sets on a SemanticsReceiver
 * each time the element is set (mergeDescendants: the children's properties count as this node's).
 * This kit has no accessibility tree; the node keeps the properties for whoever reads them.
 */
public final class SemanticsElement implements ModelSource {
    public final boolean mergeDescendants;
    public final ComposeFunction properties;

    public SemanticsElement(boolean mergeDescendants, ComposeFunction properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    /** The modifier chain {@code modifier} followed by these semantics. */
    public static Modifier semantics(Combinable modifier, boolean mergeDescendants, ComposeFunction properties) {
        return ((Modifier) modifier).then(new SemanticsElement(mergeDescendants, properties));
    }

    @Override
    public NodeBase createModel() {
        Node node = new Node();
        onModelSet(node);
        return node;
    }

    @Override
    public void onModelSet(NodeBase node) {
        Node semantics = (Node) node;
        semantics.mergeDescendants = mergeDescendants;
        SemanticsReceiver config = new SemanticsReceiver();
        properties.invoke(config);
        semantics.config = config;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsElement && ((SemanticsElement) other).mergeDescendants == mergeDescendants
                && ((SemanticsElement) other).properties == properties;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(mergeDescendants) * 31 + System.identityHashCode(properties);
    }

    /** The node's semantics: its properties and whether its children's merge into them. */
    public static final class Node extends NodeBase {
        public boolean mergeDescendants;
        public SemanticsReceiver config;
    }
}
