package unnamed;

/** Semantics property keys (Compose's SemanticsProperties) that callers set and read on a SemanticsReceiver. */
public final class SemanticsKeys {
    /** The scroll range of a vertically scrolling node. */
    public static final String scheduler = "VerticalScrollAxisRange";
    /** Whether the node's children are read as one group before its siblings. */
    public static final String traversalGroup = "IsTraversalGroup";

    private SemanticsKeys() {
    }

    /** A key set to Unit that marks the node as a heading. */
    public static final String marker = "Heading";

    /** Whether the node is the selected one of its group (a Boolean). */
    public static final String selected = "Selected";

    /** The node's role (a Role) for accessibility services. */
    public static final String role = "Role";
}
