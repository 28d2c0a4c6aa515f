package unnamed;

/** The object a composable hands to createNode to get a new layout node. */
public final class UiNodeFactory extends NodeFactory implements NodeConstructor, uu1 {
    public static final UiNodeFactory LAYOUT_NODE = new UiNodeFactory();
    public static final UiNodeFactory INSTANCE = LAYOUT_NODE;
    public static final UiNodeFactory COMPANION = LAYOUT_NODE;

    private UiNodeFactory() {
    }

    public UiNode create() {
        return new UiNode();
    }
}
